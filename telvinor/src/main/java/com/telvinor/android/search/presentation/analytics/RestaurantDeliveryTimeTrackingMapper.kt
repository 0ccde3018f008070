/*
 * Formats the delivery time for analytics as "etaMin - etaMax" in delivery mode, e.g. 20 and 35
 * give "20 - 35"; other modes give "0".
 */
package com.telvinor.android.search.presentation.analytics

import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum
import javax.inject.Inject

class RestaurantDeliveryTimeTrackingMapper @Inject constructor() {

    @Suppress("UseIfInsteadOfWhen")
    fun map(orderMode: OrderModeDomainEnum, etaMin: Int, etaMax: Int): String = when (orderMode) {
        OrderModeDomainEnum.DELIVERY -> "$etaMin - $etaMax"
        else -> "0"
    }
}
