/*
 * Turns prices into text with exactly two decimal places in the device's default locale, either as
 * a plain number or with a currency symbol. Each call builds its own NumberFormat, so no formatter
 * state is shared between calls.
 */
package com.taltedex.acid.presentation.helpers.implementations

import com.taltedex.acid.config.CoreConfigs
import com.taltedex.acid.presentation.helpers.PriceFormatter
import java.text.NumberFormat
import java.util.Locale

class PriceFormatterImpl : PriceFormatter {

    override fun format(price: Double): String =
        with(NumberFormat.getNumberInstance(Locale.getDefault())) {
            minimumFractionDigits = DEFAULT_DECIMAL
            maximumFractionDigits = DEFAULT_DECIMAL
            format(price)
        }

    override fun formatWithCurrencySymbol(price: Double): String =
        with(NumberFormat.getCurrencyInstance(Locale.getDefault())) {
            // Setting the currency overrides the locale's own currency, so the symbol follows
            // CoreConfigs while separators and grouping follow the locale.
            currency = CoreConfigs.CURRENCY
            minimumFractionDigits = DEFAULT_DECIMAL
            maximumFractionDigits = DEFAULT_DECIMAL
            format(price)
        }

    private companion object {
        private const val DEFAULT_DECIMAL = 2
    }

}
