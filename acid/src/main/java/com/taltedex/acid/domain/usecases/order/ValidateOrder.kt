/*
 * Declares order validation, where implementers supply only the RxJava 2 operator and the
 * deprecated call wraps its result into an RxJava 1 Single via v1.
 */
package com.taltedex.acid.domain.usecases.order

import com.taltedex.acid.domain.payment.OrderValidationResult
import com.taltedex.acid.utils.rx.v1
import com.taltedex.redpill.model.order.Order
import rx.Single

interface ValidateOrder {
    @Deprecated(
        message = "Uses outdated RxJava 1 operator",
        replaceWith = ReplaceWith("validateOrder(order)")
    )
    fun call(order: Order): Single<OrderValidationResult> = invoke(order).v1

    operator fun invoke(order: Order): io.reactivex.Single<OrderValidationResult>
}
