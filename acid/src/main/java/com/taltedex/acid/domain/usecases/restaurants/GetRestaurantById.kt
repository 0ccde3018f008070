/*
 * Declares lookup of one Restaurant by id in two forms: a deprecated RxJava 1 Single through call
 * and an RxJava 2 Single through invoke.
 */
package com.taltedex.acid.domain.usecases.restaurants

import com.taltedex.redpill.model.restaurant.Restaurant
import rx.Single

interface GetRestaurantById {

    @Deprecated(
            message = "Uses outdated RxJava 1 operator",
            replaceWith = ReplaceWith(expression = "getRestaurantById.invoke(restaurantId) or getRestaurantById(restaurantId)")
    )
    fun call(restaurantId: String): Single<Restaurant>

    operator fun invoke(byId: String): io.reactivex.Single<Restaurant>
}
