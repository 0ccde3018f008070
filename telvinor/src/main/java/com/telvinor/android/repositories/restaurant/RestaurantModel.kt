package com.telvinor.android.repositories.restaurant

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.OpeningStatus

/**
 * A restaurant's opening status per order mode; pickup and dine-in share the pickup status. An
 * unknown status counts as closed.
 */
interface RestaurantModel {
    val deliveryOpeningStatus: OpeningStatus?
    val pickupOpeningStatus: OpeningStatus?

    fun getOpeningStatus(orderMode: OrderMode): OpeningStatus = when (orderMode) {
        OrderMode.PICKUP, OrderMode.DINE_IN -> pickupOpeningStatus
        OrderMode.DELIVERY -> deliveryOpeningStatus
        else -> listOfNotNull(deliveryOpeningStatus, pickupOpeningStatus).minOrNull()
    } ?: OpeningStatus.CLOSED
}
