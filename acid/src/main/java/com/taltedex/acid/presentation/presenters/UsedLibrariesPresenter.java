/*
 * Contract receiving a view's window attach and detach callbacks.
 */
package com.taltedex.acid.presentation.presenters;

public interface UsedLibrariesPresenter {
    void onAttachedToWindow();

    void onDetachedFromWindow();
}
