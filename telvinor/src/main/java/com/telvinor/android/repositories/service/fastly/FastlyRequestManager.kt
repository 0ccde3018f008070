package com.telvinor.android.repositories.service.fastly

import com.telvinor.android.repositories.shared.request.result.RequestResult
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Url
import rx.Observable

/**
 * Cacheable GET requests of the web service; a request with If-Modified-Since may be answered 304.
 */
interface FastlyRequestManager {

    @GET("ws/6.11/restaurantreviews/{restaurantId}/{pageNr}")
    fun getRestaurantReviews(
        @Header("If-Modified-Since") lastModifiedDate: String?,
        @Path("restaurantId") restaurantId: String,
        @Path("pageNr") pageNr: String
    ): Observable<Response<RequestResult>>

    /** GET of a path below the base URL (see FastlyRequestHelper.getRequest). */
    @GET
    fun get(@Url path: String, @Header("If-Modified-Since") lastModifiedDate: String? = null): Deferred<Response<RequestResult>>
}
