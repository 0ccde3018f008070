/*
 * Describes the saved-addresses screen as a Flow Path that lays out R.layout.screen_address_list.
 * getInstance is the only way to create one, since the constructor is private. Equality and hash
 * depend on the tag alone.
 */
package com.taltedex.acid.presentation.screens.savedaddresses;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.path.Layout;
import com.taltedex.acid.presentation.screens.Screen;

import flow.path.Path;

@Layout(R.layout.screen_address_list)
public class SavedAddressesScreen extends Path implements Screen {

    public enum ScreenTag {
        DEFAULT
    }

    /**
     * Always DEFAULT, so any two instances compare equal and share a hash.
     */
    private ScreenTag tag;

    private SavedAddressesScreen() {
        tag = ScreenTag.DEFAULT;
    }

    public static SavedAddressesScreen getInstance(){
        return new SavedAddressesScreen();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a subclass instance never equals this screen.
        if (o == null || getClass() != o.getClass()) return false;

        SavedAddressesScreen that = (SavedAddressesScreen) o;

        return tag == that.tag;

    }

    @Override
    public int hashCode() {
        return tag.hashCode();
    }
}
