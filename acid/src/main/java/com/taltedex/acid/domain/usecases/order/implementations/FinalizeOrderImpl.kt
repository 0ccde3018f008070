/*
 * Finalizes an order for the current user by getting the session, asking the order data source to
 * finalize the order with it, and wrapping the returned order in a Finalized result. Any failure
 * along the way is handed to the error converter.
 */
package com.taltedex.acid.domain.usecases.order.implementations

import com.taltedex.acid.data.source.OrderDataSource
import com.taltedex.acid.domain.payment.ConvertOrderToResult
import com.taltedex.acid.domain.payment.ConvertValidateOrderError
import com.taltedex.acid.domain.payment.OrderValidationResult
import com.taltedex.acid.domain.payment.OrderValidationResult.Finalized
import com.taltedex.acid.domain.usecases.order.FinalizeOrder
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.order.Order
import io.reactivex.Single
import javax.inject.Inject

class FinalizeOrderImpl @Inject constructor(
    private val getUserSession: GetUserSession,
    private val orderDataSource: OrderDataSource,
    private val convertOrderToResult: ConvertOrderToResult,
    private val convertError: ConvertValidateOrderError) : FinalizeOrder {
    /**
     * Errors from the session lookup, the finalize call or the conversion all reach
     * onErrorResumeNext. The caller then gets whatever Single convertError builds rather than a
     * raw error. Finalize runs only after the session resolves.
     */
    override fun invoke(order: Order): Single<OrderValidationResult> {
        return getUserSession.invoke()
                .flatMap { orderDataSource.finalize(it, order).v2 }
                .map { convertOrderToResult(it, ::Finalized) }
                .onErrorResumeNext { convertError(it) }
    }
}
