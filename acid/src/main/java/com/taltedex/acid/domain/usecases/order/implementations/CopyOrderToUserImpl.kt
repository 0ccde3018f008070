/*
 * Copies an order to the current user. It first resolves the session, then creates a new order for
 * the restaurant and copies the source order. The copy takes its identity fields from the new
 * order and its email from the session, and UpdateOrder saves it.
 */
package com.taltedex.acid.domain.usecases.order.implementations

import com.taltedex.acid.domain.usecases.order.CopyOrderToUser
import com.taltedex.acid.domain.usecases.order.CreateOrder
import com.taltedex.acid.domain.usecases.order.UpdateOrder
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.user.UserSession
import io.reactivex.Single
import javax.inject.Inject

class CopyOrderToUserImpl @Inject constructor(
    private val createOrder: CreateOrder,
    private val getUserSession: GetUserSession,
    private val updateOrder: UpdateOrder
) : CopyOrderToUser {

    override fun invoke(order: Order, restaurantId: String): Single<Order> =
        getUserSession.invoke().flatMap { session ->
            createAndUpdate(order, restaurantId, session)
        }

    private fun createAndUpdate(
        order: Order,
        restaurantId: String,
        session: UserSession
    ): Single<Order> =
        createOrder.invoke(restaurantId)
            .flatMap { newOrder ->
                Order(order).apply {
                    // Only these five fields change; all other fields, items included, stay as
                    // they are in the source. UpdateOrder's operator goes through the one-argument
                    // call, so pushToServer is false.
                    id = newOrder.id
                    email = session.email
                    number = newOrder.number
                    userId = newOrder.userId
                    createdAt = newOrder.createdAt
                }.let { updateOrder.invoke(it) }
            }
}
