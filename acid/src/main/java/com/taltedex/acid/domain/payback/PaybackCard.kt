/*
 * Payback card lookup result: either a found card number or NotFound.
 */
package com.taltedex.acid.domain.payback

sealed class PaybackCard {
    data class Found(val number: String) : PaybackCard()
    object NotFound : PaybackCard()
}
