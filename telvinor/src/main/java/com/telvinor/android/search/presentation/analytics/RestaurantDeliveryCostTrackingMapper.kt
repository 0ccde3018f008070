/*
 * Tracks a delivery fee for analytics only in delivery mode; any other order mode reports zero,
 * e.g. fee 2.50 with pickup gives 0.
 */
package com.telvinor.android.search.presentation.analytics

import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum
import java.math.BigDecimal
import javax.inject.Inject

class RestaurantDeliveryCostTrackingMapper @Inject constructor() {

    fun map(deliveryFeeDefault: BigDecimal, orderMode: OrderModeDomainEnum): BigDecimal =
        deliveryFeeDefault.takeIf { orderMode == OrderModeDomainEnum.DELIVERY } ?: BigDecimal.ZERO
}
