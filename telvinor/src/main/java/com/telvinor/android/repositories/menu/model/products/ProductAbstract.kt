package com.telvinor.android.repositories.menu.model.products

import com.telvinor.android.domain.ordermode.OrderMode
import java.io.Serializable
import java.math.BigDecimal

/**
 * What every sellable item of a menu has: an id, a name and a price per order mode (pickup and
 * dine-in use the pickup price).
 */
open class ProductAbstract : Serializable {
    var id: String = ""
    var name: String = ""
    var description: String? = null
    var deliveryPrice: BigDecimal = BigDecimal.ZERO
    var pickupPrice: BigDecimal = BigDecimal.ZERO

    fun getPrice(orderMode: OrderMode): BigDecimal =
        if (orderMode == OrderMode.PICKUP || orderMode == OrderMode.DINE_IN) pickupPrice else deliveryPrice
}
