/*
 * Serves baskets per restaurant id from the in-memory data source.
 */
package com.telvinor.android.repositories.basket

import com.telvinor.android.deprecateddata.Basket
import javax.inject.Inject

class BasketRepositoryImpl @Inject constructor(private val dataSource: BasketDataSource) : BasketRepository {

    /**
     * This is synchronized so that two first reads of one id can't each store their own new
     * basket.
     */
    @Synchronized
    override fun getBasket(restaurantId: String): Basket =
        dataSource.get(restaurantId) ?: Basket().also { dataSource.set(restaurantId, it) }

    override fun setBasket(restaurantId: String, basket: Basket) = dataSource.set(restaurantId, basket)
}
