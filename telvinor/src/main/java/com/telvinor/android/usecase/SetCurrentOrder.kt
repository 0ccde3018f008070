package com.telvinor.android.usecase

import com.telvinor.android.repository.currentorder.CurrentOrdersRepository
import javax.inject.Inject

// Injected into the base activities and order history; a placed order is stored by core.placeorder.usecase.SetCurrentOrder.
class SetCurrentOrder @Inject constructor(
    private val currentOrdersRepository: CurrentOrdersRepository
) {
    /** Keeps an order of the history, with its server id, so that its details can be opened. */
    suspend fun execute(order: com.telvinor.android.domain.placeorder.Order) = currentOrdersRepository.saveOrder(order)
}
