package com.telvinor.android.data.payment.datasource

/** The payment method the user chose last, kept on the device. */
interface SelectedPaymentMethodIdDataSource {
    fun getSelectedPaymentMethodId(): String?

    fun setSelectedPaymentMethodId(paymentMethodId: String?)
}
