/*
 * Closed set of states a payment flow can reach, so a `when` over it can cover every case. Some
 * states carry data: the order on completion, a verification on failures, or an optional throwable
 * on error.
 */
package com.taltedex.acid.domain.payment

import com.taltedex.acid.data.payment.PaymentVerification
import com.taltedex.redpill.model.order.Order

sealed class PaymentState {
    object AwaitingResult : PaymentState()
    data class Completed(val order: Order) : PaymentState()
    object UserCancelled : PaymentState()
    object Refused : PaymentState()
    object SetupFailed : PaymentState()
    object PaymentError : PaymentState()
    data class Error(val throwable: Throwable? = null) : PaymentState()
    data class Failed(val paymentVerification: PaymentVerification) : PaymentState()
    data class FailedTokenized(val paymentVerification: PaymentVerification) : PaymentState()
    /**
     * Groups the states that wait on the user, either card entry for an order or a redirect to a
     * url.
     */
    sealed class InputRequired : PaymentState() {
        data class Card(val order: Order) : InputRequired()
        data class UrlRedirect(val url: String) : InputRequired()
    }
}
