package com.adyen.core.models.paymentdetails;

import java.util.Collection;

/**
 * Stand-in for Adyen checkout core's PaymentDetails: the details a payment method asked for, filled
 * by key. A key the method did not ask for is not sent.
 */
public class PaymentDetails {
    private final Collection<InputDetail> inputDetails;

    public PaymentDetails(Collection<InputDetail> inputDetails) {
        this.inputDetails = inputDetails;
    }

    public Collection<InputDetail> getInputDetails() {
        return inputDetails;
    }

    protected void fill(String key, String value) {
        for (InputDetail detail : inputDetails) {
            if (detail.getKey().equals(key)) detail.fill(value);
        }
    }
}
