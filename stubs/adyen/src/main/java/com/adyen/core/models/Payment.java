package com.adyen.core.models;

import android.net.Uri;

import java.util.Locale;

/**
 * Stand-in for Adyen checkout core's Payment: a submitted payment, with the payload the app sends
 * to its backend to verify it. This stand-in takes no money: it reports RECEIVED (submitted, to be
 * verified) or what the payment page returned ("resultCode"); the backend records the outcome.
 */
public final class Payment {
    public enum PaymentStatus {
        AUTHORISED, RECEIVED, REFUSED, CANCELLED, ERROR
    }

    private final PaymentStatus paymentStatus;
    private final String payload;

    public Payment(PaymentStatus paymentStatus, String payload) {
        this.paymentStatus = paymentStatus;
        this.payload = payload;
    }

    /** From the URI that the payment page returned to the app with (?payload=...&resultCode=...). */
    public Payment(Uri returnUri) {
        this(statusOf(returnUri.getQueryParameter("resultCode")), returnUri.getQueryParameter("payload"));
    }

    private static PaymentStatus statusOf(String resultCode) {
        if (resultCode == null) return PaymentStatus.RECEIVED;
        try {
            return PaymentStatus.valueOf(resultCode.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return PaymentStatus.ERROR;
        }
    }

    public PaymentStatus getPaymentStatus() {
        return paymentStatus;
    }

    public String getPayload() {
        return payload;
    }
}
