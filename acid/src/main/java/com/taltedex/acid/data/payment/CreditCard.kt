/*
 * Holds card details as plain strings, each defaulting to empty.
 */
package com.taltedex.acid.data.payment

data class CreditCard(
    val number: String = "",
    val holder: String = "",
    val expirationMonth: String = "",
    val expirationYear: String = "",
    val cvc: String = ""
)
