/*
 * Retrofit call for a restaurant's hygiene rating, returning the raw Response so that Resource.of
 * can check the status and body.
 */
package com.telvinor.android.repositories.bff.api.v1.services

import com.telvinor.android.repositories.bff.api.v1.model.HygieneRatingApiModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface HygieneRatingService {

    @GET("restaurants/{restaurantId}/hygienerating")
    suspend fun getHygieneRating(@Path("restaurantId") restaurantId: String): Response<HygieneRatingApiModel>
}
