package com.telvinor.android.core.tipping.model

// text is shown, value is sent with the payment.
data class TippingSubPaymentMethodUiModel(val text: String, val value: String)
