package com.telvinor.android.data.payment.datasource

import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel

/** The last payment methods loaded for a country, kept on the device for when the API cannot be reached. */
interface LocalPaymentMethodsDataSource {
    fun get(parameters: PaymentMethodsDataParameters): PaymentMethodsDataModel?

    fun set(parameters: PaymentMethodsDataParameters, paymentMethods: PaymentMethodsDataModel)
}
