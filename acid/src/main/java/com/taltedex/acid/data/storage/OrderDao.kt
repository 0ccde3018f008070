/*
 * Contract for keeping one order: read it, save or replace it, or clear it; every call may throw
 * SQLException.
 */
package com.taltedex.acid.data.storage

import com.taltedex.redpill.model.order.Order
import java.sql.SQLException

interface OrderDao {
    @Throws(SQLException::class)
    fun get(): Order?

    @Throws(SQLException::class)
    fun saveOrUpdate(order: Order)

    @Throws(SQLException::class)
    fun delete()
}
