/*
 * Maps Adyen card types, restricted to the supported list, onto the app's card types and gives the
 * maximum digit count for each. Both Maestro variants become MAESTRO, and any other recognized
 * type becomes OTHER.
 */
package com.taltedex.acid.presentation.screens.creditcard

import com.adyen.utils.CardType

enum class CreditCardType {
    AMEX,
    VISA,
    MASTER_CARD,
    MAESTRO,
    OTHER,
    UNKNOWN
    ;

    companion object {
        fun detect(number: String): CreditCardType {
            return when (CardType.detect(number, supportedCreditCardTypes)) {
                CardType.amex -> AMEX
                CardType.visa -> VISA
                CardType.mc -> MASTER_CARD
                CardType.maestro, CardType.maestrouk -> MAESTRO
                CardType.UNKNOWN -> UNKNOWN
                else -> OTHER
            }
        }
    }

    /**
     * OTHER, UNKNOWN and any type with an empty digit list fall back to the longest number length
     * of any Adyen type.
     */
    fun digitLimit(): Int {
        return when (this) {
            AMEX -> limit(CardType.amex)
            VISA -> limit(CardType.visa)
            MASTER_CARD -> limit(CardType.mc)
            MAESTRO -> limit(CardType.maestro)
            else -> longestPossibleCreditCardNumber
        } ?: longestPossibleCreditCardNumber
    }

    private fun limit(cardType: CardType): Int? = cardType.numberOfDigits.max()
}
