package com.telvinor.android.repositories.reorder.model

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct

/** A past order to order again: its restaurant, order mode and products. */
data class ReorderData(
    val orderId: String,
    val restaurantId: String,
    val restaurantName: String,
    val orderMode: OrderMode,
    val products: List<OrderDetailsProduct> = emptyList()
) {
    val orderProducts: List<OrderDetailsProduct>
        get() = products
}
