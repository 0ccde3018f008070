/*
 * Parameters shared by both reverse geocode sources: the coordinate, the reply language, a key and
 * the country code.
 */
package com.telvinor.android.repositories.googleplaces.model

import com.telvinor.android.repositories.service.IRequestParameters

data class ReverseGeocodeParams(
    val key: String,
    val latitude: Double,
    val longitude: Double,
    val languageCode: String,
    val countryInternalCode: String
) : IRequestParameters
