/*
 * Keeps one cart per restaurant id in memory.
 */
package com.telvinor.android.repositories.cart

import com.telvinor.android.repositories.cart.model.Cart
import java.util.concurrent.ConcurrentHashMap

class CartRepositoryImpl : CartRepository {

    private val carts = ConcurrentHashMap<String, Cart>()

    /**
     * Kotlin's getOrPut on a concurrent map stores through putIfAbsent, so callers that race still
     * get the same cart.
     */
    override fun getCart(restaurantId: String): Cart = carts.getOrPut(restaurantId) { Cart(restaurantId) }

    override fun removeCart(restaurantId: String) {
        carts.remove(restaurantId)
    }
}
