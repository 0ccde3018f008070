/*
 * Converts a restaurant list into dine-in list items for a given language, copying the fields and
 * adding localized rating strings.
 */
package com.telvinor.android.uimodel.mapper

import com.telvinor.android.asRating
import com.telvinor.android.asRatingString
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.uimodel.DineInRestaurantListItem

import javax.inject.Inject

class RestaurantListItemToDineInItemMapper @Inject constructor() {
    /**
     * Builds one item per restaurant in list order, so an empty list gives an empty result. The
     * language only affects the two formatted rating fields.
     */
    fun map(language: Language, restaurantsList: RestaurantList): List<DineInRestaurantListItem> = restaurantsList.map {
        // A missing header image URL becomes an empty string, so the item never holds null there.
        DineInRestaurantListItem(
                id = it.id,
                name = it.name,
                logoImageUrl = it.logoImageUrl,
                headerImageUrl = it.headerImageUrl.orEmpty(),
                ratingCount = it.ratingCount,
                formattedRatingCount = it.ratingCount.asRatingString(language = language),
                ratingStars = it.ratingStars,
                formattedRatingStars = it.ratingStars.asRating(language = language),
                address = it.address
        )
    }
}
