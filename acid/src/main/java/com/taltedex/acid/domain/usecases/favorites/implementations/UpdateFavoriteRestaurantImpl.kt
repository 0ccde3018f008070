/*
 * Resolves the current user session, then asks the favorites data source to update the given
 * restaurant for that user, and emits the restaurant once the update finishes. Unlike the read use
 * cases, it applies no guest check before calling the data source.
 */
package com.taltedex.acid.domain.usecases.favorites.implementations

import com.taltedex.acid.data.favorites.FavoritesDataSource
import com.taltedex.acid.domain.usecases.favorites.UpdateFavoriteRestaurant
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.user.UserSession

import io.reactivex.Single

import javax.inject.Inject

class UpdateFavoriteRestaurantImpl @Inject constructor(private val getUserSession: GetUserSession,
                                                       private val favoritesDataSource: FavoritesDataSource) : UpdateFavoriteRestaurant {

    override operator fun invoke(restaurant: Restaurant): Single<Restaurant> {
        return getUserSession()
                .flatMap { getFavoriteRestaurant(restaurant, it) }
    }

    /**
     * andThen subscribes to Single.just only after the update finishes, so the same restaurant
     * object comes back unchanged. If the update fails, the error propagates and nothing is
     * emitted.
     */
    private fun getFavoriteRestaurant(restaurant: Restaurant, userSession: UserSession): Single<Restaurant> =
        favoritesDataSource.updateFavoriteRestaurant(userSession, restaurant)
            .andThen(Single.just(restaurant))
}
