/*
 * Declares order updating in RxJava 1 form: the one-argument call passes false for pushToServer,
 * and the operator adapts that call into an RxJava 2 Single through v2.
 */
package com.taltedex.acid.domain.usecases.order

import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.order.Order
import io.reactivex.Single
import rx.Observable

interface UpdateOrder {
    @Deprecated(
        message = "Uses outdated RxJava 1 operator",
        replaceWith = ReplaceWith("updateOrder(order)")
    )
    fun call(order: Order): Observable<Order> = call(order, false)

    fun call(order: Order, pushToServer: Boolean): Observable<Order>
    operator fun invoke(order: Order): Single<Order> = call(order).toSingle().v2
}
