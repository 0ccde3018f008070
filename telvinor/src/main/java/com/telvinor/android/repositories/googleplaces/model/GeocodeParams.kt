/*
 * Bundles the API key, address, language and optional country filter for a geocoding request.
 */
package com.telvinor.android.repositories.googleplaces.model

import com.telvinor.android.repositories.service.IRequestParameters

data class GeocodeParams(val key: String, val address: String, val languageCode: String, val countryIsoCode: String? = null) : IRequestParameters
