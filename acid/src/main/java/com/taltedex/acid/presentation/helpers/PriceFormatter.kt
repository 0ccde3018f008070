/*
 * Contract for turning a price into a string, with or without a currency symbol.
 */
package com.taltedex.acid.presentation.helpers

interface PriceFormatter {

    fun format(price: Double): String

    fun formatWithCurrencySymbol(price: Double): String
}
