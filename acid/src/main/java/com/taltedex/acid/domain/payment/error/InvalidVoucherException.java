package com.taltedex.acid.domain.payment.error;

/**
 * This class is used when voucher codes are invalid.
 */
public class InvalidVoucherException extends Exception {

    // skips capturing the stack trace
    @Override
    public Throwable fillInStackTrace() {
        // Returning this leaves the trace empty, so logs show no call site.
        return this;
    }
}
