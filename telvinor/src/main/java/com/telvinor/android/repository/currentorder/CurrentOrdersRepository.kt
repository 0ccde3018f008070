/*
 * Contract for saving, finding and deleting orders by order number; getOrder may return null.
 */
package com.telvinor.android.repository.currentorder

import com.telvinor.android.domain.placeorder.Order

interface CurrentOrdersRepository {
    suspend fun saveOrder(order: Order)

    suspend fun getOrder(orderNumber: String): Order?

    suspend fun deleteOrder(orderNumber: String)
}
