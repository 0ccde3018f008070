/*
 * Loads available categories and restaurants for a coordinate in three chained steps. A Page query
 * is built from the location, the restaurants-with-favorites use case fetches it, and the mapper
 * turns the result into the domain model. The search index is then updated from that model's
 * restaurant list, and the model is emitted only after that update finishes.
 */
package com.taltedex.acid.domain.usecases.category.implementations

import com.taltedex.acid.domain.helpers.QueryBuilder
import com.taltedex.acid.domain.helpers.QueryFields
import com.taltedex.acid.domain.mappers.RestaurantListDomainMapper
import com.taltedex.acid.domain.models.AvailableCategoryAndRestaurantList
import com.taltedex.acid.domain.usecases.category.GetAvailableCategories
import com.taltedex.acid.domain.usecases.favorites.GetRestaurantsWithFavorites
import com.taltedex.acid.domain.usecases.restaurants.UpdateRestaurantListSearchIndex
import com.taltedex.redpill.service.Page
import io.reactivex.Single
import javax.inject.Inject

class GetAvailableCategoriesImpl @Inject constructor(
        private val getRestaurantsWithFavorites: GetRestaurantsWithFavorites,
        private val mapper: RestaurantListDomainMapper,
        private val updateIndex: UpdateRestaurantListSearchIndex
) : GetAvailableCategories {
    private companion object {
        private const val REQUEST_ALL_LIMIT = 0
    }

    /**
     * Coordinates are passed as Double.toString text, so 52.5 and 13.4 become "52.5" and "13.4".
     * andThen holds back the domain model until the index update completes, and a failed index
     * update fails the whole Single.
     */
    override fun invoke(lat: Double, lng: Double): Single<AvailableCategoryAndRestaurantList> = generateInitialPage(
            lat = lat.toString(),
            lon = lng.toString())
            .let { getRestaurantsWithFavorites(it) }
            .flatMap { withFavorites ->
                mapper.from(withFavorites).let { domainModel ->
                    updateIndex(domainModel.restaurantList).andThen(Single.just(domainModel))
                }
            }

    private fun generateInitialPage(lat: String, lon: String) = QueryBuilder()
            .withAggregation().withAvailability().onlyClosestPerChain()
            .withFields(
                QueryFields.NAME,
                QueryFields.TAGS,
                QueryFields.OFFERS,
                QueryFields.CATEGORIES,
                QueryFields.PAYMENT_METHODS
            )
            .forLocation(lat, lon).build()
            .let {
                Page().apply {
                    limit = REQUEST_ALL_LIMIT
                    addQueryFilters(it)
                }
            }
}
