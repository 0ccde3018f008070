package com.taltedex.acid.domain.usecases.restaurants.implementations

import com.taltedex.acid.data.model.makeOrdinal
import com.taltedex.acid.domain.helpers.QueryBuilder
import com.taltedex.acid.domain.helpers.QueryFields
import com.taltedex.acid.domain.usecases.address.GetCurrentAddress
import com.taltedex.acid.domain.usecases.address.LocalAddress
import com.taltedex.acid.domain.usecases.favorites.GetRestaurantsWithFavorites
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantListByIds
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.service.Page
import com.taltedex.redpill.service.QueryFilter
import io.reactivex.Single
import javax.inject.Inject

/**
 * Implementation to get the details of the set of restaurants using their list of restaurant IDs
 * and the current address (location) of the device.
 */
class GetRestaurantListByIdsImpl @Inject constructor(private val getRestaurantsWithFavorites: GetRestaurantsWithFavorites,
                                                     private val getCurrentAddress: GetCurrentAddress) : GetRestaurantListByIds {

    override operator fun invoke(ids: List<String>): Single<List<Restaurant>> {
        // With no IDs, return an empty list without looking up the address or querying.
        if (ids.isEmpty()) {
            return Single.just(emptyList())
        }

        // Without a found address nothing can be located, so any other result yields an empty list
        // rather than an error.
        return getCurrentAddress().flatMap { res ->
            when (res) {
                is LocalAddress.Found -> fetchRestaurants(ids, res.address)
                else -> Single.just(emptyList())
            }
        }
    }

    /**
     * Returns the details of every restaurant using the list of restaurant [ids].
     */
    private fun fetchRestaurants(ids: List<String>, atLocation: Address): Single<List<Restaurant>> {
        val page = Page().apply {
            limit = 0
            addQueryFilters(buildQueryFor(ids, atLocation))
        }
        // Only the page's data list is returned.
        return getRestaurantsWithFavorites(page).map { it.data }
    }

    /**
     * Builds the query filters needed to search for the restaurants using the list of _IDs_
     * [ids] and the [atLocation] to search from.
     */
    private fun buildQueryFor(ids: List<String>, atLocation: Address): List<QueryFilter> {
        // Latitude and longitude for the query come from the address's ordinal, not from the
        // address fields directly.
        val ordinal = atLocation.makeOrdinal()
        // The query is limited to the given IDs, and the location supplies coordinates for
        // location-based fields such as distance.
        return QueryBuilder()
                .useDefaultSort()
                .forRestaurantIds(ids)
                .withFields(QueryFields.GENERAL, QueryFields.DISTANCE,
                        QueryFields.MIN_ORDER_VALUE, QueryFields.DELIVERY_FEES,
                        QueryFields.RATING, QueryFields.OFFERS, QueryFields.PAYMENT_METHODS,
                        QueryFields.AVAILABILITY, QueryFields.DELIVERY_TIME_ESTIMATION)
                .forLocation(ordinal.latitude, ordinal.longitude)
                .build()
    }
}
