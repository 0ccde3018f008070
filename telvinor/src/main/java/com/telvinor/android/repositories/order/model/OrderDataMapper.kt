/*
 * Converts orders to and from their stored row. Gson turns the whole Order into JSON, stored under
 * its order number, and reading parses that JSON back into an Order.
 */
package com.telvinor.android.repositories.order.model

import com.google.gson.Gson
import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.repositories.order.dao.OrderDataEntity
import javax.inject.Inject

class OrderDataMapper @Inject constructor() {

    private val gson = Gson()

    fun mapToEntity(order: Order) = OrderDataEntity(order.orderNumber, gson.toJson(order))

    fun mapToDomain(entity: OrderDataEntity): Order = gson.fromJson(entity.order, Order::class.java)
}
