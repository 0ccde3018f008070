package com.taltedex.redpill.service.restaurant

import com.taltedex.redpill.model.restaurant.Restaurant
import rx.Single

/**
 * Coordinates are passed as strings together with the restaurant id.
 */
interface RestaurantService {
    /**
     * Request restaurant details by id.
     *
     * @param restaurantId Restaurant id.
     * @return Request result in a Single.
     */
    fun get(restaurantId: String, latitude: String, longitude: String): Single<Restaurant>
}
