/*
 * Cart item for a plastic bag; its price for an order mode comes from the wrapped bag.
 */
package com.telvinor.android.repositories.cart.model.cartitems

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.menu.model.products.PlasticBag

class CartPlasticBag(private val plasticBag: PlasticBag) : ICartItem {

    fun getPrice(orderMode: OrderMode) = plasticBag.getPrice(orderMode)
}
