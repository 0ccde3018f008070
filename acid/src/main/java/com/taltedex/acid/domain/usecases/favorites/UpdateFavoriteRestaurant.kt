/*
 * Declares a use case that takes a restaurant and emits a restaurant back.
 */
package com.taltedex.acid.domain.usecases.favorites

import com.taltedex.redpill.model.restaurant.Restaurant

import io.reactivex.Single

interface UpdateFavoriteRestaurant {

    operator fun invoke(restaurant: Restaurant): Single<Restaurant>
}
