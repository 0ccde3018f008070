/*
 * Fetches a restaurant's menu through requestFastly, reads it in the legacy format and converts it
 * into a MenuResponse holding the menu, the restaurant and the server time. getFastlyUrl and
 * request build on the same path, so the URL that MenuRepositoryImpl uses as its cache key matches
 * the one requested.
 */
package com.telvinor.android.repositories.menu.datasources

import com.telvinor.android.repositories.menu.model.fallback.MenuLegacy
import com.telvinor.android.repositories.menu.model.fallback.MenuLegacyConverter
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.requestFastly
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * A restaurant's menu from the CDN: {@code ws/6.11/menu/<restaurant id>/<language>}.
 */
class MenuRemoteDataSource @Inject constructor(
    private val requestHelper: FastlyRequestHelper,
    private val restaurantConverter: RestaurantDataCheckoutLegacyConverter,
    private val menuLegacyConverter: MenuLegacyConverter
) : DataSourceAbstract {

    /**
     * The base URL, a slash, then path. For example, restaurant r1 in language en ends in
     * menu/r1/en.
     */
    fun getFastlyUrl(restaurantId: String, languageIso: String) = "${requestHelper.getBaseUrl()}/${path(restaurantId, languageIso)}"

    suspend fun request(params: MenuParameters, lastModifiedDate: String?): RequestResponse<MenuResponse> {
        // A non-null lastModifiedDate is handed to requestFastly to make the request conditional.
        val response = requestFastly(requestHelper, MenuLegacy::class.java, path(params.restaurantId, params.language.iso), lastModifiedDate)
        // A body without a restaurant yields no MenuResponse, so a successful status can come with
        // a null successBody.
        val menuResponse = response.successBody?.let { legacy ->
            val restaurant = legacy.restaurant ?: return@let null
            // The server time is parsed with the pattern year-month-day hours:minutes:seconds in
            // the default time zone, and stays null when the answer has none.
            MenuResponse(menuLegacyConverter.convertMenu(legacy), restaurantConverter.convertRestaurant(restaurant), legacy.serverTime?.let { time ->
                Calendar.getInstance().apply { this.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(time)!! }
            })
        }
        // Status, error body, request error, emergency message and headers are copied unchanged,
        // so callers still see a 304 and can read Last-Modified.
        return RequestResponse(response.statusCode, menuResponse, response.errorBody, response.requestError, response.emergencyMessage, response.headers)
    }

    private fun path(restaurantId: String, languageIso: String) = "ws/6.11/menu/$restaurantId/$languageIso"
}
