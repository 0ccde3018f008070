package com.telvinor.android.repositories.dinein.mapper

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum
import javax.inject.Inject

/**
 * Dine-in orders are collected at the restaurant, so they count as pickup; every other mode as delivery.
 */
class OrderModeMapper @Inject constructor() {

    fun mapToDomainEnum(orderMode: OrderMode) =
        if (orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) OrderModeDomainEnum.PICKUP else OrderModeDomainEnum.DELIVERY

    fun mapToOrderMode(orderMode: OrderModeDomainEnum) =
        if (orderMode == OrderModeDomainEnum.PICKUP) OrderMode.PICKUP else OrderMode.DELIVERY
}
