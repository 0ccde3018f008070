package com.taltedex.redpill.service.restaurant

import com.taltedex.redpill.model.restaurant.RatingList
import rx.Observable

/**
 * Service to fetch ratings for a given restaurant.
 */
interface RestaurantRatingListService {
    /**
     * Fetches the ratings of a restaurant.
     *
     * @param restaurantId  Restaurant identifier.
     * @param parameters    Request parameters.
     * @return Result in an Observable containing the payload.
     */
    fun call(restaurantId: String, parameters: Map<String, String>): Observable<RatingList>
}
