/*
 * Declares a use case that creates an order for a restaurant id.
 */
package com.taltedex.acid.domain.usecases.order

import com.taltedex.redpill.model.order.Order
import io.reactivex.Single

interface CreateOrder {
    operator fun invoke(restaurantId: String): Single<Order>
}
