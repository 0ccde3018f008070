/*
 * Saves dine-in order rows and finds them again by order number.
 */
package com.telvinor.android.repositories.dinein.datasource

import com.telvinor.android.repositories.dinein.dao.DineInOrderEntity

interface DineInDataSource {

    fun save(order: DineInOrderEntity)

    fun get(orderNumber: String): DineInOrderEntity?
}
