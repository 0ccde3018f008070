/*
 * Declares order operations keyed by a user session, with RxJava 1 results plus one default method
 * returning an RxJava 2 Maybe.
 */
package com.taltedex.acid.data.source

import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.user.UserSession
import io.reactivex.Maybe
import rx.Completable
import rx.Observable
import rx.Single

interface OrderDataSource {

    /**
     * Although deprecated, implementers must still provide this, because getMaybe calls it.
     */
    @Deprecated("Uses outdated RxJava 1 operator", replaceWith = ReplaceWith("getMaybe(session)"))
    fun get(session: UserSession): Observable<Order>

    fun get(session: UserSession, orderId: String): Single<Order>

    fun create(session: UserSession, restaurantId: String): Single<Order>

    fun update(
        session: UserSession,
        order: Order
    ): Single<Order>

    @Deprecated(
        "This method exists for legacy reasons and will be removed in " +
            "the future, please use update() instead"
    )
    fun save(order: Order): Completable

    fun clear(): Completable

    fun finalize(session: UserSession, order: Order): Single<Order>

    /**
     * Converts the Observable from get(session) through the v2 extension and keeps its single
     * element: an empty stream completes without a value, and more than one emission ends in an
     * error.
     */
    fun getMaybe(session: UserSession): Maybe<Order> {
        return get(session).v2.singleElement()
    }
}
