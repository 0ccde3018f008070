/*
 * Kotlin data holder for a list of orders, empty by default.
 */
package com.taltedex.redpill.model.order

data class OrderList(var orders: List<Order> = emptyList())
