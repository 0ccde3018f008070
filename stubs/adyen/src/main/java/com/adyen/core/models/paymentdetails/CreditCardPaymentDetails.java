package com.adyen.core.models.paymentdetails;

import java.util.Collection;

/**
 * Stand-in for Adyen checkout core's CreditCardPaymentDetails: the card as a token encrypted with
 * the session's public key ("cardToken"), and whether to store it ("storeDetails").
 */
public final class CreditCardPaymentDetails extends PaymentDetails {
    public CreditCardPaymentDetails(Collection<InputDetail> inputDetails) {
        super(inputDetails);
    }

    public void fillCardToken(String cardToken) {
        fill("cardToken", cardToken);
    }

    public void fillStoreDetails(boolean storeDetails) {
        fill("storeDetails", String.valueOf(storeDetails));
    }
}
