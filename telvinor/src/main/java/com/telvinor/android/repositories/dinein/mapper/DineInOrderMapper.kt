/*
 * Makes a dine-in row for an order number, stamped with the current epoch milliseconds.
 */
package com.telvinor.android.repositories.dinein.mapper

import com.telvinor.android.repositories.dinein.dao.DineInOrderEntity
import javax.inject.Inject

class DineInOrderMapper @Inject constructor() {

    fun toEntity(orderNumber: String) = DineInOrderEntity(orderNumber, System.currentTimeMillis())
}
