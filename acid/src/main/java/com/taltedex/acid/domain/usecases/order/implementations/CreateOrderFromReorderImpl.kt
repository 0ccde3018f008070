/*
 * Creates a fresh order for the restaurant of a reordered order, then copies the old order's
 * address and items onto it and saves it. Control runs from invoke to createAndStore to
 * storeOrder. Each step is chained with flatMap, so the user session is fetched first, the create
 * call runs next, and the update runs only after create emits. The data source's RxJava 1 results
 * are adapted to RxJava 2 Singles.
 */
package com.taltedex.acid.domain.usecases.order.implementations

import com.taltedex.acid.data.source.OrderDataSource
import com.taltedex.acid.domain.models.reorder.Reorder
import com.taltedex.acid.domain.usecases.order.CreateOrderFromReorder
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.user.UserSession
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Single
import javax.inject.Inject

class CreateOrderFromReorderImpl @Inject constructor(
    private val getUserSession: GetUserSession,
    private val orderDataSource: OrderDataSource
) : CreateOrderFromReorder {

    override fun invoke(reorder: Reorder): Single<Order> =
        createAndStore(reorder.order)

    private fun createAndStore(order: Order): Single<Order> =
        getUserSession()
            .flatMap { userSession ->
                RxJavaInterop.toV2Single(orderDataSource.create(userSession, order.restaurantId))
                    .flatMap {storeOrder(userSession, oldOrder = order, newOrder = it)}
            }

    private fun storeOrder(userSession: UserSession, oldOrder: Order, newOrder: Order): Single<Order> {
        // The server-created order keeps everything else it came back with; only address and items
        // are taken from the old order before update saves it.
        newOrder.address = oldOrder.address
        newOrder.items = oldOrder.items
        return RxJavaInterop.toV2Single(orderDataSource.update(userSession, newOrder))
    }
}
