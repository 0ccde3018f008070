/*
 * Declares a use case that adds an item to an order and reports one of three outcomes.
 */
package com.taltedex.acid.domain.usecases.order

import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.order.OrderItem
import io.reactivex.Single

interface AddItemToOrder {
    operator fun invoke(order: Order, item: OrderItem): Single<Result>

    /**
     * ItemInvalid and Success carry an order, while ItemDeleted carries none.
     */
    sealed class Result {
        data class ItemInvalid(val order: Order) : Result()

        data class Success(val order: Order) : Result()

        object ItemDeleted : Result()
    }
}
