/*
 * Declares a use case that replaces one order item with another and reports the outcome.
 */
package com.taltedex.acid.domain.usecases.order

import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.order.OrderItem
import io.reactivex.Single

interface EditItemInOrder {
    operator fun invoke(order: Order, oldItem: OrderItem, newItem: OrderItem): Single<Result>

    /**
     * ItemNotFound and Success carry an order, while ItemDeleted carries none.
     */
    sealed class Result {
        data class ItemNotFound(val order: Order) : Result()

        data class Success(val order: Order) : Result()

        object ItemDeleted : Result()
    }
}
