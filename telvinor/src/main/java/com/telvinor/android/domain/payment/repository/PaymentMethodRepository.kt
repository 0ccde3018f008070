package com.telvinor.android.domain.payment.repository

import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.SubPaymentMethod

interface PaymentMethodRepository {
    /** The payment methods of the country, loaded once per country and language. */
    suspend fun getPaymentMethods(countryCode: String, languageCode: String): List<PaymentMethod>

    fun getSelectedPaymentMethodId(): String?

    fun setSelectedPaymentMethodId(paymentMethodId: String?)

    /** The banks the user can pay with through iDEAL. */
    suspend fun getIdealBanks(): List<SubPaymentMethod>

    fun getSelectedSubPaymentMethod(paymentMethodId: String): String?

    fun setSelectedSubPaymentMethod(paymentMethodId: String, subPaymentMethodName: String)
}
