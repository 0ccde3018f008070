/*
 * Persists orders through an ORMLite DAO taken from AcidDatabaseHelper, converting with toEntity
 * and toOrder; get returns only the first stored row and delete empties the whole order table.
 */
package com.taltedex.acid.data.storage.implementations

import com.taltedex.acid.data.storage.AcidDatabaseHelper
import com.taltedex.acid.data.storage.OrderDao
import com.taltedex.acid.data.storage.mappers.toEntity
import com.taltedex.acid.data.storage.mappers.toOrder
import com.taltedex.acid.data.storage.models.OrderEntity
import com.taltedex.redpill.model.order.Order
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.table.TableUtils
import java.sql.SQLException
import javax.inject.Inject

class OrderDaoImpl @Inject constructor(private val databaseHelper: AcidDatabaseHelper) : OrderDao {

    /**
     * Fetched on first use, so constructing this class does not touch the helper's DAO.
     */
    private val dao: Dao<OrderEntity, String> by lazy { databaseHelper.getOrderEntityDao() }

    @Throws(SQLException::class)
    override fun get(): Order? {
        // All rows are loaded; with several stored, only the first is mapped, and an empty table
        // gives null.
        val entity = dao.queryForAll().firstOrNull()
        return entity?.toOrder()
    }

    @Synchronized
    @Throws(SQLException::class)
    override fun saveOrUpdate(order: Order) {
        // createOrUpdate updates the row whose id matches and inserts a new row otherwise.
        dao.createOrUpdate(order.toEntity())
    }

    @Throws(SQLException::class)
    override fun delete() {
        TableUtils.clearTable(databaseHelper.connectionSource, OrderEntity::class.java)
    }
}
