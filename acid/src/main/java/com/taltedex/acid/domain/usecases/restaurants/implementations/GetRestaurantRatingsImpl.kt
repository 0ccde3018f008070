/*
 * Fetches one page of ratings for a restaurant. invoke turns the sorting choice into a sort value
 * and builds a Page holding that sort, a fields filter and the offset. It hands the page's
 * parameters to the ratings service, then bridges the reply into an RxJava 2 Single of its data
 * list.
 */
package com.taltedex.acid.domain.usecases.restaurants.implementations

import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantRatings
import com.taltedex.acid.domain.usecases.restaurants.SortingType
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.restaurant.Rating
import com.taltedex.redpill.service.Page
import com.taltedex.redpill.service.QueryFilter
import com.taltedex.redpill.service.filters.FieldsQueryFilter
import com.taltedex.redpill.service.restaurant.RestaurantRatingListService
import io.reactivex.Single
import javax.inject.Inject

internal class GetRestaurantRatingsImpl @Inject constructor(
    private val ratingsService: RestaurantRatingListService
) : GetRestaurantRatings {
    override fun invoke(restaurantId: String, sortingType: SortingType, offset: Int): Single<List<Rating>> =
        ratingsService.call(
            restaurantId,
            generateNewPage(offset, asArgument(sortingType)).makeParameters()
        ).toSingle().v2.map { it.data }


    private fun generateNewPage(offset: Int, sortingArgument: String): Page =
        Page()
            .apply {
                // Page size is fixed at 25, so callers step the offset by 25 for each further
                // page, e.g. 0, 25, 50.
                limit = 25
                addQueryFilters(QUERY_FIELDS)
                addQueryFilters(QueryFilter(SORT_QUERY, sortingArgument))
                currentOffset = offset
            }

    /**
     * The when has to cover every SortingType, so a new sorting option needs its own sort value
     * here.
     */
    private fun asArgument(sortingType: SortingType): String =
        when (sortingType) {
            SortingType.MOST_HELPFUL -> "-reviewQuality"
            SortingType.NEWEST -> "-createdAt"
        }

    companion object {
        private const val SORT_QUERY = "sort"
        private val QUERY_FIELDS = FieldsQueryFilter("comment", "user_id", "user_uri")
    }
}
