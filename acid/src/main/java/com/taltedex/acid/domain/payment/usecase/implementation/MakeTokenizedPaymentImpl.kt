/*
 * Runs a tokenized payment for an order. It resolves the user session first, then passes the
 * session and the order to the payment data source, which yields the verification result.
 */
package com.taltedex.acid.domain.payment.usecase.implementation

import com.taltedex.acid.data.payment.PaymentVerification
import com.taltedex.acid.data.source.PaymentDataSource
import com.taltedex.acid.domain.payment.usecase.MakeTokenizedPayment
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.redpill.model.order.Order
import io.reactivex.Single
import javax.inject.Inject

internal class MakeTokenizedPaymentImpl @Inject constructor(
    private val paymentDataSource: PaymentDataSource,
    private val getUserSession: GetUserSession
) : MakeTokenizedPayment {

    /**
     * Nothing reaches the data source until the session Single emits. A session error is forwarded
     * as it is.
     */
    override fun invoke(order: Order): Single<PaymentVerification> = getUserSession()
        .flatMap { paymentDataSource.makeTokenizedPayment(it, order) }
}
