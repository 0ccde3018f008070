/*
 * Fetches one restaurant from the CDN as legacy XML and returns it converted to a Restaurant
 * inside the same response envelope. The path comes from the restaurant id and language code, so
 * getFastlyUrl and request address the same resource. The parameters' last-modified date travels
 * with each request.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacy
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.requestFastly

/**
 * A restaurant from the CDN: {@code ws/6.11/restaurant/<restaurant id>/<language>}.
 */
class RestaurantRemoteDataSource(private val requestHelper: FastlyRequestHelper) : DataSourceAbstract {

    private val converter = RestaurantDataCheckoutLegacyConverter()

    /**
     * Example: id 42 with language code en gives the base URL followed by
     * /ws/6.11/restaurant/42/en.
     */
    fun getFastlyUrl(restaurantId: String, languageIso: String) = "${requestHelper.getBaseUrl()}/${path(restaurantId, languageIso)}"

    suspend fun request(params: RestaurantParameters): RequestResponse<RestaurantResponse> {
        val response = requestFastly(
            requestHelper, RestaurantDataCheckoutLegacy::class.java, path(params.restaurantId, params.language.iso), params.lastModifiedDate
        )
        // Only a present success body is converted, so a failed or empty answer gives a null
        // result. Status, error body, request error, emergency message and headers are copied
        // across unchanged.
        return RequestResponse(
            response.statusCode, response.successBody?.let { RestaurantResponse(converter.convertRestaurant(it)) },
            response.errorBody, response.requestError, response.emergencyMessage, response.headers
        )
    }

    private fun path(restaurantId: String, languageIso: String) = "ws/6.11/restaurant/$restaurantId/$languageIso"
}
