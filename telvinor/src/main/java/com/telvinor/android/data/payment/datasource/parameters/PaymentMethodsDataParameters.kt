/*
 * Country and language codes by which payment methods are loaded and cached.
 */
package com.telvinor.android.data.payment.datasource.parameters

data class PaymentMethodsDataParameters(val countryCode: String, val languageCode: String)
