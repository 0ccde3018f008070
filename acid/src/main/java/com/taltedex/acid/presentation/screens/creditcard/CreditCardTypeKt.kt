/*
 * Derives two lookups from the Adyen card types: the longest digit count across all types (zero if
 * there are none), and the names of every type except two.
 */
@file:JvmName("CreditCardTypeKt")

package com.taltedex.acid.presentation.screens.creditcard

import com.adyen.utils.CardType

internal val longestPossibleCreditCardNumber: Int = CardType.values()
    .maxBy { it.numberOfDigits.max() ?: 0 }
    ?.numberOfDigits
    ?.max()
    ?: 0

// All Adyen card types except bijcard and cartebancaire
internal val supportedCreditCardTypes: List<String> =
    (CardType.values().toSet() - listOf(CardType.bijcard, CardType.cartebancaire)).map { it.toString() }
