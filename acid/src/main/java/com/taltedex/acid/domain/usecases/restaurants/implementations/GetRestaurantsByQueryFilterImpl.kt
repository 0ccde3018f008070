/*
 * Runs a restaurant query built only from the given filters, with offset 0 and the limit named
 * NO_LIMIT, through the favourites-aware restaurant use case.
 */
package com.taltedex.acid.domain.usecases.restaurants.implementations

import com.taltedex.acid.domain.usecases.favorites.GetRestaurantsWithFavorites
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantsByQueryFilter
import com.taltedex.redpill.model.restaurant.RestaurantList
import com.taltedex.redpill.service.Page
import com.taltedex.redpill.service.QueryFilter
import io.reactivex.Single
import javax.inject.Inject

class GetRestaurantsByQueryFilterImpl @Inject constructor(private val restaurantsWithFavorites: GetRestaurantsWithFavorites) : GetRestaurantsByQueryFilter {

    override operator fun invoke(vararg queryFilters: QueryFilter): Single<RestaurantList> {
        val page = Page()
        page.currentOffset = NO_OFFSET
        page.limit = NO_LIMIT
        // Clearing first leaves the page carrying exactly the caller's filters, or none when the
        // vararg is empty.
        page.removeAllQueryFilters()
        page.addQueryFilters(*queryFilters)
        return restaurantsWithFavorites(page)
    }

    companion object {
        private const val NO_LIMIT = 0
        private const val NO_OFFSET = 0
    }
}
