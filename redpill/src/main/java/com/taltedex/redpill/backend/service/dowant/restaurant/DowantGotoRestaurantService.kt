/*
 * Requests the goto restaurant list in one GET with auth and content headers and any
 * caller-supplied query pairs, and emits a single DowantGotoRestaurants.
 */
package com.taltedex.redpill.backend.service.dowant.restaurant

import com.taltedex.redpill.backend.model.dowant.restaurant.DowantGotoRestaurants
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap
import rx.Single

interface DowantGotoRestaurantService {

    /**
     * The leading slash resolves this path from the host root, so any path in the base URL is
     * dropped.
     */
    @GET("/restaurants/goto/")
    fun get(
        @Header("Authentication") authentication: String,
        @Header("Accept") accept: String,
        @Header("Accept-Language") language: String,
        @Header("User-Agent") userAgent: String,
        @QueryMap queryParams: Map<String, String>
    ): Single<DowantGotoRestaurants>
}
