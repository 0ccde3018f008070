package com.telvinor.android.repositories.googleplaces.model

import com.telvinor.android.repositories.service.IRequestParameters

/**
 * Suggestions for query, limited to the countries given and biased to radius metres around lat, lon.
 */
data class AutocompleteParams(
    val key: String,
    val countryIso: List<String>,
    val query: String,
    val lat: Double,
    val lon: Double,
    val radius: Int,
    val languageCode: String
) : IRequestParameters
