/*
 * Backs DineInDataSource with the Room DAO; save replaces any row with the same order number, and
 * get returns null when none exists.
 */
package com.telvinor.android.repositories.dinein.datasource

import com.telvinor.android.repositories.dinein.dao.DineInOrderDao
import com.telvinor.android.repositories.dinein.dao.DineInOrderEntity
import javax.inject.Inject

class DineInLocalDataSource @Inject constructor(private val dao: DineInOrderDao) : DineInDataSource {

    override fun save(order: DineInOrderEntity) = dao.insert(order)

    override fun get(orderNumber: String) = dao.get(orderNumber)
}
