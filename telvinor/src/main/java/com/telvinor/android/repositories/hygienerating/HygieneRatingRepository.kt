/*
 * Loads a restaurant's hygiene rating from the remote source, unwraps it with valueOrThrow and
 * maps it to the domain model. The URL is kept, and each inspection keeps its date and rate in the
 * original order.
 */
package com.telvinor.android.repositories.hygienerating

import com.telvinor.android.domain.hygienerating.model.HygieneRatingDomainModel
import com.telvinor.android.repositories.hygienerating.datasource.HygieneRatingRemoteDataSource
import javax.inject.Inject

class HygieneRatingRepository @Inject constructor(private val remoteDataSource: HygieneRatingRemoteDataSource) {

    /**
     * Throws the request's RequestError when the rating cannot be loaded.
     */
    suspend fun getHygieneRating(restaurantId: String): HygieneRatingDomainModel =
        remoteDataSource.request(restaurantId).valueOrThrow().let { rating ->
            HygieneRatingDomainModel(rating.url, rating.inspections.map { HygieneRatingDomainModel.Inspection(it.inspectionDate, it.rate) })
        }
}
