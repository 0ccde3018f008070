/*
 * Defines a Flow path for the onboarding screen, drawn with the screen_address_select layout.
 * Equality and hash depend only on a tag that is always DEFAULT, so any two instances compare
 * equal.
 */
package com.taltedex.acid.presentation.screens.onboarding;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.path.Layout;
import com.taltedex.acid.presentation.screens.Screen;

import flow.path.Path;

@Layout(R.layout.screen_address_select)
public class OnboardingScreen extends Path implements Screen {

    private ScreenTag mTag = ScreenTag.DEFAULT;

    private OnboardingScreen() { }

    /**
     * Each call makes a new object, yet that object equals every other instance, so comparisons by
     * equals see them as one screen.
     */
    public static OnboardingScreen getInstance() {
        return new OnboardingScreen();
    }

    public enum ScreenTag {
        DEFAULT
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OnboardingScreen that = (OnboardingScreen) o;

        return mTag == that.mTag;
    }

    @Override
    public int hashCode() {
        return mTag.hashCode();
    }
}
