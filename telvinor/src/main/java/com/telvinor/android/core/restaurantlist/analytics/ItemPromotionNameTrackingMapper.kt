package com.telvinor.android.core.restaurantlist.analytics

import java.math.BigDecimal
import javax.inject.Inject

class ItemPromotionNameTrackingMapper @Inject constructor() {

    /**
     * "free_delivery" when delivery costs nothing, "free_delivery_from" when it becomes free above an
     * order value, otherwise no promotion.
     */
    fun map(freeDeliveryFrom: BigDecimal?, deliveryCost: BigDecimal?): String = when {
        deliveryCost == null || deliveryCost.signum() == 0 -> "free_delivery"
        freeDeliveryFrom != null && freeDeliveryFrom.signum() > 0 -> "free_delivery_from"
        else -> ""
    }
}
