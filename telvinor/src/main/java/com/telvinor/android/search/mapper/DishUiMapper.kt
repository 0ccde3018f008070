/*
 * Turns one dish search result into its UI model. It formats the price and ratings with the given
 * locale codes and hands the info rows and the status to the injected mappers. The two flags only
 * change what is passed on. The ETA is dropped unless etaRangeEnabled is set, and
 * minimumDeliveryCostFromEnabled drives the strike-through and free-delivery rules of the info
 * rows.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.common.ext.asCurrencyString
import com.telvinor.android.common.ext.asRating
import com.telvinor.android.common.ext.asRatingString
import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum
import com.telvinor.android.domain.search.models.DishDomainModel
import com.telvinor.android.search.model.DishUiModel
import javax.inject.Inject

class DishUiMapper @Inject constructor(
    private val additionalInfoUiMapper: AdditionalInfoUiMapper,
    private val searchItemStatusUiMapper: SearchItemStatusUiMapper
) {

    fun mapToUi(
        dish: DishDomainModel,
        countryCode: String,
        countryDefaultLanguageIso: String,
        languageCode: String,
        orderMode: OrderModeDomainEnum,
        etaRangeEnabled: Boolean,
        minimumDeliveryCostFromEnabled: Boolean
    ): DishUiModel {
        // Passing a null ETA makes the delivery time row fall back to dish.duration.
        val additionalInfo = additionalInfoUiMapper.mapToUi(
            orderMode = orderMode,
            countryCode = countryCode,
            languageCode = languageCode,
            countryDefaultLanguageIso = countryDefaultLanguageIso,
            status = dish.status,
            duration = dish.duration,
            deliveryFeeDefault = dish.deliveryFeeDefault,
            freeDeliveryMinOrderValue = dish.freeDeliveryMinOrderValue,
            showMinimumDeliveryFrom = minimumDeliveryCostFromEnabled,
            minOrderValue = dish.minOrderValue,
            address = dish.restaurantAddress,
            distanceMetres = dish.distanceMetres,
            etaDomainModel = if (etaRangeEnabled) dish.eta else null
        )
        // Raw values such as the fee, threshold, rating, count and minimum are copied alongside
        // the formatted strings. etaMin and etaMax come from dish.eta whether or not
        // etaRangeEnabled is set. restaurantTotalRatings is null when the count is zero or less.
        return DishUiModel(
            id = dish.id,
            dishName = dish.name,
            restaurantId = dish.restaurantId,
            restaurantName = dish.restaurantName,
            price = dish.price.asCurrencyString(countryCode, languageCode, countryDefaultLanguageIso),
            logoUrl = dish.imageUrl,
            restaurantRating = dish.restaurantRating.asRating(languageCode),
            restaurantTotalRatings = dish.restaurantRatingCount.takeIf { it > 0 }?.asRatingString(languageCode),
            isNew = dish.restaurantIsNew,
            additionalInfo = additionalInfo,
            status = searchItemStatusUiMapper.mapToUi(dish.status),
            freeDeliveryMinOrderValue = dish.freeDeliveryMinOrderValue,
            deliveryFeeDefault = dish.deliveryFeeDefault,
            etaMin = dish.eta.min,
            etaMax = dish.eta.max,
            rating = dish.restaurantRating,
            ratingCount = dish.restaurantRatingCount,
            minOrderValue = dish.minOrderValue
        )
    }
}
