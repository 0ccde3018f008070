/*
 * Stores a dine-in order number through the repository and reports completion: it returns
 * Completed once saveDineInOrder returns, and any exception thrown there reaches the caller
 * instead.
 */
package com.telvinor.android.core.dinein

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SaveDineInOrder @Inject constructor(
    private val dineInOrderRepository: DineInOrderRepository
) : CompletableUseCase<SaveDineInOrder.Parameters>() {

    data class Parameters(val orderNumber: String)

    override suspend fun execute(params: Parameters): CompletableResult {
        dineInOrderRepository.saveDineInOrder(params.orderNumber)
        return CompletableResult.Completed
    }
}
