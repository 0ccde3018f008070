/*
 * Keeps orders placed on this device by passing save, lookup by order number and deletion straight
 * to OrdersLocalDataSource, adding no logic of its own.
 */
package com.telvinor.android.repositories.order

import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository
import javax.inject.Inject

class CurrentOrdersRepositoryImpl @Inject constructor(
    private val localDataSource: OrdersLocalDataSource
) : CurrentOrdersRepository {

    override suspend fun saveOrder(order: Order) = localDataSource.save(order)

    override suspend fun getOrder(orderNumber: String) = localDataSource.get(orderNumber)

    override suspend fun deleteOrder(orderNumber: String) = localDataSource.delete(orderNumber)
}
