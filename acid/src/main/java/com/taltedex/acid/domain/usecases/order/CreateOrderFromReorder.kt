/*
 * Declares a use case that builds a new order from a Reorder.
 */
package com.taltedex.acid.domain.usecases.order

import com.taltedex.acid.domain.models.reorder.Reorder
import com.taltedex.redpill.model.order.Order
import io.reactivex.Single

interface CreateOrderFromReorder {
    operator fun invoke(reorder: Reorder): Single<Order>
}
