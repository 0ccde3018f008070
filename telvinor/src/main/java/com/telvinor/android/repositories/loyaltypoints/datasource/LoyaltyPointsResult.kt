package com.telvinor.android.repositories.loyaltypoints.datasource

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The user's loyalty points and the signed-in link to the loyalty shop.
 */
@Root(name = "loyaltypoints", strict = false)
class LoyaltyPointsResult : RequestResult() {
    @field:Element(name = "points", required = false)
    var points = 0

    @field:Element(name = "url", required = false)
    var url: String? = null
}
