/*
 * One dine-in order per orderNumber, with its creation time in epoch milliseconds.
 */
package com.telvinor.android.repositories.dinein.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dine_in_order")
data class DineInOrderEntity(@PrimaryKey val orderNumber: String, val createdAt: Long)
