/*
 * Declares loading the Restaurants for a list of ids, emitted once as a list.
 */
package com.taltedex.acid.domain.usecases.restaurants

import com.taltedex.redpill.model.restaurant.Restaurant
import io.reactivex.Single

interface GetRestaurantListByIds {
    operator fun invoke(ids: List<String>): Single<List<Restaurant>>
}
