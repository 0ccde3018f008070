package com.telvinor.android.repositories.placeorder.data

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The web service's answer to "placeorder": the order, its tracking links and, for an online
 * payment, where to pay (recurring payment successful and external payment are "1" or "0").
 */
@Root(name = "order", strict = false)
class OrderDataModel : RequestResult() {
    @field:Element(name = "on", required = false) var orderNumber: String? = null
    @field:Element(name = "oi", required = false) var orderInformation: String? = null
    @field:Element(name = "fu", required = false) var foodTrackerUrl: String? = null
    @field:Element(name = "fs", required = false) var foodTrackerShareUrl: String? = null
    @field:Element(name = "ci", required = false) var clientId: String? = null
    @field:Element(name = "ac", required = false) var adjustClientId: String? = null
    @field:Element(name = "rp", required = false) var recurringPaymentSuccessful: String? = null
    @field:Element(name = "ik", required = false) var invoiceKey: String? = null
    @field:Element(name = "pu", required = false) var paymentUrl: String? = null
    @field:Element(name = "ep", required = false) var externalPayment: String? = null
}
