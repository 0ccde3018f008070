/*
 * Sends the order to the data source as an update under the current user session and converts the
 * returned data into a validation result. Any failure along the chain is handed to convertError
 * instead.
 */
package com.taltedex.acid.domain.usecases.order.implementations

import com.taltedex.acid.data.source.OrderDataSource
import com.taltedex.acid.domain.payment.ConvertOrderToResult
import com.taltedex.acid.domain.payment.ConvertValidateOrderError
import com.taltedex.acid.domain.payment.OrderValidationResult
import com.taltedex.acid.domain.usecases.order.ValidateOrder
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.order.Order
import io.reactivex.Single
import javax.inject.Inject

class ValidateOrderImpl @Inject constructor(
    private val getUserSession: GetUserSession,
    private val orderDataSource: OrderDataSource,
    private val convertOrderToResult: ConvertOrderToResult,
    private val convertError: ConvertValidateOrderError
) : ValidateOrder {

    /**
     * onErrorResumeNext covers the session lookup, the update and the conversion alike, so callers
     * receive whatever Single convertError returns rather than the raw error.
     */
    override fun invoke(order: Order): Single<OrderValidationResult> =
        getUserSession()
            .flatMap { userSession ->
                orderDataSource.update(userSession, order).v2
            }
            .map { orderDto ->
                convertOrderToResult(orderDto)
            }
            .onErrorResumeNext { error ->
                convertError(error)
            }
}
