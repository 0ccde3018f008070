/*
 * Loads the restaurant list for either a category or a location, always with the current user's
 * session token. Both invoke overloads build the same base query from makeBasicFilters, and the
 * category one adds the cuisine read from the category's search URI. Each then wraps the query in
 * a Page with the NO_PAGINATION limit. The page is built at call time, while the session lookup
 * and fetch run only on subscription. fetchList can flush the data source before asking it for the
 * list.
 */
package com.taltedex.acid.domain.usecases.restaurants.implementations

import android.net.Uri
import com.taltedex.acid.data.model.Ordinal
import com.taltedex.acid.data.source.RestaurantListDataSource
import com.taltedex.acid.domain.helpers.QueryBuilder
import com.taltedex.acid.domain.helpers.QueryFields
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantsByCategory
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.acid.presentation.helpers.QueryFilterUserPreference
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.restaurant.Category
import com.taltedex.redpill.model.restaurant.RestaurantList
import com.taltedex.redpill.service.Page
import com.taltedex.redpill.service.QueryFilter
import io.reactivex.Single
import javax.inject.Inject

class GetRestaurantsByCategoryImpl @Inject constructor(
    private val restaurantListDataSource: RestaurantListDataSource,
    private val getUserSession: GetUserSession
) : GetRestaurantsByCategory {

    override fun invoke(category: Category, filters: QueryFilterUserPreference, clearCache: Boolean): Single<RestaurantList> {
        // Location and cuisine are not fields of the category here but the lat, lon and categories
        // query parameters of its search URI.
        val searchUri = Uri.parse(category.uriSearch)
        val lat = searchUri.getQueryParameter("lat")
        val lon = searchUri.getQueryParameter("lon")
        val cuisine = searchUri.getQueryParameter("categories")
        val page = getPage(makeBasicFilters(lat, lon, filters).forCategories(listOf(cuisine)).build())
        return getUserSession()
            .flatMap { userSession ->
                fetchList(page, userSession.token, clearCache).v2
            }
    }

    /**
     * The user's sorting and filters are appended after the fixed availability, chain, location
     * and field filters.
     */
    private fun makeBasicFilters(lat: String, lon: String, preference: QueryFilterUserPreference) =
        QueryBuilder()
            .withAvailability()
            .onlyClosestPerChain()
            .forLocation(lat, lon)
            .withFields(QueryFields.GENERAL, QueryFields.DISTANCE, QueryFields.MIN_ORDER_VALUE,
                QueryFields.DELIVERY_FEES, QueryFields.RATING, QueryFields.OFFERS, QueryFields.PAYMENT_METHODS,
                QueryFields.AVAILABILITY, QueryFields.DELIVERY_TIME_ESTIMATION)
            .withCustom(preference.sorting)
            .withCustom(preference.filters)

    /**
     * Only the filters and the NO_PAGINATION limit are set; the offset stays as a new Page has it.
     */
    private fun getPage(filters: List<QueryFilter>): Page =
        Page().apply {
            addQueryFilters(filters)
            limit = Page.NO_PAGINATION
        }

    override fun invoke(
        ordinal: Ordinal,
        filters: QueryFilterUserPreference,
        clearCache: Boolean
    ): Single<RestaurantList> {
        val page = getPage(makeBasicFilters(ordinal.latitude, ordinal.longitude, filters).build())
        return getUserSession()
            .flatMap { userSession ->
                fetchList(
                    page,
                    userSession.token,
                    clearCache
                ).v2
            }
    }

    /**
     * With clearCache, andThen subscribes to next only after flush completes, so the fetch never
     * overlaps the clearing.
     */
    private fun fetchList(page: Page, token: String, clearCache: Boolean): rx.Single<RestaurantList> =
        if (clearCache) {
            restaurantListDataSource
                .flush()
                .andThen(restaurantListDataSource.next(page, token))
        } else {
            restaurantListDataSource.next(page, token)
        }
}
