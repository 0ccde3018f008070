package com.adyen.core.models.paymentdetails;

import java.util.Collection;

/**
 * Stand-in for Adyen checkout core's CVCOnlyPaymentDetails: a stored card's security code ("cvc").
 */
public final class CVCOnlyPaymentDetails extends PaymentDetails {
    public CVCOnlyPaymentDetails(Collection<InputDetail> inputDetails) {
        super(inputDetails);
    }

    public void fillCvc(String cvc) {
        fill("cvc", cvc);
    }
}
