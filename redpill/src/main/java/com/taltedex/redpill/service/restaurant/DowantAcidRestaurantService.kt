/*
 * Fetches one restaurant by id for a given position and converts the backend result with its own
 * transform(). Latitude and longitude go out as query parameters, alongside the shared headers
 * from RetroRedPill.
 */
package com.taltedex.redpill.service.restaurant

import com.taltedex.redpill.backend.service.dowant.restaurant.DowantRestaurantService
import com.taltedex.redpill.core.RetroRedPill
import com.taltedex.redpill.model.restaurant.Restaurant
import javax.inject.Inject
import rx.Single

class DowantAcidRestaurantService @Inject constructor(
    private val redPill: RetroRedPill,
    private val dowantService: DowantRestaurantService
) : RestaurantService {

    override fun get(restaurantId: String, latitude: String, longitude: String): Single<Restaurant> {

        // The coordinates stay strings and are sent as given, for example lat "52.5" and lon
        // "13.4".
        val params = mapOf(KEY_LAT to latitude, KEY_LON to longitude)

        return dowantService
            .get(
                redPill.authenticationHeader,
                redPill.acceptHeader,
                redPill.locale,
                redPill.userAgent,
                restaurantId,
                params
            )
            .map {
                it.transform()
            }
    }

    companion object {
        const val KEY_LAT = "lat"
        const val KEY_LON = "lon"
    }
}
