/*
 * Declares lookup of one restaurant by id, delivered once through an RxJava 1 Single.
 */
package com.taltedex.acid.data.source

import com.taltedex.acid.data.model.Ordinal
import com.taltedex.redpill.model.restaurant.Restaurant
import rx.Single

interface RestaurantDataSource {
    fun getById(id: String, ordinal: Ordinal): Single<Restaurant>

    /**
     * Takes coordinates as strings, whereas the preferred overload takes an Ordinal.
     */
    @Deprecated("Use simplified call", replaceWith = ReplaceWith("getById(id, ordinal)"))
    fun getById(id: String, latitude: String, longitude: String): Single<Restaurant>
}
