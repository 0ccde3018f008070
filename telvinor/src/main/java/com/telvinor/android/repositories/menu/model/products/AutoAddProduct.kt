/*
 * Menu product parsed with Gson, whose order mode comes from the deliveryPickupStatus field.
 */
package com.telvinor.android.repositories.menu.model.products

import com.google.gson.annotations.SerializedName
import com.telvinor.android.domain.ordermode.OrderMode

class AutoAddProduct : ProductAbstract() {

    // Product order mode info
    @SerializedName("deliveryPickupStatus")
    lateinit var orderMode: OrderMode

    /**
     * A product for both modes supports any requested mode; otherwise the modes must match
     * exactly.
     */
    fun isOrderModeSupported(orderMode: OrderMode): Boolean = this.orderMode == OrderMode.DELIVERY_AND_PICKUP || this.orderMode == orderMode
}
