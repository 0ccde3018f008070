/*
 * Maps a page of search restaurants to RestaurantPageUiModel. It copies the restaurant and dish
 * totals, then maps each restaurant in order through SearchRestaurantUiMapper with the same
 * locale, order mode and feature flags.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum
import com.telvinor.android.domain.search.models.SearchRestaurantsPageDomainModel
import com.telvinor.android.search.model.RestaurantPageUiModel
import javax.inject.Inject

class SearchRestaurantsPageUiMapper @Inject constructor(
    private val searchRestaurantUiMapper: SearchRestaurantUiMapper,
) {
    fun mapToUi(
        page: SearchRestaurantsPageDomainModel,
        countryCode: String,
        countryDefaultLanguageIso: String,
        languageIso: String,
        orderMode: OrderModeDomainEnum,
        etaRangeEnabled: Boolean,
        minimumDeliveryCostFromEnabled: Boolean
    ) = RestaurantPageUiModel(
        totalRestaurants = page.totalRestaurants,
        totalDishes = page.totalDishes,
        restaurants = page.restaurants.map {
            // The arguments are positional. The target takes languageCode before
            // countryDefaultLanguageIso, which is the reverse of this method's parameter order, so
            // languageIso must stay third here.
            searchRestaurantUiMapper.mapToUi(
                it,
                countryCode,
                languageIso,
                countryDefaultLanguageIso,
                orderMode,
                etaRangeEnabled,
                minimumDeliveryCostFromEnabled
            )
        }
    )
}
