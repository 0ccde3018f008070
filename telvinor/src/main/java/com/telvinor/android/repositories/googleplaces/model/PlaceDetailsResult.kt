package com.telvinor.android.repositories.googleplaces.model

/**
 * Answer of the place details; the place has the same fields as a geocoding result.
 */
data class PlaceDetailsResult(val result: GoogleGeocodeResult.Geocode?, val status: String?)
