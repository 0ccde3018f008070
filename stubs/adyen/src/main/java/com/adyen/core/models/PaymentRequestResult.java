package com.adyen.core.models;

/**
 * Stand-in for Adyen checkout core's PaymentRequestResult: either a processed payment or the error
 * that ended the request.
 */
public final class PaymentRequestResult {
    private final Payment payment;
    private final Throwable error;

    public PaymentRequestResult(Payment payment) {
        this.payment = payment;
        this.error = null;
    }

    public PaymentRequestResult(Throwable error) {
        this.payment = null;
        this.error = error;
    }

    public boolean isProcessed() {
        return payment != null;
    }

    public Payment getPayment() {
        return payment;
    }

    public Throwable getError() {
        return error;
    }
}
