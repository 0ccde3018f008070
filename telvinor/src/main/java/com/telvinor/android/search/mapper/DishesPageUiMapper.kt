/*
 * Maps a page of dish results to its UI model. Every dish is passed, in order, through
 * DishUiMapper with the same locale codes, order mode and flags. The restaurant and dish totals
 * are copied unchanged from the page.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum
import com.telvinor.android.domain.search.models.DishesPageDomainModel
import com.telvinor.android.search.model.DishesPageUiModel
import javax.inject.Inject

class DishesPageUiMapper @Inject constructor(
    val dishUiMapper: DishUiMapper
) {

    fun mapToUi(
        page: DishesPageDomainModel,
        countryCode: String,
        countryDefaultLanguageIso: String,
        languageCode: String,
        orderMode: OrderModeDomainEnum,
        etaRangeEnabled: Boolean,
        minimumDeliveryCostFromEnabled: Boolean
    ) = DishesPageUiModel(
        restaurantsCount = page.totalRestaurants,
        dishesCount = page.totalDishes,
        dishes = page.dishes.map {
            // The counts above come from the page totals, not from dishes.size, so they can differ
            // from the number of mapped dishes.
            dishUiMapper.mapToUi(
                dish = it,
                countryCode = countryCode,
                countryDefaultLanguageIso = countryDefaultLanguageIso,
                languageCode = languageCode,
                orderMode = orderMode,
                etaRangeEnabled = etaRangeEnabled,
                minimumDeliveryCostFromEnabled = minimumDeliveryCostFromEnabled
            )
        }
    )
}
