package com.telvinor.android.repositories.menu.model.products

import com.telvinor.android.domain.ordermode.OrderMode

/** The bag a restaurant charges per order, for the order modes it serves. */
class PlasticBag : ProductAbstract() {
    var orderMode: OrderMode = OrderMode.DELIVERY_AND_PICKUP

    fun isOrderModeSupported(orderMode: OrderMode) =
        this.orderMode == OrderMode.DELIVERY_AND_PICKUP || this.orderMode == orderMode
}
