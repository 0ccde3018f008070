/*
 * Reads the XML answer of the recurring-payments call with Simple XML, and strict = false lets
 * unknown elements pass.
 */
package com.telvinor.android.repositories.recurringpayment.model

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/** The web service's answer to "recurringpayments": the payment methods with saved credentials. */
@Root(name = "rp", strict = false)
class RecurringPaymentData : RequestResult() {
    /**
     * Both lists are optional: when the element is absent, the field keeps its empty default.
     */
    @field:ElementList(name = "av", entry = "id", required = false)
    var availablePaymentMethodIds: ArrayList<String> = arrayListOf()

    @field:ElementList(name = "ar", entry = "id", required = false)
    var authenticationRequiredPaymentMethodIds: ArrayList<String> = arrayListOf()
}
