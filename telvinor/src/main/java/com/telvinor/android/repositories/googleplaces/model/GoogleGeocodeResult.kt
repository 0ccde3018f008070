/*
 * Gson model of geocoding answers, also used for place details. It adds shortcuts that pick common
 * address parts out of each result's address components by type.
 */
package com.telvinor.android.repositories.googleplaces.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the geocoding and reverse geocoding.
 */
data class GoogleGeocodeResult(val results: List<Geocode>?, val status: String?) {

    data class Geocode(
        @SerializedName("address_components") val addressComponents: List<AddressComponent>?,
        @SerializedName("formatted_address") val formattedAddress: String?,
        val geometry: Geometry?,
        @SerializedName("place_id") val placeId: String?
    ) {
        val postcode: String?
            get() = component("postal_code")
        /**
         * A locality takes priority over a postal town. A result that carries only {long_name
         * "London", types ["postal_town"]} still gives the city "London".
         */
        val city: String?
            get() = component("locality") ?: component("postal_town")
        val street: String?
            get() = component("route")
        val houseNumber: String?
            get() = component("street_number")

        /**
         * Returns the long name of the first component whose types include the given type. Null
         * components, null types or no match all give null, so a sparse result yields null instead
         * of an error.
         */
        private fun component(type: String) = addressComponents?.firstOrNull { type in it.types.orEmpty() }?.longName
    }

    data class AddressComponent(
        @SerializedName("long_name") val longName: String?,
        @SerializedName("short_name") val shortName: String?,
        val types: List<String>?
    )

    data class Geometry(val location: Location?)

    data class Location(val lat: Double?, val lng: Double?)
}
