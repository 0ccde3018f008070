/*
 * Flow path for the deep-link screen, tied to screen_deeplink by its Layout annotation; each
 * getInstance call builds a new object, yet with mTag fixed at DEFAULT any two instances are equal
 * and hash the same.
 */
package com.taltedex.acid.presentation.screens;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.path.Layout;

import flow.path.Path;

@Layout(R.layout.screen_deeplink)
public class DeepLinkScreen extends Path implements Screen {
    private ScreenTag mTag = ScreenTag.DEFAULT;

    private DeepLinkScreen() {
    }

    public static DeepLinkScreen getInstance() {
        return new DeepLinkScreen();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeepLinkScreen that = (DeepLinkScreen) o;
        return mTag == that.mTag;
    }

    @Override
    public int hashCode() {
        return mTag.hashCode();
    }

    public enum ScreenTag {DEFAULT}
}
