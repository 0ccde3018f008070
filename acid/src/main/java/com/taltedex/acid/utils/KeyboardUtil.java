/*
 * Hides or shows the soft keyboard for a given view through the injected InputMethodManager. A
 * null view makes either call do nothing.
 */
package com.taltedex.acid.utils;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import javax.inject.Inject;

public class KeyboardUtil {

    private final InputMethodManager inputMethodManager;

    @Inject
    public KeyboardUtil(InputMethodManager inputMethodManager) {
        this.inputMethodManager = inputMethodManager;
    }

    public void hideKeyboard(@Nullable View searchView) {
        if (searchView == null) return;
        inputMethodManager.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
    }

    public void showKeyboard(@Nullable View searchView) {
        if (searchView == null) return;
        // SHOW_IMPLICIT marks the request as not directly made by the user, so the system may
        // decline to show the keyboard.
        inputMethodManager.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT);
    }
}
