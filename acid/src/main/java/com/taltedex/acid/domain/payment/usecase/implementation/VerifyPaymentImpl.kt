/*
 * Verifies a payment. It resolves the user session, then asks the payment data source to check the
 * given order record and payload for that session, and emits the resulting verification.
 */
package com.taltedex.acid.domain.payment.usecase.implementation

import com.taltedex.acid.data.payment.PaymentVerification
import com.taltedex.acid.data.source.PaymentDataSource
import com.taltedex.acid.domain.payment.usecase.VerifyPayment
import com.taltedex.acid.domain.usecases.users.GetUserSession
import io.reactivex.Single
import javax.inject.Inject

internal class VerifyPaymentImpl @Inject constructor(
    private val paymentDataSource: PaymentDataSource,
    private val getUserSession: GetUserSession
) : VerifyPayment {

    /**
     * Both arguments go to the data source unchanged. No check on them happens here.
     */
    override fun invoke(orderRecord: Int, payload: String): Single<PaymentVerification> = getUserSession()
        .flatMap { paymentDataSource.verifyPayment(it, orderRecord, payload) }

}
