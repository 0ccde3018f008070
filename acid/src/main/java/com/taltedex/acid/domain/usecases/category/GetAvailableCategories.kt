/*
 * Contract for loading categories and restaurants near a coordinate, with an RxJava 1 bridge for
 * older callers.
 */
package com.taltedex.acid.domain.usecases.category

import com.taltedex.acid.domain.models.AvailableCategoryAndRestaurantList
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import rx.Observable

interface GetAvailableCategories {
    operator fun invoke(lat: Double, lng: Double): Single<AvailableCategoryAndRestaurantList>

    /**
     * Returns list of available categories
     *
     * @param lat Latitude
     * @param lng Longitude
     * @return list of available categories
     */
    @Deprecated(
        message = "Uses outdate RxJava 1 operator",
        replaceWith = ReplaceWith("getAvailableCategories(lat, lng)")
    )
    /**
     * The Single becomes a v2 Observable of at most one item before conversion to RxJava 1, and
     * the ERROR strategy signals a backpressure error if an item arrives before the subscriber
     * requested it.
     */
    fun call(lat: Double, lng: Double): Observable<AvailableCategoryAndRestaurantList> =
            RxJavaInterop.toV1Observable(invoke(lat = lat, lng = lng).toObservable(), BackpressureStrategy.ERROR)

}
