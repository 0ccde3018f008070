package com.google.android.gms.wallet;

import android.content.Intent;

/**
 * Stand-in for play-services-wallet's PaymentData: the Google Pay API's JSON answer, carried in a
 * result intent. This stand-in never puts one there (it takes no payment).
 */
public final class PaymentData {
    static final String EXTRA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent data) {
        String json = data.getStringExtra(EXTRA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
