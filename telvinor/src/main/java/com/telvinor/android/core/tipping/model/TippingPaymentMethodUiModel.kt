package com.telvinor.android.core.tipping.model

data class TippingPaymentMethodUiModel(
    val paymentMethodId: String,
    val text: String,
    val subPaymentMethods: List<TippingSubPaymentMethodUiModel>
) {
    // The id the tip payment is placed with.
    val value: String get() = paymentMethodId
}
