/*
 * Inputs for the restaurant-list request.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.service.IRequestParameters

/**
 * Serves as the key of the in-memory list cache. Data class equality uses all four fields, so
 * lists with and without test restaurants are cached apart.
 */
data class RestaurantListParameters(
    val location: RestaurantListLocation,
    val country: Country,
    val language: Language,
    val includeTestRestaurants: Boolean
) : IRequestParameters
