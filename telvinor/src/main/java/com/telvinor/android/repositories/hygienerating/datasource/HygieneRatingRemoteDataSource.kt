/*
 * Calls the hygiene rating service for one restaurant inside Resource.of. The repository then
 * unwraps the result with valueOrThrow.
 */
package com.telvinor.android.repositories.hygienerating.datasource

import com.telvinor.android.repositories.bff.api.v1.services.HygieneRatingService
import com.telvinor.android.repositories.bff.network.Resource
import javax.inject.Inject

class HygieneRatingRemoteDataSource @Inject constructor(private val service: HygieneRatingService) {

    suspend fun request(restaurantId: String) = Resource.of { service.getHygieneRating(restaurantId) }
}
