package com.telvinor.android.repositories.favorite.model

import com.telvinor.android.domain.config.model.DeliveryArea
import java.io.Serializable

/**
 * A restaurant the user marked as favorite, with the location it was found for.
 */
data class NewFavorite(
    val id: String,
    val name: String?,
    val polygonStatus: Int,
    val logoURL: String?,
    val address: String?,
    val postcode: String?,
    val currentFormattedAddress: String?,
    val latitude: Double,
    val longitude: Double,
    val deliveryArea: DeliveryArea?,
    val country: String,
    val cuisineIds: String?,
    val dateAdded: Long?
) : Serializable
