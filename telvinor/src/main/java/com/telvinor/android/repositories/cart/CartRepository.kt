package com.telvinor.android.repositories.cart

import com.telvinor.android.repositories.cart.model.Cart

interface CartRepository {

    /**
     * The cart of a restaurant, created empty on first use.
     */
    fun getCart(restaurantId: String): Cart

    fun removeCart(restaurantId: String)
}
