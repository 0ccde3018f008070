/*
 * Exposes the repository's current order mode both as a Result from execute and as the one-value
 * Flow orderMode.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOrderMode @Inject constructor(
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository
) : NoParamsResultUseCase<OrderMode>() {

    /**
     * Created once per instance but cold, so each collection reads the order mode anew and emits
     * one value.
     */
    val orderMode: Flow<OrderMode> = flow { emit(orderModeAndOrderFlowRepository.orderMode) }

    override suspend fun execute(): Result<OrderMode> = Result.Success(orderModeAndOrderFlowRepository.orderMode)
}
