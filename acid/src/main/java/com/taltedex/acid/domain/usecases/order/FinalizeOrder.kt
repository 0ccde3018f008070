/*
 * Declares a use case that checks an order and emits an OrderValidationResult.
 */
package com.taltedex.acid.domain.usecases.order

import com.taltedex.acid.domain.payment.OrderValidationResult
import com.taltedex.redpill.model.order.Order
import io.reactivex.Single

interface FinalizeOrder {
    operator fun invoke(order: Order): Single<OrderValidationResult>
}
