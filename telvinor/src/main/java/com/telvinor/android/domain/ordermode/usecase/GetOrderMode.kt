/*
 * Returns the two-value OrderModeDomainEnum from the repository on each call, not the four-value
 * OrderMode it also exposes.
 */
package com.telvinor.android.domain.ordermode.usecase

import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import javax.inject.Inject

class GetOrderMode @Inject constructor(
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository
) {
    fun execute(): OrderModeDomainEnum = orderModeAndOrderFlowRepository.orderModeDomainEnum
}
