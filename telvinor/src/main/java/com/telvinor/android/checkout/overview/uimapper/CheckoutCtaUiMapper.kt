package com.telvinor.android.checkout.overview.uimapper

import com.telvinor.android.common.TextProvider
import javax.inject.Inject

class CheckoutCtaUiMapper @Inject constructor(private val textProvider: TextProvider) {

    /** The button text with the amount to pay, e.g. "Order and pay € 12,50". */
    fun mapToUiModel(formattedTotal: String): String =
        "${textProvider.get(Triple("checkout2", "checkout_overview", "cta_order_and_pay"))} $formattedTotal"
}
