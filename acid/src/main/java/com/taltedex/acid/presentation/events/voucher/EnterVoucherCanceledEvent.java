package com.taltedex.acid.presentation.events.voucher;

/**
 * Event is triggered when user cancel the "Enter voucher code" dialog.
 */
public class EnterVoucherCanceledEvent {

}
