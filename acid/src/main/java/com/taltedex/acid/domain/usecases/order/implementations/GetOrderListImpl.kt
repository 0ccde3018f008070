/*
 * Fetches one page of the current user's order list. invoke builds a Page from the given filters
 * and offset, and fetch resolves the session and asks the order list service for that page.
 */
package com.taltedex.acid.domain.usecases.order.implementations

import com.taltedex.acid.domain.usecases.order.GetOrderList
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.redpill.model.order.OrderList
import com.taltedex.redpill.service.Page
import com.taltedex.redpill.service.QueryFilter
import com.taltedex.redpill.service.order.OrderListService
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Single
import javax.inject.Inject

class GetOrderListImpl
@Inject constructor(
        private val service: OrderListService,
        private val getUserSession: GetUserSession) : GetOrderList {
    override fun invoke(queryFilters: List<QueryFilter>, offset: Int): Single<OrderList> {
        // A new Page is built on every call, so the filters and offset passed in are the only
        // paging state. Nothing is kept between calls.
        val page = Page().apply {
            this.addQueryFilters(queryFilters)
            currentOffset = offset
        }
        return fetch(page)
    }

    private fun fetch(page: Page): Single<OrderList> {
        return getUserSession()
            .flatMap { session ->
                RxJavaInterop.toV2Single(
                    service.next(session, page)
                        .toSingle())
            }
    }

}
