/*
 * Cart item that wraps an AutoAddProduct and reads its id, name and order-mode price straight from
 * the wrapped product.
 */
package com.telvinor.android.repositories.cart.model.cartitems

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.menu.model.products.AutoAddProduct

import java.math.BigDecimal

class CartAutoAddProduct(private val autoAddProduct: AutoAddProduct) : ICartItem {
    var id: String = ""
        get() = autoAddProduct.id
    var name: String = ""
        get() = autoAddProduct.name

    /**
     * The price depends on the order mode passed in.
     */
    fun getPrice(orderMode: OrderMode): BigDecimal {
        return autoAddProduct.getPrice(orderMode)
    }
}
