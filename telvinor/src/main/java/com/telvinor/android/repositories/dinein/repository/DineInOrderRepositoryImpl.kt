/*
 * Records dine-in orders by number in the data source; an order is dine-in exactly when a row for
 * it is found.
 */
package com.telvinor.android.repositories.dinein.repository

import com.telvinor.android.repositories.dinein.datasource.DineInDataSource
import com.telvinor.android.repositories.dinein.mapper.DineInOrderMapper
import javax.inject.Inject

class DineInOrderRepositoryImpl @Inject constructor(
    private val dataSource: DineInDataSource,
    private val mapper: DineInOrderMapper
) : DineInOrderRepository {

    override fun saveDineInOrder(orderNumber: String) = dataSource.save(mapper.toEntity(orderNumber))

    /**
     * The stored creation time is not looked at.
     */
    override fun isDineInOrder(orderNumber: String) = dataSource.get(orderNumber) != null
}
