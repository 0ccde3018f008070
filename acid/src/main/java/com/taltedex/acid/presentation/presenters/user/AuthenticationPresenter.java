/*
 * Declares a presenter contract for a tabbed authentication screen, tied to window attach and
 * detach, with attach receiving the Flow history.
 */
package com.taltedex.acid.presentation.presenters.user;

import com.taltedex.acid.presentation.screens.AuthenticationScreen;

import flow.History;

public interface AuthenticationPresenter {
    void setCurrentTab(final AuthenticationScreen.Tab tab);
    void onPageSelected(final AuthenticationScreen.Tab tab);

    void onAttachToWindow(final History history);

    void onDetachedFromWindow();
}
