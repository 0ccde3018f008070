package com.telvinor.android.domain.tipping.payment

/** A placed tip: paid at once, or to be paid on the provider's page at url. */
sealed class TipPayment {
    abstract val invoiceKey: String

    data class DirectPayment(override val invoiceKey: String) : TipPayment()

    data class ByLink(override val invoiceKey: String, val url: String) : TipPayment()
}
