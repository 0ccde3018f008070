/*
 * Persists an order either remotely or only locally. With pushToServer, the current user is
 * fetched and the order is sent through OrderDataSource.update, and the order returned by that
 * call is emitted. Otherwise the order is saved, and the same instance is emitted once the save
 * completes.
 */
package com.taltedex.acid.domain.usecases.order.implementations

import com.taltedex.acid.data.source.OrderDataSource
import com.taltedex.acid.data.source.UserDataSource
import com.taltedex.acid.domain.usecases.order.UpdateOrder
import com.taltedex.redpill.model.order.Order
import javax.inject.Inject
import rx.Observable

class UpdateOrderImpl @Inject constructor(
    private val orderDataSource: OrderDataSource,
    private val userDataSource: UserDataSource
) : UpdateOrder {

    override fun call(order: Order, pushToServer: Boolean): Observable<Order> {
        return if (pushToServer) {
            return userDataSource.get()
                .flatMap { orderDataSource.update(it, order) }
                .toObservable()
        } else {
            orderDataSource.save(order).andThen(Observable.just(order))
        }
    }
}
