/*
 * Reports the delivery fee for tracking. For example, a cost of 2.50 stays 2.50 in DELIVERY mode
 * and becomes zero in any other mode.
 */
package com.telvinor.android.core.restaurantlist.analytics

import com.telvinor.android.domain.ordermode.OrderMode
import java.math.BigDecimal
import javax.inject.Inject

class RestaurantDeliveryCostTrackingMapper @Inject constructor() {

    // Only delivery orders pay the delivery fee.
    fun map(deliveryCost: BigDecimal, orderMode: OrderMode): BigDecimal =
        deliveryCost.takeIf { orderMode == OrderMode.DELIVERY } ?: BigDecimal.ZERO
}
