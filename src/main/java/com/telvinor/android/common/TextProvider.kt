package com.telvinor.android.common

interface TextProvider {
    /**
     * The keys hold the page, section and string name, in that order.
     */
    fun get(keys: Triple<String, String, String>): String
    fun getPaymentMethodText(paymentMethodSlug: String, key: String, paymentMethodName: String? = null): String
}
