/*
 * Picks the analytics list name from a restaurant's opening status. Order mode matters only for
 * closed restaurants, where it chooses between closed-for-delivery and closed-for-pickup.
 */
package com.telvinor.android.core.restaurantlist.analytics

import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.ItemListNameTracking
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.OpeningStatus

import javax.inject.Inject

class RestaurantItemListNameTrackingMapper @Inject constructor() {
    fun map(
        openingStatus: OpeningStatus,
        orderMode: OrderMode
    ) = when (openingStatus) {
        OpeningStatus.OPEN -> ItemListNameTracking.Open
        OpeningStatus.PREORDER -> ItemListNameTracking.Preorder
        OpeningStatus.CLOSED -> {
            // Any mode other than DELIVERY counts as closed for pickup.
            if (orderMode == OrderMode.DELIVERY) {
                ItemListNameTracking.ClosedForDelivery
            } else {
                ItemListNameTracking.ClosedForPickup
            }
        }
    }
}
