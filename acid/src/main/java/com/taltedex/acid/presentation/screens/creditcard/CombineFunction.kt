package com.taltedex.acid.presentation.screens.creditcard

import io.reactivex.functions.Function3

/**
 * Combines the credit card number, expiration date and CVC inputs
 * into a single InputFieldsFilled event.
 */
internal object CombineFunction : Function3<
        CreditCardEntry.Event.CreditCardFocusChanged,
        CreditCardEntry.Event.ExpirationFocusChanged,
        CreditCardEntry.Event.CvcChanged,
        CreditCardEntry.Event.InputFieldsFilled> {

    /**
     * Fields map by position: card number first, then expiration, then CVC. Reordering the
     * type parameters would swap them.
     */
    override fun apply(
            cardNumber: CreditCardEntry.Event.CreditCardFocusChanged,
            expiration: CreditCardEntry.Event.ExpirationFocusChanged,
            cvc: CreditCardEntry.Event.CvcChanged)
            : CreditCardEntry.Event.InputFieldsFilled =
            CreditCardEntry.Event.InputFieldsFilled(cardNumber.number, expiration.input, cvc.input)
}
