package com.telvinor.android.orderdetails

import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.location.model.RestaurantListLocation

/**
 * Object containing the data that is needed to create a favorite for
 * the restaurant.
 */
data class FavoriteData(
    val restaurantId: String,
    val restaurantName: String,
    val restaurantLocation: RestaurantListLocation,
    val restaurantLogoUrl: String,
    val country: Country
)
