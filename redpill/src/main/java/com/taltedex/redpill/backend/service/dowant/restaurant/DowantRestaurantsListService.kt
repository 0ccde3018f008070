/*
 * Lists restaurants with one GET that returns an Observable rather than a Single, so callers
 * consume it as a stream that completes after the response.
 */
package com.taltedex.redpill.backend.service.dowant.restaurant

import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRestaurantList
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap
import rx.Observable

interface DowantRestaurantsListService {

    /**
     * QueryMap pairs are appended after the two fixed flags in this path.
     */
    @GET("/restaurants/?with_foodora=true&with_express=true")
    fun get(
        @Header("Authentication") authentication: String,
        @Header("Accept") accept: String,
        @Header("Accept-Language") language: String,
        @Header("User-Agent") userAgent: String,
        @QueryMap queryParams: Map<String, String>
    ): Observable<DowantRestaurantList>
}
