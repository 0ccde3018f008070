package com.telvinor.android.repositories.menu.model.products

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.order.model.OrderItemAddition

/** A choice of an addition group (a side dish, a topping ...). */
class Addition : ProductAbstract() {
    var orderMode: OrderMode = OrderMode.DELIVERY_AND_PICKUP
    var foodInformation: FoodInformation? = null

    fun isOrderModeSupported(orderMode: OrderMode) =
        this.orderMode == OrderMode.DELIVERY_AND_PICKUP || this.orderMode == orderMode

    fun toOrderItemAddition() = OrderItemAddition(id, name)
}
