/*
 * Contract with one entry point, onCreate, and no other lifecycle callbacks.
 */
package com.taltedex.acid.presentation.presenters;

public interface SplashActivityPresenter {
    void onCreate();
}
