/*
 * Creates an order for the given restaurant. It fetches the current user session and flat-maps it
 * into the data source's create call, converting that RxJava 1 result to RxJava 2 through the v2
 * extension.
 */
package com.taltedex.acid.domain.usecases.order.implementations

import com.taltedex.acid.data.source.OrderDataSource
import com.taltedex.acid.domain.usecases.order.CreateOrder
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.order.Order
import io.reactivex.Single
import javax.inject.Inject

class CreateOrderImpl @Inject constructor(
    private val getUserSession: GetUserSession,
    private val orderDataSource: OrderDataSource
) : CreateOrder {
    override fun invoke(restaurantId: String): Single<Order> =
        getUserSession()
            .flatMap { userSession ->
                orderDataSource.create(userSession, restaurantId).v2
            }
}
