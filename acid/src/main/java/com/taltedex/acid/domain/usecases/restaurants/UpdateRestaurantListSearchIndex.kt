/*
 * Declares refreshing a search index from a RestaurantList in two forms: a deprecated RxJava 1
 * form emitting an Int and an RxJava 2 Completable form.
 */
package com.taltedex.acid.domain.usecases.restaurants

import com.taltedex.redpill.model.restaurant.RestaurantList
import io.reactivex.Completable
import rx.Observable

interface UpdateRestaurantListSearchIndex {

    @Deprecated(
        message = "Uses outdate RxJava 1 operator",
        replaceWith = ReplaceWith(expression = "UpdateRestaurantListSearchIndex()")
    )
    fun call(restaurantList: RestaurantList): Observable<Int>

    operator fun invoke(restaurantList: RestaurantList): Completable
}
