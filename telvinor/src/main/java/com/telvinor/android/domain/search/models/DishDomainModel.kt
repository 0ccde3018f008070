/*
 * Holds one dish found by search, along with its restaurant's details, its prices as BigDecimal,
 * the restaurant's rating and an ETA model.
 */
package com.telvinor.android.domain.search.models

import java.math.BigDecimal

/**
 * distanceMetres is the only nullable field, so readers must handle a missing distance.
 */
data class DishDomainModel(
    val id: String,
    val imageUrl: String,
    val name: String,
    val price: BigDecimal,
    val restaurantAddress: String,
    val restaurantBranchName: String,
    val restaurantId: String,
    val restaurantName: String,
    val restaurantIsNew: Boolean,
    val status: Status,
    val primarySlug: String,
    val restaurantRating: Double,
    val restaurantRatingCount: Int,
    val distanceMetres: Int?,
    val duration: Int,
    val deliveryFeeDefault: BigDecimal,
    val freeDeliveryMinOrderValue: BigDecimal,
    val minOrderValue: BigDecimal,
    val eta: EtaDomainModel
)
