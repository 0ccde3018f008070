package com.taltedex.acid.presentation.events.voucher;

/**
 * This event is posted when an unknown validation error has occurred.
 */
public class UnknownVoucherValidationErrorEvent {

}
