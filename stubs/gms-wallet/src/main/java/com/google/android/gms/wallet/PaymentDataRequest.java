package com.google.android.gms.wallet;

/**
 * Stand-in for play-services-wallet's PaymentDataRequest, made from the Google Pay API's JSON.
 */
public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }
}
