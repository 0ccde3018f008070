/*
 * Holds one dish search result with its restaurant's name, rating, distance, delivery pricing and
 * EtaDataModel as one immutable value.
 */
package com.telvinor.android.data.search.model

import java.math.BigDecimal

/**
 * Money fields use BigDecimal for exact decimal amounts; nextAvailableHour, distanceMetres and
 * freeDeliveryMinOrderValue are nullable and may be absent.
 */
data class DishDataModel(
    val id: String,
    val imageUrl: String,
    val isAvailable: Boolean,
    val isAvailableForPreOrder: Boolean,
    val name: String,
    val nextAvailableHour: String?,
    val price: BigDecimal,
    val restaurantAddress: String,
    val restaurantBranchName: String,
    val restaurantId: String,
    val restaurantName: String,
    val isRestaurantNew: Boolean,
    val primarySlug: String,
    val restaurantRating: Double,
    val restaurantRatingCount: Int,
    val distanceMetres: Int?,
    val duration: Int,
    val deliveryFeeDefault: BigDecimal,
    val freeDeliveryMinOrderValue: BigDecimal?,
    val minOrderValue: BigDecimal,
    val eta: EtaDataModel,
)
