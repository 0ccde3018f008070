/*
 * Declares an operator that takes an order item and the restaurant's available items and may emit
 * one order item or complete empty.
 */
package com.taltedex.acid.domain.usecases.order

import com.taltedex.redpill.model.order.OrderItem
import com.taltedex.redpill.model.restaurant.RestaurantItem
import io.reactivex.Maybe

interface TakeUpdatedOrderItem {
    operator fun invoke(
        orderItem: OrderItem,
        availableRestaurantItems: List<RestaurantItem>
    ): Maybe<OrderItem>
}
