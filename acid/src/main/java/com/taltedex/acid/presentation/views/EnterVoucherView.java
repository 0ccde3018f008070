/*
 * Declares a single operation that shows an unknown error code message.
 */
package com.taltedex.acid.presentation.views;

public interface EnterVoucherView {
    void showUnknownErrorCode();
}
