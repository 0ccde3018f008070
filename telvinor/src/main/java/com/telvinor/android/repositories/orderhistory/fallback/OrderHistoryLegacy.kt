package com.telvinor.android.repositories.orderhistory.fallback

import com.telvinor.android.repositories.orderdetails.fallback.OrderDetailsLegacy
import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/** The web service's answer to "orderhistory": one "od" element per past order. */
@Root(name = "oh", strict = false)
class OrderHistoryLegacy : RequestResult() {
    @field:ElementList(inline = true, entry = "od", required = false) var orders: ArrayList<OrderDetailsLegacy> = arrayListOf()
}
