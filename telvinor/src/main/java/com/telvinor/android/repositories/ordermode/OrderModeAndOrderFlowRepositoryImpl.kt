/*
 * Keeps the current order mode and order flow in two in-memory fields, which change only through
 * the setters. The domain enum is mapped from the current mode on every call and is never stored.
 */
package com.telvinor.android.repositories.ordermode

import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.repositories.dinein.mapper.OrderModeMapper
import javax.inject.Inject

/**
 * The order mode and flow the user chose, delivery in the regular flow until then.
 */
class OrderModeAndOrderFlowRepositoryImpl @Inject constructor(
    private val orderModeMapper: OrderModeMapper
) : OrderModeAndOrderFlowRepository {

    /**
     * Volatile, so a write on one thread is visible to readers on other threads; mode and flow are
     * still not updated as a pair.
     */
    @Volatile
    private var orderMode = OrderMode.DELIVERY

    @Volatile
    private var orderFlow = OrderFlow.REGULAR

    override fun getOrderMode() = orderMode

    override fun setOrderMode(orderMode: OrderMode) {
        this.orderMode = orderMode
    }

    override fun getOrderFlow() = orderFlow

    override fun setOrderFlow(orderFlow: OrderFlow) {
        this.orderFlow = orderFlow
    }

    override fun getOrderModeDomainEnum() = orderModeMapper.mapToDomainEnum(orderMode)
}
