/*
 * Persists orders through OrderDataDao and converts them with OrderDataMapper. save maps the order
 * to a JSON row, get reads a row and maps it back, and delete removes a row by number. Every call
 * switches to Dispatchers.IO because the DAO methods block.
 */
package com.telvinor.android.repositories.order.datasource

import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.repositories.order.dao.OrderDataDao
import com.telvinor.android.repositories.order.model.OrderDataMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The orders placed, in the application database. */
class OrdersLocalDataSourceImpl @Inject constructor(
    private val orderDataDao: OrderDataDao,
    private val orderDataMapper: OrderDataMapper
) : OrdersLocalDataSource {

    override suspend fun save(order: Order) = withContext(Dispatchers.IO) { orderDataDao.insert(orderDataMapper.mapToEntity(order)) }

    override suspend fun get(orderNumber: String): Order? =
        withContext(Dispatchers.IO) { orderDataDao.get(orderNumber)?.let { orderDataMapper.mapToDomain(it) } }

    override suspend fun delete(orderNumber: String) = withContext(Dispatchers.IO) { orderDataDao.delete(orderNumber) }
}
