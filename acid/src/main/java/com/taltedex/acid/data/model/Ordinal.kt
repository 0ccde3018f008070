package com.taltedex.acid.data.model

/**
 * This is the most abstract form of a tuple encapsulation latitude and longitude.
 * Latitude and longitude are highly necessary for map tasks like:
 *
 *  - making marker
 *  - searching for place's by a specific point
 *  - baseline value for calculation
 */
data class Ordinal(val lat: Double, val lon: Double) {

    @Deprecated("Avoid using this; use the Double constructor where possible")
    constructor(latitude: String, longitude: String) : this(latitude.toDouble(), longitude.toDouble())

    /**
     * These are body properties, so they are left out of equals, hashCode and copy. Example:
     * 50.961396 gives "50.961396".
     */
    val latitude: String = lat.toString()
    val longitude: String = lon.toString()
}
