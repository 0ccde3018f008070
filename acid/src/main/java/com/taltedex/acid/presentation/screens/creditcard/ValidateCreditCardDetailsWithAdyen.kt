/*
 * Validates card entry fields for each event, using Adyen's Luhn check plus digit-count and range
 * rules. Focus and change events check a single field, while pay-click and filled events check
 * number, expiration and CVC together through validateAll. Every field goes through asFieldState,
 * which reports MISSING for blank text before any check runs. The class keeps no state between
 * calls.
 */
package com.taltedex.acid.presentation.screens.creditcard

import com.adyen.utils.Luhn
import com.taltedex.acid.presentation.screens.creditcard.CreditCardEntry.Event
import com.taltedex.acid.presentation.screens.creditcard.CreditCardEntry.Event.CreditCardFocusChanged
import com.taltedex.acid.presentation.screens.creditcard.CreditCardEntry.Event.CreditCardTypeChanged
import com.taltedex.acid.presentation.screens.creditcard.CreditCardEntry.Event.CvcChanged
import com.taltedex.acid.presentation.screens.creditcard.CreditCardEntry.Event.ExpirationFocusChanged
import com.taltedex.acid.presentation.screens.creditcard.CreditCardEntry.Event.HolderFocusChanged
import com.taltedex.acid.presentation.screens.creditcard.CreditCardEntry.Event.InputFieldsFilled
import com.taltedex.acid.presentation.screens.creditcard.CreditCardEntry.Event.PayButtonClicked
import javax.inject.Inject

internal class ValidateCreditCardDetailsWithAdyen @Inject constructor() : ValidateCreditCardDetails {

    override fun invoke(event: Event): CreditCardValidationResult {
        // Each branch builds a map holding only the fields its event concerns, so the result has
        // no keys for the other fields.
        val fieldsValidationResult = when (event) {
            is CreditCardFocusChanged -> mapOf(
                Field.NUMBER to event.number.asFieldState { validateNumber(event.number) }
            )
            is CreditCardTypeChanged -> mapOf(
                Field.NUMBER to event.number.asFieldState { validateNumber(event.number) }
            )
            is HolderFocusChanged -> mapOf(
                // HOLDER field has no proper validation
                Field.HOLDER to State.VALID
            )
            is ExpirationFocusChanged -> mapOf(
                Field.EXPIRATION to event.input.asFieldState { isValidExpiration(event.input) }
            )
            is CvcChanged -> mapOf(
                Field.CVC to event.input.asFieldState { isNumberWithDigitCount(event.input, 3..4) }
            )
            is PayButtonClicked -> validateAll(event.cardNumber, event.expiration, event.cvc)
            is InputFieldsFilled -> validateAll(event.cardNumber, event.expiration, event.cvc)
        }

        return CreditCardValidationResult(fieldsValidationResult)
    }

    /**
     * The map has no HOLDER entry.
     */
    private fun validateAll(cardNumber: String, expiration: String, cvc: String): Map<Field, State> = mapOf(
        Field.NUMBER to cardNumber.asFieldState { validateNumber(cardNumber) },
        Field.EXPIRATION to expiration.asFieldState { isValidExpiration(expiration) },
        Field.CVC to cvc.asFieldState { isNumberWithDigitCount(cvc, 3..4) }
    )

    /**
     * Both checks must pass, so a 16-digit string that fails Luhn is invalid, and so is a
     * Luhn-valid 12-digit string.
     */
    private fun validateNumber(input: String): Boolean = Luhn.check(input) && isNumberWithDigitCount(input, 13..19)

    // blank input counts as missing; the check only runs on non-blank input
    private fun String.asFieldState(withCheck: String.() -> Boolean): State = when {
        isBlank() -> State.MISSING
        withCheck() -> State.VALID
        else -> State.INVALID
    }

    /**
     * Needs exactly four digits read as MMYY. For example, 0725 splits into month 07 and year 25,
     * both in range, so it is valid; 1325 fails on month 13. The current date is never compared.
     */
    private fun isValidExpiration(value: String): Boolean =
        value.takeIf { isNumberWithDigitCount(it, 4..4) }?.let {
            val month = it.take(2)
            val year = it.drop(2)
            isNumberWithValue(month, 1..12) && isNumberWithValue(year, 18..99)
        } ?: false

    private fun isNumberWithValue(value: String, inRange: IntRange): Boolean {
        // The digit check runs first, so toInt only sees digit strings; here it only receives
        // two-character pieces of a four-digit value.
        return value.all { it.isDigit() } && value.toInt() in inRange
    }

    private fun isNumberWithDigitCount(value: String, inRange: IntRange): Boolean {
        // Checks only the character kind and the length, so leading zeros count: 007 passes the
        // 3..4 CVC rule.
        return value.all { it.isDigit() } && value.length in inRange
    }
}
