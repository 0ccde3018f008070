/*
 * Removes one item from the stored order of the current user session and reports the outcome as a
 * Result. The session is fetched first, then the order is loaded from OrderDataSource and the item
 * is removed in place. The order is then cleared if nothing is left, or written back through
 * update otherwise. Any error in that chain goes to ConvertValidateOrderError, and only a
 * DeletedItem failure becomes a cleared order and ItemDeleted.
 */
package com.taltedex.acid.domain.usecases.order.implementations

import com.taltedex.acid.data.source.OrderDataSource
import com.taltedex.acid.domain.payment.ConvertValidateOrderError
import com.taltedex.acid.domain.payment.OrderValidationResult
import com.taltedex.acid.domain.usecases.order.RemoveItemFromOrder
import com.taltedex.acid.domain.usecases.order.RemoveItemFromOrder.Result
import com.taltedex.acid.domain.usecases.order.common.OrderItemUtils
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.order.OrderItem
import com.taltedex.redpill.model.user.UserSession
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class RemoveItemFromOrderImpl @Inject constructor(
    private val getUserSession: GetUserSession,
    private val orderDataSource: OrderDataSource,
    private val convertError: ConvertValidateOrderError,
    private val orderItemUtils: OrderItemUtils
) : RemoveItemFromOrder {

    override fun invoke(orderId: String, item: OrderItem): Single<Result> {
        return getUserSession.invoke()
            .flatMap { removeItemFromOrder(it, item) }
    }

    private fun removeItemFromOrder(forUser: UserSession, item: OrderItem): Single<Result> {
        // A missing order becomes OrderNotFound instead of an empty Maybe, so toSingle never fails
        // for lack of a value.
        val removeFromOrder = orderDataSource.getMaybe(forUser)
            .flatMap {
                removeItem(it, item, forUser)
            }
            .switchIfEmpty(Maybe.just(Result.OrderNotFound))
            .toSingle()

        return removeFromOrder
            .onErrorResumeNext {
                processError(it)
            }
    }

    private fun removeItem(order: Order, item: OrderItem, forUser: UserSession): Maybe<Result> {
        // A negative position means the item is not in the order, so nothing is removed, but the
        // order is still cleared or updated below. removeAt changes order.items in place.
        orderItemUtils.findItemPositionInOrder(order, item)
            .takeIf { it >= 0 }
            ?.run { order.items.removeAt(this) }

        return if (order.items.isEmpty()) {
            // The .v2 calls adapt the data source's RxJava 1 results to this RxJava 2 chain.
            orderDataSource.clear()
                .v2
                .andThen(Maybe.just(Result.OrderCleared))
        } else {
            updateOrder(forUser, order)
        }
    }

    private fun updateOrder(session: UserSession, order: Order): Maybe<Result> {
        return orderDataSource.update(session, order)
            .v2
            .toMaybe()
            .map {
                Result.ItemRemoved(it)
            }
    }

    private fun processError(error: Throwable): Single<Result.ItemDeleted> {
        return convertError.invoke(error)
            .flatMap {
                if (it is OrderValidationResult.Failure.DeletedItem) {
                    orderDataSource.clear()
                        .v2
                        .andThen(Single.just(Result.ItemDeleted))
                } else {
                    // Every other converted failure re-emits the original error, not the converted
                    // one.
                    Single.error(error)
                }
            }
    }
}
