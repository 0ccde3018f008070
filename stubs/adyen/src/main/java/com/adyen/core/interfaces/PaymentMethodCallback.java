package com.adyen.core.interfaces;

import com.adyen.core.models.PaymentMethod;

/**
 * Stand-in for Adyen checkout core's PaymentMethodCallback: hands the payment method that the app chose.
 */
public interface PaymentMethodCallback {
    void completionWithPaymentMethod(PaymentMethod paymentMethod);
}
