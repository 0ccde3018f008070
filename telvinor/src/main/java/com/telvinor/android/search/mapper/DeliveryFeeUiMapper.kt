/*
 * Formats a delivery fee for display. A zero fee becomes the translated free word; any other value
 * becomes a currency string for the given country and languages.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.asCurrencyString
import java.math.BigDecimal
import javax.inject.Inject

class DeliveryFeeUiMapper @Inject constructor() {

    fun mapToUi(deliveryFee: BigDecimal, countryCode: String, languageCode: String, countryDefaultLanguageIso: String): String {
        // compareTo, unlike equals, ignores scale, so 0.00 also counts as free.
        return if (deliveryFee.compareTo(BigDecimal.ZERO) == 0) {
            TextProviderImpl["restaurants", "restaurant_card", "free_single_word"]
        } else {
            deliveryFee.asCurrencyString(
                countryCode,
                languageCode,
                countryDefaultLanguageIso
            )
        }
    }
}
