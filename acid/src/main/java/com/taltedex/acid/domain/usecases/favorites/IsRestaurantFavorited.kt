/*
 * Declares a check that emits a Boolean for one restaurant id.
 */
package com.taltedex.acid.domain.usecases.favorites

import io.reactivex.Single

interface IsRestaurantFavorited {

    operator fun invoke(restaurantId: String): Single<Boolean>
}
