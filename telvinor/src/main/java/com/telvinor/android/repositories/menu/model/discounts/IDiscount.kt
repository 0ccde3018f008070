/*
 * Declares what a discount offers: checking a cart to yield the CartDiscount entries that apply,
 * pricing a cart product per order mode, testing order mode, size and date availability, and
 * computing a discount from a children price. Cart, order mode and calendar parameters accept
 * null, so implementations must handle null.
 */
package com.telvinor.android.repositories.menu.model.discounts

import com.telvinor.android.repositories.cart.model.Cart
import com.telvinor.android.repositories.cart.model.cartitems.CartDiscount
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.domain.ordermode.OrderMode
import java.math.BigDecimal
import java.util.Calendar

interface IDiscount {

    fun validateDiscount(cart: Cart?, chosenOrderMode: OrderMode?): List<CartDiscount>

    fun calculateMovPrice(product: CartProduct, chosenOrderMode: OrderMode?): BigDecimal

    fun isOrderModeSupported(orderMode: OrderMode?): Boolean

    fun isSizeValid(sizeId: String) : Boolean

    fun calculateDiscount(childrenPrice: BigDecimal): BigDecimal

    fun isAvailable(today: Calendar?): Boolean

    fun isAvailable(today: Calendar?, chosenOrderMode: OrderMode?): Boolean

    fun isSizeValid(sizeId: String, categoryId: Int): Boolean
}
