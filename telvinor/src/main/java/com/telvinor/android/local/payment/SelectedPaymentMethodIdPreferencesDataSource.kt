/*
 * Keeps the chosen payment method id as one string in private shared preferences; get is null
 * until one is set.
 */
package com.telvinor.android.local.payment

import android.content.Context
import com.telvinor.android.data.payment.datasource.SelectedPaymentMethodIdDataSource

/** The payment method chosen last, kept under "selected_payment_method_id" in the "payment" preferences. */
class SelectedPaymentMethodIdPreferencesDataSource(context: Context) : SelectedPaymentMethodIdDataSource {
    private val preferences = context.getSharedPreferences("payment", Context.MODE_PRIVATE)

    override fun getSelectedPaymentMethodId(): String? = preferences.getString(KEY, null)

    /**
     * A null id removes the key, because putString with null acts as remove, so a later get
     * returns null again.
     */
    override fun setSelectedPaymentMethodId(paymentMethodId: String?) = preferences.edit().putString(KEY, paymentMethodId).apply()

    private companion object {
        const val KEY = "selected_payment_method_id"
    }
}
