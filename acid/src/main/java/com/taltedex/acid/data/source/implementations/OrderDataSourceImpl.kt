/*
 * Keeps one current order in local storage in step with the remote order service, exposing RxJava
 * streams. Results of create and update are written through clearAndSave, and reads of the current
 * order come only from storage through getLocal. After update and finalize, four fields from the
 * caller's order are copied onto the server's response.
 */
package com.taltedex.acid.data.source.implementations

import com.taltedex.acid.data.source.OrderDataSource
import com.taltedex.acid.data.storage.OrderDao
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.user.UserSession
import com.taltedex.redpill.service.order.OrderService
import javax.inject.Inject
import rx.Completable
import rx.Observable
import rx.Single

class OrderDataSourceImpl @Inject constructor(private val service: OrderService,
                                              private val dao: OrderDao) : OrderDataSource {

    /**
     * The created order gets the session email and no payment method before it is stored; toSingle
     * errors if the service emits no order or more than one.
     */
    override fun create(session: UserSession, restaurantId: String): Single<Order> {
        return service.create(session, restaurantId)
                .map {
                    it.email = session.email
                    it.paymentMethod = null
                    it
                }
                .flatMapSingle { order ->
                    clearAndSave(order).andThen(Single.just(order))
                }
                .toSingle()
    }

    private fun getLocal(): Observable<Order> {
        return Observable.fromCallable { dao.get() }
                .flatMap { order ->
                    getIfValid(order)
                }
    }

    override fun get(session: UserSession): Observable<Order> {
        return getLocal().flatMap { order ->
            when {
                // A stored order belonging to another guest is discarded
                session.isGuest && order.userId != session.id -> clear().andThen(Observable.empty())
                else -> Observable.just(order)
            }
        }
    }

    override fun get(session: UserSession, orderId: String): Single<Order> {
        return service.get(session, orderId).toSingle()
    }

    override fun save(order: Order) = clearAndSave(order)

    /**
     * Deletes only when the ids differ: stored "A" and new "B" deletes and then saves, while
     * stored "A" and new "A" just saves or updates. An empty store gives a null oldId, so delete
     * runs.
     */
    private fun clearAndSave(order: Order) = Completable.fromCallable {
        val newId = order.id
        val oldId = dao.get()?.id
        if (newId != oldId) {
            dao.delete()
        }
        dao.saveOrUpdate(order)
    }

    /**
     * The order read from storage at the start is the rollback copy. If storage holds no order,
     * the stream is empty, the service is never called, and toSingle errors.
     */
    override fun update(session: UserSession, order: Order): Single<Order> {
        return getLocal().flatMap { rollbackOrder ->
            service.update(session, order)
                    .flatMap { updated ->
                        val mergedOrder = copyLocalPropertiesFrom(updated, order)
                        clearAndSave(mergedOrder)
                                .andThen(Observable.just(mergedOrder))
                    }
                    // On failure the previously stored order is restored
                    .onErrorResumeNext { e -> clearAndSave(rollbackOrder).andThen(Observable.error(e)) }
        }.toSingle()
    }

    private fun copyLocalPropertiesFrom(mergedOrder: Order, localOrder: Order): Order {
        return mergedOrder.apply {
            email = localOrder.email
            paymentMethod = localOrder.paymentMethod
            isSavingPaymentMethod = localOrder.isSavingPaymentMethod
            paybackNumber = localOrder.paybackNumber
        }
    }

    /**
     * Unlike update, the finalized order is not written to storage.
     */
    override fun finalize(session: UserSession, order: Order): Single<Order> {
        return service.finalize(session, order)
                .map { copyLocalPropertiesFrom(it, order) }
                .toSingle()
    }
    override fun clear() = Completable.fromCallable { dao.delete() }

    /**
     * Turns a missing stored order into an empty stream instead of emitting null.
     */
    private fun getIfValid(order: Order?): Observable<Order> {
        return when(order) {
            null -> Observable.empty()
            else -> Observable.just(order)
        }
    }

}
