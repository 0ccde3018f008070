/*
 * Runs a restaurant or dish search against the BFF. search spreads the parameters over a path
 * segment and query values, calls the lazily created Retrofit service, and returns the body as a
 * SearchPageDataModel, throwing RequestError when there is no body.
 */
package com.telvinor.android.bff.search

import android.content.Context
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.data.search.datasource.SearchRemoteDataSource
import com.telvinor.android.data.search.datasource.parameters.SearchDataParameters
import com.telvinor.android.data.search.model.SearchPageDataModel
import com.telvinor.android.di.modules.orderflow.bffService
import com.telvinor.android.repositories.service.RequestError
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Restaurants and dishes matching a text, near the selected location, from the BFF's search API. */
class SearchApiDataSource(context: Context, configuration: TakeawayConfiguration) : SearchRemoteDataSource {
    private val service by lazy { bffService<SearchService>(context, configuration) }

    override suspend fun search(parameters: SearchDataParameters): SearchPageDataModel = with(parameters) {
        // Kotlin's lowercase() uses the invariant locale, so the path segment and orderMode do not
        // change with the device language.
        val response = service.search(
            searchType.name.lowercase(), searchString, deliveryAreaId, latitude, longitude, countryCode, languageCode,
            orderMode.name.lowercase(), page, limit, filterShowTestRestaurants
        )
        // As the last expression of with, this value is the function's result.
        response.body() ?: throw RequestError(response.code(), response.message())
    }

    interface SearchService {
        @GET("search/{type}")
        suspend fun search(
            @Path("type") type: String,
            @Query("q") query: String,
            @Query("deliveryAreaId") deliveryAreaId: String,
            @Query("lat") latitude: Double?,
            @Query("lng") longitude: Double?,
            @Query("country") country: String,
            @Query("language") language: String,
            @Query("orderMode") orderMode: String,
            @Query("page") page: Int,
            @Query("limit") limit: Int,
            @Query("testRestaurants") testRestaurants: Boolean
        ): Response<SearchPageDataModel>
    }
}
