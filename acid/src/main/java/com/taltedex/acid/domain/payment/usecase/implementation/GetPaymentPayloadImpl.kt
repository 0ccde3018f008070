/*
 * Starts a payment setup for an order. It resolves the user session, then asks the payment data
 * source to initialize the request with the session, the order and the token, and emits the setup
 * response.
 */
package com.taltedex.acid.domain.payment.usecase.implementation

import com.taltedex.acid.data.payment.SetupResponse
import com.taltedex.acid.data.source.PaymentDataSource
import com.taltedex.acid.domain.payment.usecase.GetPaymentPayload
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.redpill.model.order.Order
import io.reactivex.Single
import javax.inject.Inject

internal class GetPaymentPayloadImpl @Inject constructor(
    private val paymentDataSource: PaymentDataSource,
    private val getUserSession: GetUserSession
) : GetPaymentPayload {

    /**
     * The token is passed through unchanged. If the session lookup errors, no request is made and
     * that error is emitted.
     */
    override fun invoke(order: Order, token: String): Single<SetupResponse> = getUserSession()
        .flatMap { user -> paymentDataSource.initializePaymentRequest(user, order, token) }
}
