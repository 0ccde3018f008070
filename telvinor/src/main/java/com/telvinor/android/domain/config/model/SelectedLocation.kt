/*
 * One base class stores the area id, the optional coordinates and the text fields. Postcode
 * accepts null coordinates, District requires them, and Subarea never sets them. Postcode and
 * District each add a shorter constructor without a description and a companion invoke that
 * renames formattedAddress to description.
 */
package com.telvinor.android.domain.config.model

import java.io.Serializable

/**
 * The location the user picked: a postcode area, a district (coordinates) or a sub area of a postcode.
 */
sealed class SelectedLocation(
    val deliveryAreaId: String,
    val latitude: Double?,
    val longitude: Double?,
    val description: String?,
    val googlePlaceId: String?,
    val postcode: String?
) : Serializable {

    /**
     * This is false for every Subarea and true for every District; for a Postcode it depends on
     * both coordinates being set.
     */
    val hasValidCoordinates: Boolean
        get() = latitude != null && longitude != null

    class Postcode(
        deliveryAreaId: String,
        latitude: Double? = null,
        longitude: Double? = null,
        description: String? = null,
        googlePlaceId: String? = null,
        postcode: String? = null
    ) : SelectedLocation(deliveryAreaId, latitude, longitude, description, googlePlaceId, postcode) {

        /**
         * Shorthand that sets description to null and passes placeId on as googlePlaceId.
         */
        constructor(id: String, latitude: Double?, longitude: Double?, placeId: String? = null, postcode: String?) :
            this(id, latitude, longitude, null, placeId, postcode)

        companion object {
            // Maps baseAreaId to deliveryAreaId and formattedAddress to description, and forwards
            // the rest to the primary constructor unchanged.
            operator fun invoke(
                baseAreaId: String,
                latitude: Double?,
                longitude: Double?,
                formattedAddress: String?,
                googlePlaceId: String?,
                postCode: String?
            ) = Postcode(baseAreaId, latitude, longitude, formattedAddress, googlePlaceId, postCode)
        }
    }

    class District(
        deliveryAreaId: String,
        latitude: Double,
        longitude: Double,
        description: String? = null,
        googlePlaceId: String? = null,
        postcode: String? = null
    ) : SelectedLocation(deliveryAreaId, latitude, longitude, description, googlePlaceId, postcode) {

        constructor(id: String, latitude: Double, longitude: Double, placeId: String? = null, postcode: String?) :
            this(id, latitude, longitude, null, placeId, postcode)

        companion object {
            operator fun invoke(
                baseAreaId: String,
                latitude: Double,
                longitude: Double,
                formattedAddress: String?,
                googlePlaceId: String?,
                postCode: String?
            ) = District(baseAreaId, latitude, longitude, formattedAddress, googlePlaceId, postCode)
        }
    }

    /**
     * The first id becomes deliveryAreaId, and areaName doubles as description. For example,
     * Subarea("A1", "North", "A", "1234") gives deliveryAreaId A1, description North and
     * parentDeliveryAreaId A.
     */
    class Subarea(
        baseAreaId: String,
        val areaName: String?,
        baseDeliveryAreaId: String,
        postCode: String?
    ) : SelectedLocation(baseAreaId, null, null, areaName, null, postCode) {
        /**
         * Keeps the base area id separate from the sub area's own deliveryAreaId.
         */
        val parentDeliveryAreaId: String = baseDeliveryAreaId
    }
}
