/*
 * Describes what is left to do for a placed order's payment: nothing, an online payment through a
 * redirect URL and invoice, or a Google Pay confirmation. Every case exposes orderNumber and
 * paymentMethodId. isSuccessfulRecurringPayment is false except in PaymentCompleted, where it
 * returns recurringPaymentSuccessful.
 */
package com.telvinor.android.domain.placeorder

import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.repository.placeorder.GooglePayRequestDomainModel

/**
 * What is left to do for the payment of a placed order.
 */
sealed class PaymentStatusDomainModel {
    abstract val paymentMethodId: String
    abstract val orderNumber: String
    open val isSuccessfulRecurringPayment: Boolean
        get() = false

    data class PaymentCompleted(
        override val paymentMethodId: String,
        val recurringPaymentSuccessful: Boolean,
        override val orderNumber: String
    ) : PaymentStatusDomainModel() {
        override val isSuccessfulRecurringPayment: Boolean
            get() = recurringPaymentSuccessful
    }

    data class OnlinePaymentRequired(
        override val paymentMethodId: String,
        val invoiceId: String,
        val redirectUrl: String,
        val isExternalPayment: Boolean,
        override val orderNumber: String
    ) : PaymentStatusDomainModel()

    /** Google Pay still has to be confirmed with the invoice. */
    data class GooglePayVerificationRequired(
        val invoiceKey: String,
        val googlePayRequestData: GooglePayRequestDomainModel,
        override val orderNumber: String
    ) : PaymentStatusDomainModel() {
        /**
         * A fixed Google Pay id from DomainConstants, not a constructor property, so equality and
         * copy() ignore it.
         */
        override val paymentMethodId: String
            get() = DomainConstants.PAYMENT_GOOGLE_PAY
    }
}
