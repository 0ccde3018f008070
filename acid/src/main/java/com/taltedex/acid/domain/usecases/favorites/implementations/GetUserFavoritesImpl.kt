/*
 * Resolves the current user session, then emits that user's favorite restaurant ids from the
 * favorites data source. The session lookup must finish first, because the data source query needs
 * the session.
 */
package com.taltedex.acid.domain.usecases.favorites.implementations

import com.taltedex.acid.data.favorites.FavoritesDataSource
import com.taltedex.acid.domain.usecases.favorites.GetUserFavorites
import com.taltedex.acid.domain.usecases.users.GetUserSession

import io.reactivex.Single

import javax.inject.Inject

class GetUserFavoritesImpl @Inject constructor(private val getUserSession: GetUserSession,
                                               private val favoritesDataSource: FavoritesDataSource) : GetUserFavorites {

    override operator fun invoke(): Single<List<String>> {
        return getUserSession()
                .flatMap { userSession ->
                    if (userSession.isGuest) {
                        Single.just(emptyList())
                    } else {
                        favoritesDataSource.all(userSession)
                    }
                }
    }
}
