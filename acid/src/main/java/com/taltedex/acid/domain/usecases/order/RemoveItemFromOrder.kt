/*
 * Declares removal of an item from the order with the given id; exactly one of the four results
 * carries the resulting order.
 */
package com.taltedex.acid.domain.usecases.order

import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.order.OrderItem
import io.reactivex.Single

interface RemoveItemFromOrder {
    fun invoke(orderId: String, item: OrderItem): Single<Result>

    sealed class Result {
        data class ItemRemoved(val order: Order) : Result()
        object OrderCleared : Result()
        object OrderNotFound : Result()
        object ItemDeleted : Result()
    }
}
