/*
 * Looks up the current user's order and reports it as Found or NotFound. call gives an RxJava 1
 * Observable of orders for the user session, and invoke bridges it to RxJava 2 and reduces it to
 * one Single.
 */
package com.taltedex.acid.domain.usecases.order.implementations

import com.taltedex.acid.data.source.OrderDataSource
import com.taltedex.acid.data.source.UserDataSource
import com.taltedex.acid.domain.usecases.order.GetCurrentOrderUseCase
import com.taltedex.acid.domain.usecases.order.LocalOrder
import com.taltedex.redpill.model.order.Order
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Single
import javax.inject.Inject
import rx.Observable

class GetCurrentOrderUseCaseImpl @Inject constructor(
        private val dataSource: OrderDataSource,
        private val userDataSource: UserDataSource) : GetCurrentOrderUseCase {
    /**
     * An empty stream becomes NotFound, and a stream of more than one order makes singleOrError
     * fail. The cast widens Found to LocalOrder so that defaultIfEmpty accepts NotFound.
     */
    override fun invoke(): Single<LocalOrder> {
        return RxJavaInterop.toV2Observable(call())
                .map { LocalOrder.Found(it) as LocalOrder }
                .defaultIfEmpty(LocalOrder.NotFound)
                .singleOrError()
    }

    override fun call(): Observable<Order> {
        return userDataSource.get()
                .flatMapObservable { userSession ->
                    dataSource.get(userSession)
                }
    }
}
