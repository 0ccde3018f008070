/*
 * Room access to the order_data table: insert, read and delete one row keyed by order number.
 */
package com.telvinor.android.repositories.order.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface OrderDataDao {
    /**
     * REPLACE makes a second save of the same order number overwrite the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(order: OrderDataEntity)

    @Query("SELECT * FROM order_data WHERE orderNumber = :orderNumber")
    fun get(orderNumber: String): OrderDataEntity?

    @Query("DELETE FROM order_data WHERE orderNumber = :orderNumber")
    fun delete(orderNumber: String)
}
