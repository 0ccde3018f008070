package com.telvinor.android.repositories.order.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/** An order placed from this device, kept as JSON under its number. */
@Entity(tableName = "order_data")
class OrderDataEntity(@PrimaryKey val orderNumber: String, val order: String)
