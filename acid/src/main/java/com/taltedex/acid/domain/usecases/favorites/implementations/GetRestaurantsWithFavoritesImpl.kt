/*
 * Loads the next restaurant page from the list data source and brings it into RxJava 2. It then
 * fetches the user's favorite ids and flags each restaurant whose id is among them. Favorites are
 * fetched once per page, only after the page arrives, and a failure in either step fails the whole
 * result.
 */
package com.taltedex.acid.domain.usecases.favorites.implementations

import com.taltedex.acid.data.source.RestaurantListDataSource
import com.taltedex.acid.domain.usecases.favorites.GetRestaurantsWithFavorites
import com.taltedex.acid.domain.usecases.favorites.GetUserFavorites
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.restaurant.RestaurantList
import com.taltedex.redpill.service.Page

import io.reactivex.Single

import javax.inject.Inject

class GetRestaurantsWithFavoritesImpl @Inject constructor(private val restaurantListDataSource: RestaurantListDataSource,
                                                          private val getUserFavorites: GetUserFavorites) : GetRestaurantsWithFavorites {

    override operator fun invoke(page: Page): Single<RestaurantList> {
        return restaurantListDataSource.next(page)
                .v2
                .enrich()
    }

    private fun Single<RestaurantList>.enrich() =
            flatMap(::enrichWithFavorites)

    private fun enrichWithFavorites(restaurantList: RestaurantList): Single<RestaurantList> {
        return getUserFavorites()
                .map { favorites ->
                    restaurantList.apply {
                        // Restaurants are changed in place and the same list object is emitted.
                        // Each flag is overwritten, so favorites ["7"] sets id "7" to true and
                        // every other id to false.
                        data.forEach { restaurant ->
                            restaurant.isFavorite = favorites.contains(restaurant.id)
                        }
                    }
                }
    }
}
