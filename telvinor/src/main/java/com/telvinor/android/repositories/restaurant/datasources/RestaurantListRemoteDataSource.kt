/*
 * Calls the restaurant-list web service, which answers in a legacy shape, and converts that answer
 * into a RestaurantListResponse before returning it.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.RestaurantListResponse
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListLegacy
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.requestWs
import com.telvinor.android.repositories.shared.request.RequestHelper

/**
 * "restaurantlist": postcode (or area id), latitude, longitude, country code, language, test
 * restaurants (1 or 0).
 */
class RestaurantListRemoteDataSource(
    private val requestHelper: RequestHelper,
    private val converter: RestaurantListItemLegacyConverter
) : DataSourceAbstract {

    suspend fun request(params: RestaurantListParameters): RequestResponse<RestaurantListResponse> {
        val location = params.location
        // The postcode is preferred over the location id, and test restaurants go as 1 or 0.
        val response = requestWs(
            requestHelper, RestaurantListLegacy::class.java, "restaurantlist",
            location.postcode ?: location.id, location.latitude, location.longitude,
            params.country.countryInternalCode, params.language.iso, if (params.includeTestRestaurants) 1 else 0
        )
        // Restaurants are converted with the searched location's delivery area id, which may be
        // null. The searched location, subareas and banner message are passed on unchanged.
        val list = response.successBody?.let {
            RestaurantListResponse(
                RestaurantList(converter.convertRestaurantList(it.restaurants, it.searchedLocation?.deliveryAreaId)),
                it.searchedLocation, it.subareas, it.bannerMessage
            )
        }
        // On failure the list is null. Status, error body, request error and emergency message are
        // carried over, but headers are not passed.
        return RequestResponse(response.statusCode, list, response.errorBody, response.requestError, response.emergencyMessage)
    }
}
