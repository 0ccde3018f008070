package com.adyen.core.interfaces;

import com.adyen.core.PaymentRequest;
import com.adyen.core.models.PaymentRequestResult;

/**
 * Stand-in for Adyen checkout core's PaymentRequestListener: asked for the payment session data,
 * and told the outcome of the payment request.
 */
public interface PaymentRequestListener {
    void onPaymentDataRequested(PaymentRequest paymentRequest, String sdkToken, PaymentDataCallback callback);

    void onPaymentResult(PaymentRequest paymentRequest, PaymentRequestResult result);
}
