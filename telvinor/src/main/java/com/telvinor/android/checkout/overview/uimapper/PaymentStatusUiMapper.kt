/*
 * Converts each payment status of order placement into its checkout UI counterpart, copying the
 * order number, the payment method id and the fields of that case. The when has no else branch, so
 * each subtype of the domain status must have its own branch for this to compile.
 */
package com.telvinor.android.checkout.overview.uimapper

import com.telvinor.android.checkout.overview.uimodel.GooglePayRequestUiModel
import com.telvinor.android.checkout.overview.uimodel.PaymentStatusUiModel
import com.telvinor.android.domain.placeorder.PaymentStatusDomainModel
import javax.inject.Inject

class PaymentStatusUiMapper @Inject constructor() {

    /**
     * The Google Pay data is rebuilt by position: token becomes googlePayToken and
     * cardHolderAuthenticated becomes cardHolderAuthentication, which the UI model's token and
     * cardHolderAuthenticated getters return again.
     */
    fun mapToUiModel(status: PaymentStatusDomainModel): PaymentStatusUiModel = when (status) {
        is PaymentStatusDomainModel.PaymentCompleted ->
            PaymentStatusUiModel.PaymentCompleted(status.orderNumber, status.paymentMethodId, status.isSuccessfulRecurringPayment)
        is PaymentStatusDomainModel.OnlinePaymentRequired -> PaymentStatusUiModel.OnlinePaymentRequired(
            status.orderNumber, status.paymentMethodId, status.invoiceId, status.redirectUrl, status.isExternalPayment
        )
        is PaymentStatusDomainModel.GooglePayVerificationRequired -> PaymentStatusUiModel.GooglePayVerificationRequired(
            status.orderNumber, status.paymentMethodId, status.invoiceKey,
            with(status.googlePayRequestData) { GooglePayRequestUiModel(token, accountVerified, cardHolderAuthenticated) }
        )
    }
}
