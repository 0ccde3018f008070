/*
 * Holds basket rows, order-button state and total text; the button label puts the total in
 * parentheses in place of the $total placeholder.
 */
package com.telvinor.android.activity.basket

import com.telvinor.android.common.TextProviderImpl

data class BasketUiModel(
    val listItems: List<BasketListItemUiModel>,
    val orderButtonState: OrderButtonState,
    val totalPriceText: String
) {
    val orderButtonText: String
        get() = TextProviderImpl.get("basket", "cta", "gotocheckout").replace("\$total", "($totalPriceText)")

    enum class OrderButtonState {
        ORDER_ENABLED, ORDER_DISABLED, ADD_MORE_ITEMS, HIDE
    }
}
