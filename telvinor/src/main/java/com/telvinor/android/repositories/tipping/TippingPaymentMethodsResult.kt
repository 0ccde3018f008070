/*
 * Parses the "tpm" answer with Simple XML into a list of payment methods under "pms". Each method
 * has an id, a name and an optional list of sub-methods under "sps". Missing elements leave empty
 * strings and empty lists.
 */
package com.telvinor.android.repositories.tipping

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/** The payment methods a tip can be paid with in a country, with their sub-methods (banks ...). */
@Root(name = "tpm", strict = false)
class TippingPaymentMethodsResult : RequestResult() {
    /**
     * Starts as an empty list, so an answer without "pms" still gives a list that can be iterated
     * with no null check.
     */
    @field:ElementList(name = "pms", entry = "pm", required = false)
    var paymentMethods: ArrayList<PaymentMethod> = arrayListOf()

    @Root(name = "pm", strict = false)
    class PaymentMethod {
        @field:Element(name = "id", required = false) var id: String = ""
        @field:Element(name = "nm", required = false) var name: String = ""
        // Entries are read from "sp" elements; if "sps" is absent the list stays empty.
        @field:ElementList(name = "sps", entry = "sp", required = false) var subPaymentMethods: ArrayList<SubPaymentMethod> = arrayListOf()
    }

    @Root(name = "sp", strict = false)
    class SubPaymentMethod {
        @field:Element(name = "id", required = false) var id: String = ""
        @field:Element(name = "nm", required = false) var name: String = ""
    }
}
