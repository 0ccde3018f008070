/*
 * Declares a use case that copies an order for a restaurant id, with an RxJava 1 bridge.
 */
package com.taltedex.acid.domain.usecases.order

import com.taltedex.acid.utils.rx.v1
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.user.UserSession
import io.reactivex.Single
import rx.Observable

interface CopyOrderToUser {
    operator fun invoke(order: Order, restaurantId: String): Single<Order>

    /**
     * The bridge ignores session and reads only restaurant.id. It returns an RxJava 1 Observable
     * that emits the single resulting order.
     */
    @Deprecated("Uses outdated RxJava 1 operator", replaceWith = ReplaceWith("copyOrderToUser(order, item)"))
    fun call(
        session: UserSession,
        order: Order,
        restaurant: Restaurant
    ): Observable<Order> = invoke(order, restaurant.id).v1.toObservable()
}
