/*
 * Declares restaurant loading by any number of QueryFilters. Implementers supply the RxJava 2
 * invoke, and the deprecated get adapts it for RxJava 1 callers.
 */
package com.taltedex.acid.domain.usecases.restaurants

import com.taltedex.redpill.model.restaurant.RestaurantList
import com.taltedex.redpill.service.QueryFilter
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import rx.Observable

interface GetRestaurantsByQueryFilter {

    @Deprecated(
            message = "Uses outdate RxJava 1 operator",
            replaceWith = ReplaceWith(expression = "getRestaurantsByQueryFilter(queryFilters)")
    )
    /**
     * The Single becomes a one-item Observable, then an RxJava 1 Observable. With ERROR, a
     * subscriber that has requested nothing gets a backpressure error instead of the list.
     */
    fun get(vararg queryFilters: QueryFilter): Observable<RestaurantList> =
            RxJavaInterop.toV1Observable(invoke(*queryFilters).toObservable(), BackpressureStrategy.ERROR)

    operator fun invoke(vararg queryFilters: QueryFilter): Single<RestaurantList>
}
