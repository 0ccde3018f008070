package com.adyen.core.interfaces;

import com.adyen.core.models.paymentdetails.PaymentDetails;

/**
 * Stand-in for Adyen checkout core's PaymentDetailsCallback: hands the payment details that the app filled.
 */
public interface PaymentDetailsCallback {
    void completionWithPaymentDetails(PaymentDetails paymentDetails);
}
