package com.telvinor.android.repositories.tipping.model

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/** A tip for a placed order (orderId) or for the order being checked out (restaurantInformation). */
data class TippingPlacePaymentParameters(
    val orderId: String?,
    val restaurantInformation: String?,
    val amount: BigDecimal,
    val paymentMethodId: String,
    val subPaymentMethodId: String?,
    val returnUrl: String,
    val googlePayToken: String?,
    val userName: String?,
    val credentials: String?,
    val clientId: String?,
    val country: Country
) : IRequestParameters

/** The web service's answer to "tippingplacepayment": the tip's invoice key, and the provider's page if it is paid there. */
@Root(name = "tp", strict = false)
class TippingPlacePaymentResult : RequestResult() {
    @field:Element(name = "ik", required = false) var invoiceKey: String? = null
    @field:Element(name = "url", required = false) var url: String? = null
}
