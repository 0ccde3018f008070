/*
 * Holds each field's validation state; the result is valid only when all states are, including
 * when the map is empty.
 */
package com.taltedex.acid.presentation.screens.creditcard

data class CreditCardValidationResult(
    val fieldToState: Map<Field, State>
) {
    fun isValid(): Boolean = fieldToState.values.all { it == State.VALID }
}
