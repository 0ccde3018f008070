/*
 * Turns a search result's promotion, status, partner type, tab and item lists into the strings and
 * enum values that analytics events record. Each mapper is a stateless injectable class with a
 * single map method, so instances can be shared and called in any order.
 */
package com.telvinor.android.search.presentation.analytics

import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.RestaurantOpeningStatusTracking
import com.telvinor.android.search.model.PartnerTypeUiModel
import com.telvinor.android.search.model.SearchItemStatus
import com.telvinor.android.ui.widget.SearchTabLayout.SearchTabState
import java.math.BigDecimal
import javax.inject.Inject

/** The promotion a result carries in analytics: free delivery from a minimum order, or none. */
class ItemPromotionNameTrackingMapper @Inject constructor() {
    /**
     * The cases are checked in order, so a zero default fee wins. Fee 0 with minimum 15 gives
     * "free_delivery". Fee 2.50 with minimum 15 gives "free_delivery_from_minimum". Fee 2.50 with
     * minimum 0 or below gives the empty string. signum ignores scale, so a fee of 0.00 also
     * counts as zero.
     */
    fun map(freeDeliveryMinOrderValue: BigDecimal, deliveryFeeDefault: BigDecimal) = when {
        deliveryFeeDefault.signum() == 0 -> "free_delivery"
        freeDeliveryMinOrderValue.signum() > 0 -> "free_delivery_from_minimum"
        else -> ""
    }
}

class StatusTrackingMapper @Inject constructor() {
    fun map(status: SearchItemStatus) = when (status) {
        SearchItemStatus.Open -> RestaurantOpeningStatusTracking.Opened
        is SearchItemStatus.PreOrder -> RestaurantOpeningStatusTracking.Preorder
        SearchItemStatus.Closed -> RestaurantOpeningStatusTracking.Closed
    }
}

class RestaurantPartnerTypeTrackingMapper @Inject constructor() {
    fun map(partnerType: PartnerTypeUiModel) = when (partnerType) {
        PartnerTypeUiModel.Restaurant -> "restaurant"
        PartnerTypeUiModel.Grocery -> "grocery"
    }
}

/** The search tab as analytics names it. */
class SearchTabTrackingEnumMapper @Inject constructor() {
    fun map(tab: SearchTabState) = when (tab) {
        SearchTabState.RESTAURANTS -> "restaurants"
        SearchTabState.DISHES -> "dishes"
    }
}

/** The items of a result list as analytics names them: "id:position". */
class RestaurantItemTrackingMapper @Inject constructor() {
    fun map(ids: List<String>) = ids.mapIndexed { index, id -> "$id:$index" }
}

class DishItemTrackingMapper @Inject constructor() {
    /**
     * Uses the same "id:position" format as RestaurantItemTrackingMapper, with zero-based
     * positions: ["a", "b"] gives ["a:0", "b:1"]. Duplicate ids stay distinct through their
     * positions.
     */
    fun map(ids: List<String>) = ids.mapIndexed { index, id -> "$id:$index" }
}
