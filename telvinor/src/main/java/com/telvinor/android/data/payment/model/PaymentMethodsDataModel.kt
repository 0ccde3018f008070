/*
 * Data shapes for payment methods. Each method lists its order modes as plain strings and may
 * carry a sub-payment, which is a titled list of further choices.
 */
package com.telvinor.android.data.payment.model

/**
 * The payment methods of a country as the payments API sends them.
 */
data class PaymentMethodsDataModel(val paymentMethods: List<PaymentMethodDataModel>)

data class PaymentMethodDataModel(
    val id: String,
    val name: String,
    val slug: String,
    val iconUrl: String?,
    val status: String?,
    val orderModes: List<String>,
    val isOnline: Boolean,
    val supportsRecurringPayment: Boolean,
    val subPayment: SubPaymentDataModel?
)

/**
 * title may be null, but methods is never null; it may be empty.
 */
data class SubPaymentDataModel(val title: String?, val methods: List<SubPaymentMethodDataModel>)

data class SubPaymentMethodDataModel(val id: String, val name: String, val iconUrl: String?)
