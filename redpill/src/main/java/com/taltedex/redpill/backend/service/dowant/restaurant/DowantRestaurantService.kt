/*
 * Loads one restaurant's menu by putting its id into the path, adds auth and content headers and
 * extra query pairs, and emits a single DowantRestaurant.
 */
package com.taltedex.redpill.backend.service.dowant.restaurant

import com.taltedex.redpill.backend.model.dowant.newrestaurant.DowantRestaurant
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap
import rx.Single

interface DowantRestaurantService {

    /**
     * Retrofit URL-encodes the id as one path segment.
     */
    @GET("/menus/v1/{restaurantId}/")
    fun get(
        @Header("Authentication") authentication: String,
        @Header("Accept") accept: String,
        @Header("Accept-Language") language: String,
        @Header("User-Agent") userAgent: String,
        @Path("restaurantId") id: String,
        @QueryMap queryParams: Map<String, String>
    ): Single<DowantRestaurant>
}
