/*
 * Converts one search restaurant domain model into the RestaurantUiModel used in search results.
 * Delivery and distance details go through AdditionalInfoUiMapper, the badge through BadgeUiMapper
 * and the status through SearchItemStatusUiMapper. Ratings are formatted for the given language
 * code, and the raw prices, ETA bounds and rating numbers are copied alongside the formatted text.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.common.ext.asRating
import com.telvinor.android.common.ext.asRatingString
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum
import com.telvinor.android.domain.search.models.SearchRestaurantDomainModel
import com.telvinor.android.search.model.PartnerTypeUiModel
import com.telvinor.android.search.model.RestaurantUiModel
import javax.inject.Inject

class SearchRestaurantUiMapper @Inject constructor(
    private val additionalInfoUiMapper: AdditionalInfoUiMapper,
    private val badgeUiMapper: BadgeUiMapper,
    private val searchItemStatusUiMapper: SearchItemStatusUiMapper,
    private val domainConstants: DomainConstants
) {
    /**
     * Only the additional-info ETA depends on etaRangeEnabled: when the flag is false that mapper
     * gets null. etaMin and etaMax are still copied from restaurant.eta either way.
     */
    fun mapToUi(
        restaurant: SearchRestaurantDomainModel,
        countryCode: String,
        languageCode: String,
        countryDefaultLanguageIso: String,
        orderMode: OrderModeDomainEnum,
        etaRangeEnabled: Boolean,
        minimumDeliveryCostFromEnabled: Boolean
    ): RestaurantUiModel = RestaurantUiModel(
        additionalInfo = additionalInfoUiMapper.mapToUi(
            orderMode,
            countryCode,
            languageCode,
            countryDefaultLanguageIso,
            restaurant.status,
            restaurant.duration,
            restaurant.deliveryFeeDefault,
            restaurant.freeDeliveryMinOrderValue,
            minimumDeliveryCostFromEnabled,
            restaurant.minOrderValue,
            restaurant.address,
            restaurant.distanceMetres,
            if (etaRangeEnabled) restaurant.eta else null
        ),
        id = restaurant.id,
        name = restaurant.name,
        logoUrl = restaurant.logoUrl,
        restaurantRating = asRating(restaurant.rating, languageCode),
        // Only show a rating count text when there is at least one rating
        totalRatings = restaurant.ratingCount
            .takeIf { it > 0 }
            ?.let {
                // The count is formatted only when it is above zero, so a count of 0 (or a
                // negative one) gives a null totalRatings, while a count of 12 gives the text
                // asRatingString builds for languageCode.
                asRatingString(it, languageCode)
            },
        badgeText = badgeUiMapper.mapToUi(restaurant),
        cuisines = restaurant.cuisineTypes.joinToString(
            separator = ", ",
            transform = { it.name }
        ),
        status = searchItemStatusUiMapper.mapToUi(restaurant.status),
        freeDeliveryMinOrderValue = restaurant.freeDeliveryMinOrderValue,
        deliveryFeeDefault = restaurant.deliveryFeeDefault,
        etaMin = restaurant.eta.min,
        etaMax = restaurant.eta.max,
        rating = restaurant.rating,
        ratingCount = restaurant.ratingCount,
        partnerType = if (restaurant.cuisineTypes.any { it.id == domainConstants.groceryCuisineId }) {
            // Grocery is chosen if any cuisine id equals groceryCuisineId, even when other
            // cuisines are listed too; for example, cuisines [Pizza, Grocery] map to Grocery.
            PartnerTypeUiModel.Grocery
        } else {
            // An empty cuisine list also lands here, because any on an empty list is false;
            // cuisines is then an empty string.
            PartnerTypeUiModel.Restaurant
        },
        isNew = restaurant.isNew,
        minOrderValue = restaurant.minOrderValue
    )
}
