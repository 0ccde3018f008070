/*
 * Formats a minimum order value as the translated label, then a space and the currency amount, or
 * returns null when the value is zero.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.asCurrencyString
import java.math.BigDecimal
import javax.inject.Inject

class MinimumOrderUiMapper @Inject constructor() {

    fun mapToUi(minimumOrder: BigDecimal, countryCode: String, languageCode: String, countryDefaultLanguageIso: String): String? {
        // compareTo treats 0 and 0.00 alike, so both return null.
        if (minimumOrder.compareTo(BigDecimal.ZERO) == 0) {
            return null
        }
        val formattedMinimumOrder = minimumOrder.asCurrencyString(
            countryCode,
            languageCode,
            countryDefaultLanguageIso
        )

        return "${TextProviderImpl["menu", "header", "minimum_costs"]} $formattedMinimumOrder"
    }
}
