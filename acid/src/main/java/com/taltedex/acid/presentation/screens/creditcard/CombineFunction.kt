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
     * Fields map by position: card number from t1, expiration from t2, CVC from t3. Reordering the
     * type parameters would swap them.
     */
    override fun apply(
            t1: CreditCardEntry.Event.CreditCardFocusChanged,
            t2: CreditCardEntry.Event.ExpirationFocusChanged,
            t3: CreditCardEntry.Event.CvcChanged)
            : CreditCardEntry.Event.InputFieldsFilled =
            CreditCardEntry.Event.InputFieldsFilled(t1.number, t2.input, t3.input)
}
