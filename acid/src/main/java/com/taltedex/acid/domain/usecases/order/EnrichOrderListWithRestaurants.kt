/*
 * Declares a use case that turns an order list into a list of OrderListData.
 */
package com.taltedex.acid.domain.usecases.order

import com.taltedex.acid.data.orderlist.OrderListData
import com.taltedex.redpill.model.order.OrderList
import io.reactivex.Single

interface EnrichOrderListWithRestaurants {
    operator fun invoke(orderList: OrderList): Single<List<OrderListData>>
}
