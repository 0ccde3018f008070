/*
 * Runs restaurant and dish searches through one remote call, marking the request with a
 * SearchType, then maps the page to domain models. Both kinds of page keep both totals, but only
 * the matching list is read. Null lists and cuisines become empty, and a null free-delivery
 * threshold becomes zero. Each item's availability flags collapse into one Status.
 */
package com.telvinor.android.data.search.repository

import com.telvinor.android.data.ordermode.model.OrderModeDataEnum
import com.telvinor.android.data.search.datasource.SearchRemoteDataSource
import com.telvinor.android.data.search.datasource.parameters.SearchDataParameters
import com.telvinor.android.data.search.datasource.parameters.SearchType
import com.telvinor.android.data.search.model.EtaDataModel
import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum
import com.telvinor.android.domain.search.models.DishDomainModel
import com.telvinor.android.domain.search.models.DishesPageDomainModel
import com.telvinor.android.domain.search.models.EtaDomainModel
import com.telvinor.android.domain.search.models.SearchRestaurantDomainModel
import com.telvinor.android.domain.search.models.SearchRestaurantsPageDomainModel
import com.telvinor.android.domain.search.models.Status
import com.telvinor.android.domain.search.repository.SearchRepository
import com.telvinor.android.domain.search.repository.parameters.SearchDomainParameters
import java.math.BigDecimal

class SearchRepositoryImpl(private val remoteDataSource: SearchRemoteDataSource) : SearchRepository {

    /**
     * Only page.restaurants is read; any dishes in the page are ignored here.
     */
    override suspend fun searchRestaurants(parameters: SearchDomainParameters): SearchRestaurantsPageDomainModel {
        val page = remoteDataSource.search(parameters.toData(SearchType.RESTAURANTS))
        // A null list still yields a page that carries the totals. For example, totals 0 and 12
        // with no list give a page of 0, 12 and an empty list.
        return SearchRestaurantsPageDomainModel(page.totalRestaurants, page.totalDishes, page.restaurants.orEmpty().map {
            // Arguments are positional and must follow the domain constructor's order. A missing
            // free-delivery threshold reaches the domain model as BigDecimal.ZERO.
            SearchRestaurantDomainModel(
                it.id, it.name, it.logoUrl, it.address, it.rating, it.ratingCount,
                it.cuisineTypes.orEmpty().map { cuisine -> SearchRestaurantDomainModel.CuisineType(cuisine.id, cuisine.name) },
                status(it.isAvailable, it.isAvailableForPreOrder, it.nextAvailableHour), it.isNew, it.distanceMetres, it.duration,
                it.deliveryFeeDefault, it.freeDeliveryMinOrderValue ?: BigDecimal.ZERO, it.minOrderValue, it.eta.toDomain()
            )
        })
    }

    /**
     * Same flow as searchRestaurants, but with the DISHES type and page.dishes.
     */
    override suspend fun searchDishes(parameters: SearchDomainParameters): DishesPageDomainModel {
        val page = remoteDataSource.search(parameters.toData(SearchType.DISHES))
        return DishesPageDomainModel(page.totalRestaurants, page.totalDishes, page.dishes.orEmpty().map {
            DishDomainModel(
                it.id, it.imageUrl, it.name, it.price, it.restaurantAddress, it.restaurantBranchName, it.restaurantId, it.restaurantName,
                it.isRestaurantNew, status(it.isAvailable, it.isAvailableForPreOrder, it.nextAvailableHour), it.primarySlug,
                it.restaurantRating, it.restaurantRatingCount, it.distanceMetres, it.duration, it.deliveryFeeDefault,
                it.freeDeliveryMinOrderValue ?: BigDecimal.ZERO, it.minOrderValue, it.eta.toDomain()
            )
        })
    }

    /**
     * Copies the domain parameters field by field in SearchDataParameters' constructor order. Any
     * order mode other than PICKUP is sent as DELIVERY.
     */
    private fun SearchDomainParameters.toData(type: SearchType) = SearchDataParameters(
        searchString, deliveryAreaId, latitude, longitude, countryCode, languageCode,
        if (orderMode == OrderModeDomainEnum.PICKUP) OrderModeDataEnum.PICKUP else OrderModeDataEnum.DELIVERY,
        type, page, limit, filterShowTestRestaurants
    )

    // Open now, else orderable ahead from the next opening hour, else closed.
    private fun status(available: Boolean, preOrder: Boolean, nextHour: String?): Status = when {
        // Availability is checked first, so a place that is open now and also has a next hour is
        // still Opened.
        available -> Status.Opened
        // Pre-order needs a next hour. With preOrder true and nextHour null, the result falls
        // through to Closed.
        preOrder && nextHour != null -> Status.PreOrder(nextHour)
        else -> Status.Closed
    }

    /**
     * Copies min and max unchanged.
     */
    private fun EtaDataModel.toDomain() = EtaDomainModel(min, max)
}
