package com.telvinor.android.repositories.tipping.mapper

import com.telvinor.android.domain.tipping.payment.TipPayment
import com.telvinor.android.repositories.tipping.model.TippingPlacePaymentResult
import javax.inject.Inject

class TippingPlacePaymentMapper @Inject constructor() {

    // Null without an invoice key; with a provider page the tip is paid there.
    fun map(result: TippingPlacePaymentResult): TipPayment? {
        val invoiceKey = result.invoiceKey?.takeIf { it.isNotBlank() } ?: return null
        return result.url?.takeIf { it.isNotBlank() }?.let { TipPayment.ByLink(invoiceKey, it) } ?: TipPayment.DirectPayment(invoiceKey)
    }
}
