/*
 * Builds the select-item analytics event for one restaurant list entry. Fields are handed to the
 * injected single-purpose mappers for promotion, list name, delivery time, delivery cost, partner
 * type, opening status and filters. The remaining values are copied straight from the restaurant
 * or the caller's arguments. Text values are lower-cased before they go into the event. The class
 * itself stores nothing between calls.
 */
package com.telvinor.android.core.restaurantlist.analytics

import com.telvinor.android.core.restaurantlist.RestaurantListTransformation
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.ItemCategoryTracking
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.RestaurantRatingTracking
import com.telvinor.android.repositories.config.country.Cuisine
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.restaurant.model.DeliveryTimeRange
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem

import java.util.Locale

import javax.inject.Inject

class SelectRestaurantItemEventParamsMapper @Inject constructor(
    private val itemPromotionNameMapper: ItemPromotionNameTrackingMapper,
    private val restaurantDeliveryTimeMapper: RestaurantDeliveryTimeTrackingMapper,
    private val restaurantOpenStatusMapper: StatusTrackingMapper,
    private val restaurantDeliveryCostMapper: RestaurantDeliveryCostTrackingMapper,
    private val restaurantPartnerTypeTrackingMapper: RestaurantPartnerTypeTrackingMapper,
    private val restaurantItemListNameTrackingMapper: RestaurantItemListNameTrackingMapper,
    private val filtersTrackingMapper: FiltersTrackingMapper,
) {

    /**
     * countsTotal and countsOpen go unchanged into the event's total and open fields.
     * deliveryAreaId becomes currentAreaId.
     */
    fun createSelectItemEventParams(
        restaurant: RestaurantListItem,
        clickedPosition: Int,
        openingStatus: OpeningStatus,
        deliveryAreaId: String,
        deliveryRange: DeliveryTimeRange?,
        orderMode: OrderMode,
        selectedCuisine: Cuisine?,
        activeFilters: List<RestaurantListTransformation<*>>?,
        currentFilterSortingValue: SortingValue,
        countsTotal: Int,
        countsOpen: Int,
    ): SelectItemEventParameters {
        // The promotion name is derived from both the restaurant's minimum delivery cost and its
        // starting value.
        val itemPromotionName = itemPromotionNameMapper.map(
            restaurant.minimumDeliveryCostFrom,
            restaurant.minimumDeliveryCosts,
        )
        val itemListName = restaurantItemListNameTrackingMapper.map(openingStatus, orderMode)
        // deliveryTimeMin holds the formatted time text: "0" for pickup, "min - max" when a range
        // is given, and otherwise the estimate.
        val deliveryTimeMin = restaurantDeliveryTimeMapper.map(
            orderMode,
            deliveryRange,
            restaurant.estimatedDeliveryTime,
        )
        // The delivery fee depends on the order mode as well as the minimum delivery cost.
        val deliveryFee =
            restaurantDeliveryCostMapper.map(restaurant.minimumDeliveryCosts, orderMode)
        val restaurantRating = RestaurantRatingTracking(restaurant.rating, restaurant.ratingCount)
        val partnerType = restaurantPartnerTypeTrackingMapper.map(restaurant.partnerType)
        val openingStatusTracking = restaurantOpenStatusMapper.map(openingStatus)
        // A null filter list yields an empty filtersList.
        val listFiltersTracking = filtersTrackingMapper.map(activeFilters)

        // productId and restaurantId both take the restaurant id. itemListId and boostLabel are
        // always empty, and specificLabel carries isNew. A null cuisine, or one without an English
        // name, gives an empty selectedCuisine. Lower-casing uses Locale.ROOT, so the result does
        // not vary with the device locale.
        return SelectItemEventParameters(
            productId = restaurant.id,
            productName = restaurant.name,
            itemCategory = ItemCategoryTracking.Restaurant,
            restaurantId = restaurant.id,
            clickedPosition = clickedPosition,
            itemPromotionName = itemPromotionName,
            itemListName = itemListName,
            itemListId = "",
            currentAreaId = deliveryAreaId,
            isPromoted = restaurant.isPromoted,
            hasStampCard = restaurant.hasStampCards,
            deliveryTimeMin = deliveryTimeMin,
            deliveryFee = deliveryFee,
            isFavorite = restaurant.isFavorite,
            specificLabel = restaurant.isNew,
            restaurantRating = restaurantRating,
            partnerType = partnerType,
            minimalOrderValue = restaurant.minimumOrderCosts,
            total = countsTotal,
            open = countsOpen,
            selectedCuisine = selectedCuisine?.name?.en?.lowercase(Locale.ROOT).orEmpty(),
            boostLabel = "",
            orderBy = currentFilterSortingValue.description.lowercase(Locale.ROOT),
            filtersList = listFiltersTracking,
            deliveryMethod = orderMode.typeName.lowercase(Locale.ROOT),
            restaurantOpeningStatus = openingStatusTracking,
        )
    }
}
