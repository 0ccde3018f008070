/*
 * Pairs an order with its restaurant, which can be set after construction.
 */
package com.taltedex.acid.data.orderlist

import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

data class OrderListData(val order: Order, var restaurant: Restaurant? = null)
