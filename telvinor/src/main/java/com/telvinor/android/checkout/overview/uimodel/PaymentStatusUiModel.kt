/*
 * Sealed, serializable results of placing an order, each carrying the order number and payment
 * method id from the abstract base. Cases differ in what is left to do: nothing, an online payment
 * at a redirect URL with its invoice, or a Google Pay verification with an invoice key and the
 * serializable request.
 */
package com.telvinor.android.checkout.overview.uimodel

import java.io.Serializable

/** What is left to do for the payment of a placed order, as the checkout screens need it. */
sealed class PaymentStatusUiModel : Serializable {
    abstract val orderNumber: String
    abstract val paymentMethodId: String

    data class PaymentCompleted(
        override val orderNumber: String,
        override val paymentMethodId: String,
        val isSuccessfulRecurringPayment: Boolean
    ) : PaymentStatusUiModel()

    data class OnlinePaymentRequired(
        override val orderNumber: String,
        override val paymentMethodId: String,
        val invoiceId: String,
        val redirectUrl: String,
        val isExternalPayment: Boolean
    ) : PaymentStatusUiModel()

    data class GooglePayVerificationRequired(
        override val orderNumber: String,
        override val paymentMethodId: String,
        val invoiceKey: String,
        val googlePayRequest: GooglePayRequestUiModel
    ) : PaymentStatusUiModel()
}
