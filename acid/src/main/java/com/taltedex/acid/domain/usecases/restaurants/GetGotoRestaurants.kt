/*
 * Declares asynchronous loading of the goto restaurants as one list.
 */
package com.taltedex.acid.domain.usecases.restaurants

import com.taltedex.redpill.model.restaurant.Restaurant
import io.reactivex.Single

interface GetGotoRestaurants {
    operator fun invoke(): Single<List<Restaurant>>
}
