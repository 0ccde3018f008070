/*
 * Loads the payment methods for the country and language in the parameters, suspending until they
 * arrive.
 */
package com.telvinor.android.data.payment.datasource

import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel

interface PaymentMethodsRemoteDataSource {
    suspend fun getPaymentMethods(parameters: PaymentMethodsDataParameters): PaymentMethodsDataModel
}
