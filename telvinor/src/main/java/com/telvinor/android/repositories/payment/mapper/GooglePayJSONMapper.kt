package com.telvinor.android.repositories.payment.mapper

import javax.inject.Inject
import org.json.JSONObject

class GooglePayJSONMapper @Inject constructor() {

    // The payment token inside Google Pay's PaymentData JSON.
    fun map(paymentData: JSONObject): String? =
        paymentData.optJSONObject("paymentMethodData")?.optJSONObject("tokenizationData")?.optString("token")?.takeIf { it.isNotEmpty() }
}
