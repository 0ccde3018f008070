/*
 * Declares a use case that deletes an order.
 */
package com.taltedex.acid.domain.usecases.order

import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.user.UserSession
import rx.Completable

interface DeleteOrder {
    operator fun invoke(): io.reactivex.Completable

    /**
     * Because rx.Completable is imported, this returns RxJava 1's Completable. It has no default
     * body, so implementers must supply it.
     */
    @Deprecated("Uses outdated RxJava 1 operator", replaceWith = ReplaceWith("deleteOrder()"))
    fun call(session: UserSession?, order: Order?): Completable
}
