package com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper

import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.getName
import com.telvinor.android.domain.payment.model.PaymentMethod
import javax.inject.Inject

/**
 * A payment method of the selection list. The chosen one lists its [options] (its banks, or what a
 * cash order is paid with); [savedDetails] tells of the details the user saved for it.
 */
data class PaymentMethodUiModel(
    val id: String,
    val name: String,
    val isSelected: Boolean,
    val options: List<PaymentOptionUiModel> = emptyList(),
    val savedDetails: String? = null
)

data class PaymentOptionUiModel(val text: String, val isSelected: Boolean)

class PaymentMethodUiMapper @Inject constructor() {
    fun mapToUiModel(
        paymentMethod: PaymentMethod,
        selectedId: String?,
        countryIso: String,
        options: List<PaymentOptionUiModel> = emptyList(),
        hasSavedDetails: Boolean = false
    ) = PaymentMethodUiModel(
        paymentMethod.id, paymentMethod.getName(countryIso), paymentMethod.id == selectedId, options,
        TextProviderImpl.getPaymentMethodText(paymentMethod.slug, "recurring_information").takeIf { hasSavedDetails }
    )
}
