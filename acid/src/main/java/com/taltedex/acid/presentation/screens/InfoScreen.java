/*
 * Flow path for the info screen, tied to screen_info by the Layout annotation. The private
 * constructor leaves getInstance as the only way to get one, and because tag never leaves DEFAULT,
 * all instances are equal with one hash code.
 */
package com.taltedex.acid.presentation.screens;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.path.Layout;

import flow.path.Path;

@Layout(R.layout.screen_info)
public class InfoScreen extends Path implements Screen {
    private ScreenTag tag = ScreenTag.DEFAULT;

    private InfoScreen() {
    }

    public static InfoScreen getInstance() {
        return new InfoScreen();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InfoScreen that = (InfoScreen) o;
        return tag == that.tag;
    }

    @Override
    public int hashCode() {
        return tag.hashCode();
    }

    public enum ScreenTag {DEFAULT}
}
