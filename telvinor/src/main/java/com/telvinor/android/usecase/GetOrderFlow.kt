/*
 * Exposes the repository's current order flow in two ways: as a Result from execute and as a
 * one-value Flow from invoke.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOrderFlow @Inject constructor(
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository
) : NoParamsResultUseCase<OrderFlow>() {

    override suspend fun execute(): Result<OrderFlow> = Result.Success(orderModeAndOrderFlowRepository.orderFlow)

    /**
     * The Flow is cold: it reads orderFlow when collected, not when invoke is called, and emits
     * once per collection.
     */
    operator fun invoke(): Flow<OrderFlow> = flow { emit(orderModeAndOrderFlowRepository.orderFlow) }
}
