package com.adyen.core.interfaces;

/**
 * Stand-in for Adyen checkout core's PaymentDataCallback: hands the payment session data that the app's backend set up.
 */
public interface PaymentDataCallback {
    void completionWithPaymentData(byte[] paymentData);
}
