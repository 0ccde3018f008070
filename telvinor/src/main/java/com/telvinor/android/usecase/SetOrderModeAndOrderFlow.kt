/*
 * Stores an order mode and an order flow together in the shared repository, and exposes the
 * repository's current order mode for reading.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SetOrderModeAndOrderFlow @Inject constructor(
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository
) : CompletableUseCase<SetOrderModeAndOrderFlow.Parameters>() {

    data class Parameters(val orderMode: OrderMode, val orderFlow: OrderFlow)

    /**
     * Reads through to the repository on every access, so it reflects writes from SetOrderMode as
     * well as from execute.
     */
    val orderMode: OrderMode get() = orderModeAndOrderFlowRepository.orderMode

    override suspend fun execute(params: Parameters): CompletableResult {
        // Both values come from one Parameters object, so a call always sets the mode and the flow
        // together.
        orderModeAndOrderFlowRepository.orderMode = params.orderMode
        orderModeAndOrderFlowRepository.orderFlow = params.orderFlow
        return CompletableResult.Completed
    }
}
