package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import java.math.BigDecimal
import javax.inject.Inject

class FreeDeliveryFromConverter @Inject constructor() {

    /** The lowest order value from which delivery costs nothing, or zero when it never does. */
    fun getFreeDeliveryFromCost(deliveryCost: DeliveryCostLegacy?): BigDecimal =
        deliveryCost?.ranges.orEmpty().filter { it.cost.signum() == 0 && it.from.signum() > 0 }.minOfOrNull { it.from } ?: BigDecimal.ZERO
}
