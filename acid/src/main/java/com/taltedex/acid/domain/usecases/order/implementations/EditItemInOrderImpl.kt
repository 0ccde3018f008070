/*
 * Swaps an item in an order for an edited version and saves the order under the current user
 * session, reporting success, a missing item or a deleted item. The old item is located with the
 * utils' equality check. The edit is merged into an equal item elsewhere or replaces the old one
 * in place, and the data source's update saves the result. Update failures go through
 * convertError: a DeletedItem result clears the stored order and emits ItemDeleted, and any other
 * result re-emits the original error.
 */
package com.taltedex.acid.domain.usecases.order.implementations

import com.taltedex.acid.data.source.OrderDataSource
import com.taltedex.acid.domain.payment.ConvertValidateOrderError
import com.taltedex.acid.domain.payment.OrderValidationResult
import com.taltedex.acid.domain.usecases.order.EditItemInOrder
import com.taltedex.acid.domain.usecases.order.common.OrderItemUtils
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.order.OrderItem
import io.reactivex.Single
import javax.inject.Inject

class EditItemInOrderImpl @Inject constructor(
    private val orderDataSource: OrderDataSource,
    private val getUserSession: GetUserSession,
    private val orderItemUtils: OrderItemUtils,
    private val convertError: ConvertValidateOrderError
) : EditItemInOrder {

    override fun invoke(order: Order, oldItem: OrderItem, newItem: OrderItem): Single<EditItemInOrder.Result> =
        getUserSession()
            .flatMap { userSession ->

                val itemPosition = order.items.indexOfFirst { orderItem -> orderItem.isSame(candidate = oldItem) }.takeIf { it >= 0 }

                // indexOfFirst returns -1 when no item matches, and takeIf turns that into null,
                // so a missing old item skips the update and yields ItemNotFound with the order
                // unchanged.
                itemPosition?.let {
                    // updateOrMerge mutates the passed order's items before update runs, so the
                    // caller's order is already changed even if the save then fails.
                    orderDataSource.update(
                        userSession,
                        order.updateOrMerge(atPosition = itemPosition, withItem = newItem)
                    ).v2
                        .map<EditItemInOrder.Result> { EditItemInOrder.Result.Success(order = it) }
                        .onErrorResumeNext {

                            processError(it)
                        }
                } ?: Single.just(EditItemInOrder.Result.ItemNotFound(order))
            }

    private fun OrderItem.isSame(candidate: OrderItem) = orderItemUtils.areEqualItems(this, candidate)

    // Adds the quantity to an equal item elsewhere in the order and drops the edited one, otherwise replaces it.
    private fun Order.updateOrMerge(atPosition: Int, withItem: OrderItem): Order {
        val nonItemAtPosition =
            this.items.indexOfFirst { otherItem -> otherItem.isSame(candidate = withItem) }.takeIf {
                // Excluding atPosition stops an edited item that still equals itself from merging
                // with itself; in that case it is simply replaced.
                it > -1 && it != atPosition
            }

        if (nonItemAtPosition != null) {
            val mutableOrderItem = this.items[nonItemAtPosition]
            // For example, with items [A qty 1, B qty 2], editing A at 0 into an item equal to B
            // with qty 3 makes B qty 5 and removes A, leaving [B qty 5].
            mutableOrderItem.quantity += withItem.quantity
            this.items.removeAt(atPosition)
        } else {
            this.items.set(atPosition, withItem)
        }

        return this
    }

    private fun processError(throwable: Throwable) =
        convertError(throwable)
            .flatMap { orderValidationResult ->
                when (orderValidationResult) {
                    is OrderValidationResult.Failure.DeletedItem -> orderDataSource.clear().v2.andThen(Single.just(EditItemInOrder.Result.ItemDeleted))
                    else -> Single.error(throwable)
                }
            }
}
