/*
 * Flattens SelectItemEventParameters into a map for the select_item event. Most fields are copied
 * as they are, three wrapped ones are unwrapped through value, the rating object is split into
 * rating and count, and the filter list becomes one comma-joined string.
 */
package com.telvinor.android.analytics.mapper

import com.telvinor.android.domain.analytics.model.SelectItemEventParameters
import javax.inject.Inject

/** The select_item event's properties under their tracked names. */
class SelectItemMapper @Inject constructor() {

    /**
     * The result always has the same 27 keys, and a null field stays as a null entry. Example:
     * filters with values x and y give filters_list "x,y", and an empty filter list gives an empty
     * string.
     */
    fun map(parameters: SelectItemEventParameters): Map<String, Any?> = with(parameters) {
        mapOf(
            "item_id" to productId,
            "item_name" to productName,
            "item_category" to itemCategory.value,
            "restaurant_id" to restaurantId,
            "index" to clickedPosition,
            "promotion_name" to itemPromotionName,
            "item_list_name" to itemListName.value,
            "item_list_id" to itemListId,
            "current_area_id" to currentAreaId,
            "is_promoted" to isPromoted,
            "has_stamp_card" to hasStampCard,
            "delivery_time_min" to deliveryTimeMin,
            "delivery_fee" to deliveryFee,
            "is_favorite" to isFavorite,
            "specific_label" to specificLabel,
            "restaurant_rating" to restaurantRating.rating,
            "restaurant_rating_count" to restaurantRating.ratingCount,
            "partner_type" to partnerType,
            "minimal_order_value" to minimalOrderValue,
            "total" to total,
            "open" to open,
            "selected_cuisine" to selectedCuisine,
            "boost_label" to boostLabel,
            "order_by" to orderBy,
            "filters_list" to filtersList.joinToString(",") { it.value },
            "delivery_method" to deliveryMethod,
            "restaurant_opening_status" to restaurantOpeningStatus.value
        )
    }
}
