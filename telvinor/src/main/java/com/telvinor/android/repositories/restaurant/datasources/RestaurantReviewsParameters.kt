/*
 * Identifies one page of a restaurant's reviews, optionally with a last-modified date, as request
 * parameters.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.service.IRequestParameters

data class RestaurantReviewsParameters(
    val restaurantId: String,
    val pageNr: String,
    val lastModifiedDate: String? = null
) : IRequestParameters
