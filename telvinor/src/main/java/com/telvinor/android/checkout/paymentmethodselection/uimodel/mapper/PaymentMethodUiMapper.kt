package com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper

import com.telvinor.android.common.ext.getName
import com.telvinor.android.domain.payment.model.PaymentMethod
import javax.inject.Inject

/** A payment method of the selection list. */
data class PaymentMethodUiModel(val id: String, val name: String, val isSelected: Boolean)

class PaymentMethodUiMapper @Inject constructor() {
    fun mapToUiModel(paymentMethod: PaymentMethod, selectedId: String?, countryIso: String) =
        PaymentMethodUiModel(paymentMethod.id, paymentMethod.getName(countryIso), paymentMethod.id == selectedId)
}
