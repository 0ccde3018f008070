/*
 * Contract receiving a voucher view's window attach and detach, a cancel click, and a code to
 * validate.
 */
package com.taltedex.acid.presentation.presenters;

public interface EnterVoucherPresenter {
    void onAttachedToWindow();

    void onCancelButtonClicked();

    void onDetachedFromWindow();

    void onValidateCode(String code);
}
