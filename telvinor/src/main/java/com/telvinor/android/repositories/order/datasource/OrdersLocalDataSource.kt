/*
 * Saves, looks up by order number and removes placed orders; a lookup may return null.
 */
package com.telvinor.android.repositories.order.datasource

import com.telvinor.android.domain.placeorder.Order

interface OrdersLocalDataSource {

    suspend fun save(order: Order)

    suspend fun get(orderNumber: String): Order?

    suspend fun delete(orderNumber: String)
}
