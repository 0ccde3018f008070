/*
 * Turns one card-entry event into a per-field validation result, and can be called like a
 * function.
 */
package com.taltedex.acid.presentation.screens.creditcard

import com.taltedex.acid.presentation.screens.creditcard.CreditCardEntry.Event

interface ValidateCreditCardDetails {
    operator fun invoke(event: Event): CreditCardValidationResult
}
