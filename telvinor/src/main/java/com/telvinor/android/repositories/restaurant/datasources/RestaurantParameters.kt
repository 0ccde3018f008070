package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.service.IRequestParameters

data class RestaurantParameters(
    val restaurantId: String,
    val language: Language,
    val lastModifiedDate: String? = null
) : IRequestParameters {

    /** The same request, conditional on the date of the cached answer. */
    fun asFastlyParameters(lastModifiedDate: String?) = copy(lastModifiedDate = lastModifiedDate)
}
