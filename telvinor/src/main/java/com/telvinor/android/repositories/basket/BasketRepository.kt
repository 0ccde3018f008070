package com.telvinor.android.repositories.basket

import com.telvinor.android.deprecateddata.Basket

interface BasketRepository {

    /**
     * The basket of a restaurant, created empty on first use.
     */
    fun getBasket(restaurantId: String): Basket

    fun setBasket(restaurantId: String, basket: Basket)
}
