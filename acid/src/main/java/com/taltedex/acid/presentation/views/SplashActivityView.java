/*
 * Declares a single operation that starts the Acid activity.
 */
package com.taltedex.acid.presentation.views;

public interface SplashActivityView {
    void startAcidActivity();
}
