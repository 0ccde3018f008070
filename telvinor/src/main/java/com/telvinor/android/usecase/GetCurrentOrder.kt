/*
 * Looks up a current order by number in the repository and turns a missing order into an error.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetCurrentOrder @Inject constructor(
    private val currentOrdersRepository: CurrentOrdersRepository
) : ResultUseCase<GetCurrentOrder.Parameters, Order>() {

    data class Parameters(val orderNumber: String)

    override suspend fun execute(params: Parameters): Result<Order> =
        currentOrdersRepository.getOrder(params.orderNumber)?.let { Result.Success(it) }
            ?: Result.Error("no current order ${params.orderNumber}")
}
