package com.adyen.core.interfaces;

import com.adyen.core.PaymentRequest;
import com.adyen.core.models.PaymentMethod;
import com.adyen.core.models.paymentdetails.InputDetail;

import java.util.Collection;
import java.util.List;

/**
 * Stand-in for Adyen checkout core's PaymentRequestDetailsListener: asked for the payment method,
 * for the details the method needs, and to open the payment page of a redirect method.
 */
public interface PaymentRequestDetailsListener {
    void onPaymentMethodSelectionRequired(PaymentRequest paymentRequest, List<PaymentMethod> recurringMethods,
                                          List<PaymentMethod> otherMethods, PaymentMethodCallback callback);

    void onRedirectRequired(PaymentRequest paymentRequest, String redirectUrl, UriCallback callback);

    void onPaymentDetailsRequired(PaymentRequest paymentRequest, Collection<InputDetail> inputDetails,
                                  PaymentDetailsCallback callback);
}
