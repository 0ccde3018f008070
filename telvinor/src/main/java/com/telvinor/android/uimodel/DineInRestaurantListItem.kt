/*
 * Holds the display-ready fields for one dine-in restaurant row, with raw rating values beside
 * their preformatted strings, plus the address.
 */
package com.telvinor.android.uimodel

import com.telvinor.android.repositories.addresses.model.Address

data class DineInRestaurantListItem(
        val id: String,
        val name: String,
        val logoImageUrl: String,
        val headerImageUrl: String,
        val ratingCount: Int,
        val formattedRatingCount: String,
        val ratingStars: Float,
        val formattedRatingStars: String,
        val address: Address
)
