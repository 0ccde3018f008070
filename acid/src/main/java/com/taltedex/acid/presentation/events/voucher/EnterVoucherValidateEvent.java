package com.taltedex.acid.presentation.events.voucher;

/**
 * Event is triggered when user submits a voucher code in the "Enter voucher code" dialog.
 */
public class EnterVoucherValidateEvent {
    private final String code;

    public EnterVoucherValidateEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
