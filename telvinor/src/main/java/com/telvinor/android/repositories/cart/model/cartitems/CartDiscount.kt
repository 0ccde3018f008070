package com.telvinor.android.repositories.cart.model.cartitems

import com.telvinor.android.domain.ordermode.OrderMode
import java.math.BigDecimal

/**
 * A menu discount the cart qualifies for: price is what it takes off, movPrice what the discounted
 * products count towards the minimum order value, each per time it applies.
 */
class CartDiscount @JvmOverloads constructor(
    val id: String,
    val name: String,
    val price: BigDecimal,
    val movPrice: BigDecimal,
    val orderMode: OrderMode = OrderMode.DELIVERY_AND_PICKUP
) : ICartItem {
    var amount = 1

    val totalPrice: BigDecimal
        get() = price.multiply(BigDecimal(amount))

    val totalMovPrice: BigDecimal
        get() = movPrice.multiply(BigDecimal(amount))
}
