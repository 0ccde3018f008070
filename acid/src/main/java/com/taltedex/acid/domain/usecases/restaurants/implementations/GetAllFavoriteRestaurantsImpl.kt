/*
 * Loads the user's favourite restaurants near a location from the restaurant list service. The
 * favourite ids are first checked against the local search index. If none of them is there, no
 * request is sent and an empty list comes back. Otherwise one page is requested for those ids with
 * the user's sorting and filters. Promoted restaurants are then removed, and a new RestaurantList
 * is built around the rest.
 */
package com.taltedex.acid.domain.usecases.restaurants.implementations

import com.taltedex.acid.data.model.Ordinal
import com.taltedex.acid.data.restaurantsearch.RestaurantsSearchIndex
import com.taltedex.acid.domain.helpers.QueryBuilder
import com.taltedex.acid.domain.helpers.QueryFields
import com.taltedex.acid.domain.usecases.favorites.GetUserFavorites
import com.taltedex.acid.domain.usecases.restaurants.GetAllFavoriteRestaurants
import com.taltedex.acid.presentation.helpers.QueryFilterUserPreference
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantList
import com.taltedex.redpill.service.Page
import com.taltedex.redpill.service.restaurant.RestaurantListService
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetAllFavoriteRestaurantsImpl
@Inject constructor(
    private val restaurantListService: RestaurantListService,
    private val getUserFavorites: GetUserFavorites,
    private val restaurantsSearchIndex: RestaurantsSearchIndex
) : GetAllFavoriteRestaurants {

    // defaultIfEmpty turns the filtered-out case into an empty RestaurantList, so toSingle has a
    // value to emit.
    override operator fun invoke(ordinal: Ordinal, preference: QueryFilterUserPreference):
            Single<RestaurantList> = getUserFavorites.invoke()
            .filter { isAnyReachable(it) }
            .flatMap {
                // singleElement takes the service's one emission. More than one emission signals
                // an error, and none leaves the result to defaultIfEmpty.
                requestFavoriteRestaurantsById(
                    ordinal.latitude, ordinal.longitude, it, preference).singleElement()
            }
            .defaultIfEmpty(RestaurantList())
            .toSingle()
            .map { it.data.filterNot { restaurant -> restaurant.isPromoted } }
            .flatMap { createRestaurantList(it) }

    private fun requestFavoriteRestaurantsById(
        latitude: String,
        longitude: String,
        favorites: List<String>,
        preference: QueryFilterUserPreference
    ): Observable<RestaurantList> =
            restaurantListService.next(createPage(latitude, longitude, favorites, preference))
                    .v2

    // Builds the query from several parts: only available restaurants among the given ids, the
    // closest per chain, the listed fields and the given coordinates. The user's sorting and
    // filters are then added as custom parts.
    private fun createPage(
        lat: String,
        lon: String,
        ids: List<String>,
        preference: QueryFilterUserPreference
    ): Page =
            Page(0, 0).addQueryFilters(QueryBuilder()
                    .withAvailability()
                    .onlyClosestPerChain()
                    .forRestaurantIds(ids)
                    .withFields(
                            QueryFields.GENERAL,
                            QueryFields.DISTANCE,
                            QueryFields.MIN_ORDER_VALUE,
                            QueryFields.DELIVERY_FEES,
                            QueryFields.RATING,
                            QueryFields.OFFERS,
                            QueryFields.PAYMENT_METHODS,
                            QueryFields.AVAILABILITY,
                            QueryFields.DELIVERY_TIME_ESTIMATION)
                    .forLocation(lat, lon)
                    .withCustom(preference.sorting)
                    .withCustom(preference.filters)
                    .build())

    // The && skips reading the search index when there are no favourites. Otherwise at least one
    // indexed restaurant id must be among them.
    private fun isAnyReachable(favorites: List<String>) = favorites.isNotEmpty()
            && restaurantsSearchIndex.get().any { it.id in favorites }

    private fun createRestaurantList(restaurants: List<Restaurant>): Single<RestaurantList> =
            Single.just(
                    RestaurantList().apply {
                        data = restaurants
                        // totalItems is counted after promoted restaurants are removed, so it
                        // matches data rather than any count from the service.
                        totalItems = restaurants.size
                    })
}
