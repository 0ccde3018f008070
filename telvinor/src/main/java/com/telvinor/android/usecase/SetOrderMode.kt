/*
 * Writes the chosen order mode into the shared order mode and flow repository and leaves the order
 * flow as it was. SetOrderModeAndOrderFlow writes both values.
 */
package com.telvinor.android.usecase

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SetOrderMode @Inject constructor(
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository
) {

    suspend fun execute(orderMode: OrderMode): CompletableResult {
        orderModeAndOrderFlowRepository.orderMode = orderMode
        return CompletableResult.Completed
    }
}
