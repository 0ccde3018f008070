/*
 * Loads a restaurant by id and location as an RxJava 1 Single from RestaurantService.
 */
package com.taltedex.acid.data.source.implementations

import com.taltedex.acid.data.model.Ordinal
import com.taltedex.acid.data.source.RestaurantDataSource
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.service.restaurant.RestaurantService

import javax.inject.Inject

import rx.Single

class RestaurantDataSourceImpl @Inject constructor(
    private val service: RestaurantService
) : RestaurantDataSource {
    /**
     * Wraps the string coordinates in an Ordinal and delegates, so both overloads end in the same
     * service call.
     */
    override fun getById(id: String, latitude: String, longitude: String): Single<Restaurant> {
        return getById(id, Ordinal(latitude, longitude))
    }

    override fun getById(id: String, ordinal: Ordinal): Single<Restaurant> {
        return service.get(id, ordinal.latitude, ordinal.longitude)
    }
}
