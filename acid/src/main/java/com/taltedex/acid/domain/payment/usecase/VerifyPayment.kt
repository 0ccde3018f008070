/*
 * Declares the contract that verifies a payment for an order record against a payload string.
 */
package com.taltedex.acid.domain.payment.usecase

import com.taltedex.acid.data.payment.PaymentVerification
import io.reactivex.Single

interface VerifyPayment {
    operator fun invoke(orderRecord: Int, payload: String): Single<PaymentVerification>
}
