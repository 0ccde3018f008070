/*
 * Formats a restaurant's delivery time as text for analytics, checking pickup first, then a known
 * range, then the estimate.
 */
package com.telvinor.android.core.restaurantlist.analytics

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.restaurant.model.DeliveryTimeRange

import javax.inject.Inject

class RestaurantDeliveryTimeTrackingMapper @Inject constructor() {
    fun map(
        orderMode: OrderMode,
        deliveryRange: DeliveryTimeRange?,
        estimatedDeliveryTime: Int
    ): String {
        return when {
            // Pickup always reports "0", even when a range is present.
            orderMode == OrderMode.PICKUP -> "0"
            // A range of 20 to 35 gives "20 - 35".
            deliveryRange != null -> "${deliveryRange.min} - ${deliveryRange.max}"
            else -> estimatedDeliveryTime.toString()
        }
    }
}
