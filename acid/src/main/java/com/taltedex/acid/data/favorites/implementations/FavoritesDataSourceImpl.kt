/*
 * Reads and writes a user's favourite restaurants through FavoritesService. Each call sends
 * RetroRedPill's authentication, accept, locale and user-agent headers plus the session id. A
 * restaurant counts as favourite when its tags include one of type "favourite". Writes send that
 * tag or an empty tag list. Results go through toSingle or toCompletable and then v2 to give the
 * io.reactivex types returned.
 */
package com.taltedex.acid.data.favorites.implementations

import com.taltedex.acid.data.favorites.FavoritesDataSource
import com.taltedex.acid.data.favorites.FavoritesService
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.core.RetroRedPill
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.user.UserSession
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class FavoritesDataSourceImpl @Inject constructor(
    private val favoritesService: FavoritesService,
    private val retroRedPill: RetroRedPill
) : FavoritesDataSource {

    /**
     * Entries lacking the favourite tag are dropped, so only the ids of tagged restaurants come
     * back.
     */
    override fun all(session: UserSession): Single<List<String>> = favoritesService.getFavoriteRestaurants(
        retroRedPill.getAuthenticationHeader(session.token),
        retroRedPill.getAcceptHeader(),
        retroRedPill.getLocale(),
        retroRedPill.getUserAgent(),
        session.id
    ).map { restaurants -> restaurants.data.filter { isFavorited(it) }.map { it.id } }
        .toSingle().v2

    override fun isFavorite(session: UserSession, restaurantId: String): Single<Boolean> {
        return favoritesService.getFavoriteRestaurant(
            retroRedPill.getAuthenticationHeader(session.token),
            retroRedPill.getAcceptHeader(),
            retroRedPill.getLocale(),
            retroRedPill.getUserAgent(),
            session.id,
            restaurantId
        ).map { restaurant -> isFavorited(restaurant) }
            .toSingle().v2
    }

    /**
     * The body mirrors restaurant.isFavorite, so one call serves both marking and unmarking: false
     * sends an empty tag list.
     */
    override fun updateFavoriteRestaurant(session: UserSession, restaurant: Restaurant): Completable =
        favoritesService.updateFavoriteRestaurant(
            retroRedPill.getAuthenticationHeader(session.token),
            retroRedPill.getAcceptHeader(),
            retroRedPill.getLocale(),
            retroRedPill.getUserAgent(),
            session.id,
            restaurant.id,
            createRequestBody(restaurant)
        ).toCompletable().v2

    /**
     * Exact, case-sensitive match on the type string; an empty tag list yields false.
     */
    private fun isFavorited(response: FavoritesService.FavoriteRestaurant) = response.tags.any { it.type == "favourite" }

    private fun createRequestBody(restaurant: Restaurant) = FavoritesService.FavoriteRestaurant(
        restaurant.id,
        if (restaurant.isFavorite) listOf(FavoritesService.Tag("favourite")) else emptyList()
    )
}
