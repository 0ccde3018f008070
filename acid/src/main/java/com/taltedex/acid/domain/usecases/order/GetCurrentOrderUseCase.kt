/*
 * Declares a use case that reads the current order.
 */
package com.taltedex.acid.domain.usecases.order

import com.taltedex.redpill.model.order.Order
import io.reactivex.Single
import rx.Observable

interface GetCurrentOrderUseCase {
    operator fun invoke(): Single<LocalOrder>

    /**
     * Unlike invoke, this emits a bare Order rather than a LocalOrder, and it has no default body.
     */
    @Deprecated("Uses outdated RxJava 1 operator", replaceWith = ReplaceWith("GetCurrentOrderUseCase()"))
    fun call(): Observable<Order>
}
