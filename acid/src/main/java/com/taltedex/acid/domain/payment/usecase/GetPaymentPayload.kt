/*
 * Declares the contract that turns an order and a token string into a payment setup response.
 */
package com.taltedex.acid.domain.payment.usecase

import com.taltedex.acid.data.payment.SetupResponse
import com.taltedex.redpill.model.order.Order
import io.reactivex.Single

interface GetPaymentPayload {
    operator fun invoke(order: Order, token: String): Single<SetupResponse>
}
