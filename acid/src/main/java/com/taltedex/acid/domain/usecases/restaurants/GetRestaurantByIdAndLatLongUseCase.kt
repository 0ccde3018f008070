/*
 * Declares restaurant lookup by latitude, longitude and id. Implementers supply only the
 * deprecated RxJava 1 get, and invoke wraps it for RxJava 2.
 */
package com.taltedex.acid.domain.usecases.restaurants

import com.taltedex.redpill.model.restaurant.Restaurant
import hu.akarnokd.rxjava.interop.RxJavaInterop
import rx.Single

interface GetRestaurantByIdAndLatLongUseCase {
    @Deprecated(
            message = "Uses outdated RxJava 1 operator",
            replaceWith = ReplaceWith(expression = "GetRestaurantByIdAndLatLongUseCase(lat, lon, id)")
    )
    fun get(latitude: String, longitude: String, id: String): Single<Restaurant>

    /**
     * get is called when invoke runs; the wrapper only relays its restaurant or error.
     */
    operator fun invoke(latitude: String, longitude: String, id: String): io.reactivex.Single<Restaurant> =
            RxJavaInterop.toV2Single(get(latitude, longitude, id))
}
