/*
 * Room access to the dine_in_order table: write a row, replacing any with the same orderNumber,
 * and read it back by orderNumber.
 */
package com.telvinor.android.repositories.dinein.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DineInOrderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(order: DineInOrderEntity)

    @Query("SELECT * FROM dine_in_order WHERE orderNumber = :orderNumber")
    fun get(orderNumber: String): DineInOrderEntity?
}
