/*
 * Builds the picker model for a payment method's sub-options, such as banks, from the method's
 * subPayment data, with localized cancel and select button texts.
 */
package com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper

import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.payment.model.PaymentMethod
import javax.inject.Inject

/** The picker of a payment method's options (e.g. the bank for iDEAL). */
data class SubPaymentMethodSelectorUiModel(
    val title: String,
    val options: List<Option>,
    val negativeButtonText: String,
    val positiveButtonText: String,
    val selectedIndex: Int
) {
    data class Option(val id: String, val text: String)
}

class SubPaymentMethodSelectorUiMapper @Inject constructor() {

    /** Null for a method without options; [selectedName] marks the chosen one. */
    fun mapToUiModel(paymentMethod: PaymentMethod, selectedName: String?): SubPaymentMethodSelectorUiModel? {
        // A method without subPayment gets no picker at all.
        val subPayment = paymentMethod.subPayment ?: return null
        // The title falls back to the method's name. selectedIndex matches options by name, not
        // id: the first equal name wins, and -1 means none matched.
        return SubPaymentMethodSelectorUiModel(
            title = subPayment.title ?: paymentMethod.name,
            options = subPayment.methods.map { SubPaymentMethodSelectorUiModel.Option(it.id, it.name) },
            negativeButtonText = TextProviderImpl.get("takeaway", "dialog", "cancel_dialog"),
            positiveButtonText = TextProviderImpl.get("takeaway", "dialog", "select_dialog"),
            selectedIndex = subPayment.methods.indexOfFirst { it.name == selectedName }
        )
    }
}
