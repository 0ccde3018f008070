/*
 * Deletes the stored current order with the given number and reports completion; anything
 * deleteOrder throws is not caught here.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class ClearCurrentOrder @Inject constructor(
    private val currentOrdersRepository: CurrentOrdersRepository
) : CompletableUseCase<ClearCurrentOrder.Parameters>() {

    data class Parameters(val orderNumber: String)

    override suspend fun execute(params: Parameters): CompletableResult {
        currentOrdersRepository.deleteOrder(params.orderNumber)
        return CompletableResult.Completed
    }
}
