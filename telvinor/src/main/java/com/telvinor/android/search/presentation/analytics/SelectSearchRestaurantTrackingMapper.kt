/*
 * Builds the analytics parameters sent when a restaurant is selected in search results, from the
 * restaurant UI model, selected location, order mode, search query and list id. It uses the same
 * promotion, delivery time, delivery cost and open-status mappers as the dish mapper, plus a
 * partner-type mapper.
 */
package com.telvinor.android.search.presentation.analytics

import com.telvinor.android.domain.analytics.model.SelectItemEventParameters
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum
import com.telvinor.android.search.model.RestaurantUiModel
import javax.inject.Inject

class SelectSearchRestaurantTrackingMapper @Inject constructor(
    private val itemPromotionNameMapper: ItemPromotionNameTrackingMapper,
    private val restaurantDeliveryTimeMapper: RestaurantDeliveryTimeTrackingMapper,
    private val restaurantOpenStatusMapper: StatusTrackingMapper,
    private val restaurantDeliveryCostMapper: RestaurantDeliveryCostTrackingMapper,
    private val restaurantPartnerTypeTrackingMapper: RestaurantPartnerTypeTrackingMapper
) {
    /**
     * Parameters are passed by position, so their order must follow SelectItemEventParameters.
     * restaurant.id fills both the item id and the restaurant id slots. The partner type fills the
     * slot the dish mapper leaves null. Index, search query and list id are passed through
     * unchanged.
     */
    fun createSelectItemEventParams(
        index: Int,
        restaurant: RestaurantUiModel,
        selectedLocation: SelectedLocation,
        orderMode: OrderModeDomainEnum,
        searchQuery: String,
        isFavorite: Boolean,
        itemListId: String
    ): SelectItemEventParameters = SelectItemEventParameters(
        restaurant.id,
        restaurant.name,
        SelectItemEventParameters.ItemCategoryTracking.RestaurantSearch,
        restaurant.id,
        index,
        itemPromotionNameMapper.map(
            restaurant.freeDeliveryMinOrderValue,
            restaurant.deliveryFeeDefault
        ),
        SelectItemEventParameters.ItemListNameTracking.RestaurantResults,
        itemListId,
        selectedLocation.deliveryAreaId,
        null,
        null,
        restaurantDeliveryTimeMapper.map(orderMode, restaurant.etaMin, restaurant.etaMax),
        restaurantDeliveryCostMapper.map(restaurant.deliveryFeeDefault, orderMode),
        isFavorite,
        restaurant.isNew,
        SelectItemEventParameters.RestaurantRatingTracking(
            restaurant.rating,
            restaurant.ratingCount
        ),
        restaurantPartnerTypeTrackingMapper.map(restaurant.partnerType),
        restaurant.minOrderValue,
        0,
        0,
        "",
        searchQuery,
        "",
        emptyList(),
        orderMode.name.lowercase(),
        restaurantOpenStatusMapper.map(restaurant.status)
    )
}
