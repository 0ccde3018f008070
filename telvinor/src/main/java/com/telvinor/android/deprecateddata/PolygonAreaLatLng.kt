/*
 * Holds a mutable, serializable pair of latitude and longitude values.
 */
package com.telvinor.android.deprecateddata

import java.io.Serializable

data class PolygonAreaLatLng(
    var lat: Double,
    var lng: Double
) : Serializable
