/*
 * Holds one saved favourite with its location, country code and cuisine ids; several fields
 * default when omitted.
 */
package com.telvinor.android.domain.favorite.model

import com.telvinor.android.domain.config.model.PolygonStatus

/**
 * dateAdded is stamped at construction, so copy() keeps the original time.
 */
data class FavoriteDomainModel(
    val id: String,
    val name: String,
    val polygonStatus: Int = PolygonStatus.NO_POLYGON.type,
    val logoURL: String? = null,
    val address: String? = null,
    val postcode: String? = null,
    val currentFormattedAddress: String,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val deliveryAreaId: String? = null,
    val countryInternalCode: String,
    val cuisineIds: List<Int>,
    val dateAdded: Long = System.currentTimeMillis()
)
