/*
 * Retrofit call for a restaurant's menu age rules in one country, returning the raw Response for
 * Resource.of.
 */
package com.telvinor.android.repositories.bff.api.v1.services

import com.telvinor.android.repositories.bff.api.v1.model.MenuRulesApiModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MenuRulesService {

    @GET("restaurants/{restaurantId}/menurules")
    suspend fun getMenuRules(@Path("restaurantId") restaurantId: String, @Query("country") country: String): Response<MenuRulesApiModel>
}
