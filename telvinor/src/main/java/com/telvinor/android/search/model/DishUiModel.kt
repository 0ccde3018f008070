/*
 * Holds a dish search result ready for display: preformatted text for price and rating, the
 * optional total-ratings text, and the raw BigDecimal, rating and ETA values.
 */
package com.telvinor.android.search.model

import java.math.BigDecimal

data class DishUiModel(
    val id: String,
    val dishName: String,
    val restaurantId: String,
    val restaurantName: String,
    val price: String,
    val logoUrl: String,
    val restaurantRating: String,
    val restaurantTotalRatings: String?,
    val isNew: Boolean,
    val additionalInfo: List<AdditionalInfo>,
    val status: SearchItemStatus,
    val freeDeliveryMinOrderValue: BigDecimal,
    val deliveryFeeDefault: BigDecimal,
    val etaMin: Int,
    val etaMax: Int,
    val rating: Double,
    val ratingCount: Int,
    val minOrderValue: BigDecimal,
)
