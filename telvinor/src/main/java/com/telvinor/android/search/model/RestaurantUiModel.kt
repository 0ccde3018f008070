/*
 * Holds one restaurant entry for search display, pairing preformatted strings such as the rating
 * text with raw values for rating, fees and delivery times.
 */
package com.telvinor.android.search.model

import java.math.BigDecimal

/**
 * As a data class, equality covers every field, and BigDecimal equality also compares scale, so
 * 1.0 and 1.00 make entries unequal.
 */
data class RestaurantUiModel(
    val id: String,
    val name: String,
    val logoUrl: String,
    val restaurantRating: String,
    val totalRatings: String?,
    val badgeText: String?,
    val additionalInfo: List<AdditionalInfo>,
    val cuisines: String,
    val status: SearchItemStatus,
    val freeDeliveryMinOrderValue: BigDecimal,
    val deliveryFeeDefault: BigDecimal,
    val etaMin: Int,
    val etaMax: Int,
    val rating: Double,
    val ratingCount: Int,
    val partnerType: PartnerTypeUiModel,
    val isNew: Boolean,
    val minOrderValue: BigDecimal,
)
