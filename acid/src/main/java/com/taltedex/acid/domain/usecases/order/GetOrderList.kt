/*
 * Declares a use case that fetches an order list using query filters and an integer offset.
 */
package com.taltedex.acid.domain.usecases.order

import com.taltedex.redpill.model.order.OrderList
import com.taltedex.redpill.service.QueryFilter
import io.reactivex.Single

interface GetOrderList {
    operator fun invoke(queryFilters: List<QueryFilter>, offset: Int): Single<OrderList>
}
