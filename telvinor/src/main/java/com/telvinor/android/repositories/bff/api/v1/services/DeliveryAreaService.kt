/*
 * Retrofit call for a restaurant's delivery area, optionally narrowed by postcode and coordinates.
 * Retrofit leaves out any query parameter passed as null, and the raw Response lets Resource.of
 * check the status.
 */
package com.telvinor.android.repositories.bff.api.v1.services

import com.telvinor.android.repositories.deliveryarea.model.DeliveryAreaInfoDataModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DeliveryAreaService {

    @GET("restaurants/{restaurantId}/deliveryarea")
    suspend fun getDeliveryArea(
        @Path("restaurantId") restaurantId: String,
        @Query("country") countryIso: String,
        @Query("language") language: String,
        @Query("postcode") postcode: String?,
        @Query("lat") latitude: Double?,
        @Query("lng") longitude: Double?
    ): Response<DeliveryAreaInfoDataModel>
}
