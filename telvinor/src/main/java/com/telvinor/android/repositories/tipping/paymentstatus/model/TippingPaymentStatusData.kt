package com.telvinor.android.repositories.tipping.paymentstatus.model

import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/** The tip (its invoice key) and the query the provider's page returned to the app with, if any. */
data class TippingPaymentStatusParameters(val invoiceKey: String, val paymentQuery: String?) : IRequestParameters

/** The web service's answer to "tippingpaymentstatus": pending, success, failed or cancelled. */
@Root(name = "ts", strict = false)
class TippingPaymentStatusResult : RequestResult() {
    @field:Element(name = "st", required = false) var status: String? = null
}
