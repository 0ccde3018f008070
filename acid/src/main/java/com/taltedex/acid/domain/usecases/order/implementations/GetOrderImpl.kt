/*
 * Loads one order by id for the current user, resolving the session first and then querying the
 * order data source with it.
 */
package com.taltedex.acid.domain.usecases.order.implementations

import com.taltedex.acid.data.source.OrderDataSource
import com.taltedex.acid.domain.usecases.order.GetOrder
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.order.Order
import io.reactivex.Single
import javax.inject.Inject

class GetOrderImpl @Inject constructor(
        private val orderDataSource: OrderDataSource,
        private val getUserSession: GetUserSession
) : GetOrder {
    /**
     * If the session lookup fails, the Single fails before the data source is asked.
     */
    override fun invoke(byId: String): Single<Order> {
        return getUserSession.invoke()
                .flatMap { orderDataSource.get(it, byId).v2 }
    }
}
