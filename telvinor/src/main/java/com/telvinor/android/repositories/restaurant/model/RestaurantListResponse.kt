package com.telvinor.android.repositories.restaurant.model

import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea
import com.telvinor.android.repositories.deliveryarea.fallback.SearchedLocation

/**
 * The restaurants delivering to (or near) a searched location, the location as the backend
 * understood it, the sub-areas to choose from when the location is ambiguous and a banner text.
 */
data class RestaurantListResponse(
    val restaurantsList: RestaurantList?,
    val searchedLocation: SearchedLocation?,
    val subareas: List<RestaurantListSubArea>?,
    val bannerMessage: String?
)
