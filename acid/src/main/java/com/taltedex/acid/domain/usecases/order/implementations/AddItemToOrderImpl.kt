/*
 * Adds an item to a copy of an order, saves the copy under the current session and then checks the
 * validity flag for items on the saved order. If that flag is false, the original order is saved
 * again and ItemInvalid is returned; otherwise Success carries the saved order. Errors are
 * converted first: a deleted-item failure clears the data source and yields ItemDeleted, and any
 * other error is passed on.
 */
package com.taltedex.acid.domain.usecases.order.implementations

import com.taltedex.acid.data.source.OrderDataSource
import com.taltedex.acid.domain.payment.ConvertValidateOrderError
import com.taltedex.acid.domain.payment.OrderValidationResult
import com.taltedex.acid.domain.usecases.order.AddItemToOrder
import com.taltedex.acid.domain.usecases.order.AddItemToOrder.Result
import com.taltedex.acid.domain.usecases.order.common.OrderItemUtils
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.order.OrderItem
import io.reactivex.Single
import javax.inject.Inject

class AddItemToOrderImpl @Inject constructor(
    private val orderDataSource: OrderDataSource,
    private val orderItemUtils: OrderItemUtils,
    private val getUserSession: GetUserSession,
    private val convertError: ConvertValidateOrderError
) : AddItemToOrder {

    override fun invoke(order: Order, item: OrderItem): Single<Result> =
        getUserSession.invoke().flatMap { session ->
            addToCopy(order, item).let { updatedOrder ->
                orderDataSource.update(session, updatedOrder)
                    .v2
                    .flatMap {
                        if (hasInvalidItems(it)) {
                            // Restore the original order when the added item made it invalid
                            orderDataSource.update(session, order)
                                .v2
                                .map { Result.ItemInvalid(it) as Result }
                        } else {
                            Single.just(Result.Success(it) as Result)
                        }
                    }
            }
        }.onErrorResumeNext { processError(it) }

    /**
     * Works on an Order built by the copy constructor, so the unmodified source can be saved back
     * when the result is invalid.
     */
    private fun addToCopy(source: Order, item: OrderItem): Order {
        val order = Order(source)

        // findItemInOrder gives null when nothing matches, and the item is appended. On a match,
        // run yields Unit, which is non-null, so let returns the copy with the quantities summed
        // (2 + 3 gives 5).
        return orderItemUtils.findItemInOrder(order, item)?.run {
            quantity += item.quantity
        }?.let {
            order
        } ?: order.apply {
            items.add(item)
        }
    }

    /**
     * True only when validity and its items flag are both present and the flag is false; a missing
     * validity counts as valid.
     */
    private fun hasInvalidItems(order: Order) = order?.validity?.items == false

    // A deleted item clears the stored order; any other error is passed on
    private fun processError(throwable: Throwable): Single<Result.ItemDeleted> {
        return convertError.invoke(throwable).flatMap { error ->
            when (error) {
                is OrderValidationResult.Failure.DeletedItem -> {
                    // ItemDeleted is emitted only after the clear completes; if the clear fails,
                    // that error is emitted instead.
                    orderDataSource.clear().v2.andThen(Single.just(Result.ItemDeleted))
                }
                else -> Single.error(throwable)
            }
        }
    }
}
