/*
 * Builds the analytics parameters sent when a dish is selected in search results. It combines
 * fields of the dish UI model, the selected location and the order mode with values from four
 * tracking mappers. Delivery time and cost come from the order-mode-aware mappers, so non-delivery
 * modes report "0" and a zero fee.
 */
package com.telvinor.android.search.presentation.analytics

import com.telvinor.android.domain.analytics.model.SelectItemEventParameters
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum
import com.telvinor.android.search.model.DishUiModel
import javax.inject.Inject

class SelectDishTrackingMapper @Inject constructor(
    private val itemPromotionNameMapper: ItemPromotionNameTrackingMapper,
    private val restaurantDeliveryTimeMapper: RestaurantDeliveryTimeTrackingMapper,
    private val restaurantOpenStatusMapper: StatusTrackingMapper,
    private val restaurantDeliveryCostMapper: RestaurantDeliveryCostTrackingMapper
) {
    /**
     * Arguments are positional, so their order must match the SelectItemEventParameters
     * constructor. The dish's restaurantId fills the restaurant slot. The slot the restaurant
     * mapper fills with a partner type is left null here. Order mode is tracked as its lowercase
     * enum name, e.g. DELIVERY becomes "delivery".
     */
    fun createSelectItemEventParams(
        index: Int,
        dish: DishUiModel,
        selectedLocation: SelectedLocation,
        orderMode: OrderModeDomainEnum,
        searchQuery: String,
        isFavorite: Boolean,
        itemListId: String
    ): SelectItemEventParameters = SelectItemEventParameters(
        dish.id,
        dish.dishName,
        SelectItemEventParameters.ItemCategoryTracking.DishSearch,
        dish.restaurantId,
        index,
        itemPromotionNameMapper.map(dish.freeDeliveryMinOrderValue, dish.deliveryFeeDefault),
        SelectItemEventParameters.ItemListNameTracking.DishResults,
        itemListId,
        selectedLocation.deliveryAreaId,
        null,
        null,
        restaurantDeliveryTimeMapper.map(orderMode, dish.etaMin, dish.etaMax),
        restaurantDeliveryCostMapper.map(dish.deliveryFeeDefault, orderMode),
        isFavorite,
        dish.isNew,
        SelectItemEventParameters.RestaurantRatingTracking(
            dish.rating,
            dish.ratingCount
        ),
        null,
        dish.minOrderValue,
        0,
        0,
        "",
        searchQuery,
        "",
        emptyList(),
        orderMode.name.lowercase(),
        restaurantOpenStatusMapper.map(dish.status)
    )
}
