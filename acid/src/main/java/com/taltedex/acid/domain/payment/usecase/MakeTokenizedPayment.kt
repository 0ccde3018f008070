/*
 * Declares the contract that pays for an order and emits a payment verification result.
 */
package com.taltedex.acid.domain.payment.usecase

import com.taltedex.acid.data.payment.PaymentVerification
import com.taltedex.redpill.model.order.Order
import io.reactivex.Single

interface MakeTokenizedPayment {
    operator fun invoke(order: Order): Single<PaymentVerification>
}
