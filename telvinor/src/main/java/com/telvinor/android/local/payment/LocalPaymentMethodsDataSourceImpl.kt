/*
 * set turns the model into JSON with Gson and writes it through SharedPreferenceProvider under a
 * key built from the country and language codes; get reads the same key, returns null when nothing
 * is stored, and otherwise parses the JSON back into the model.
 */
package com.telvinor.android.local.payment

import com.google.gson.Gson
import com.telvinor.android.data.payment.datasource.LocalPaymentMethodsDataSource
import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel
import com.telvinor.android.repositories.sharedprefs.SharedPreferenceProvider
import javax.inject.Inject

/** The payment methods last loaded per country and language, as JSON in the app's preferences. */
class LocalPaymentMethodsDataSourceImpl @Inject constructor() : LocalPaymentMethodsDataSource {
    private val gson = Gson()

    override fun get(parameters: PaymentMethodsDataParameters): PaymentMethodsDataModel? =
        SharedPreferenceProvider.getData<String?>(key(parameters), null)?.let { gson.fromJson(it, PaymentMethodsDataModel::class.java) }

    override fun set(parameters: PaymentMethodsDataParameters, paymentMethods: PaymentMethodsDataModel) =
        SharedPreferenceProvider.setData(key(parameters), gson.toJson(paymentMethods))

    /**
     * For example, country code nl and language code en give the key payment_methods_nl_en.
     */
    private fun key(parameters: PaymentMethodsDataParameters) = "payment_methods_${parameters.countryCode}_${parameters.languageCode}"
}
