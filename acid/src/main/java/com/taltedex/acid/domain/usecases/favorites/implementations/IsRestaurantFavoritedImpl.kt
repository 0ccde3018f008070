/*
 * Resolves the current user session, then asks the favorites data source whether the given
 * restaurant id is a favorite of that user. The session has to arrive before the query can run.
 */
package com.taltedex.acid.domain.usecases.favorites.implementations

import com.taltedex.acid.data.favorites.FavoritesDataSource
import com.taltedex.acid.domain.usecases.favorites.IsRestaurantFavorited
import com.taltedex.acid.domain.usecases.users.GetUserSession

import io.reactivex.Single

import javax.inject.Inject

class IsRestaurantFavoritedImpl @Inject constructor(private val getUserSession: GetUserSession,
                                                    private val favoritesDataSource: FavoritesDataSource) : IsRestaurantFavorited {

    override operator fun invoke(restaurantId: String): Single<Boolean> {
        return getUserSession()
                .flatMap { userSession ->
                    if (userSession.isGuest) {
                        Single.just(false)
                    } else {
                        favoritesDataSource.isFavorite(userSession, restaurantId)
                    }
                }
    }
}
