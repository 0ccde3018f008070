/*
 * Turns an order time string into display text: the exact ASAP marker becomes localized text, a
 * null or empty time becomes a delivery- or pickup-specific not-set text, and any other value is
 * returned unchanged.
 */
package com.telvinor.android.checkout.overview.uimapper

import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.ordermode.OrderMode

import javax.inject.Inject

class OrderTimeUiMapper @Inject constructor() {

    fun mapToString(timeString: String?, orderMode: OrderMode): String {
        return when {
            // Matching is exact and case-sensitive, so "asap" is shown as given.
            timeString == "ASAP" -> TextProviderImpl["checkout2", "time_selection", "time_asap"]
            timeString.isNullOrEmpty() -> {
                when (orderMode) {
                    OrderMode.DELIVERY -> TextProviderImpl[
                        "checkout2", "time_selection", "time_not_set_delivery"
                    ]
                    else -> TextProviderImpl[
                        "checkout2", "time_selection", "time_not_set_pickup"
                    ]
                }
            }
            else -> timeString
        }
    }
}
