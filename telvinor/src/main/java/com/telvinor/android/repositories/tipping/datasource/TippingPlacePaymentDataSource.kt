/*
 * Sends a tip payment as the "tippingplacepayment" web-service call through the shared request
 * helper and parses the answer into TippingPlacePaymentResult.
 */
package com.telvinor.android.repositories.tipping.datasource

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.WsRequestDataSource
import com.telvinor.android.repositories.service.requestWs
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.tipping.model.TippingPlacePaymentParameters
import com.telvinor.android.repositories.tipping.model.TippingPlacePaymentResult
import javax.inject.Inject

/** "tippingplacepayment": order id, order information, amount, payment method, sub method, return url, Google Pay token, user, credentials, client id, country code. */
class TippingPlacePaymentDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : WsRequestDataSource<TippingPlacePaymentParameters, TippingPlacePaymentResult> {

    /**
     * The arguments follow the call's parameter order, so reordering them changes what the server
     * receives. The amount is sent with toPlainString, so 1.5E+1 goes out as 15, never in exponent
     * form. Nullable values are passed as they are. The country is sent as its internal code.
     */
    override suspend fun request(params: TippingPlacePaymentParameters): RequestResponse<TippingPlacePaymentResult> = requestWs(
        requestHelper, TippingPlacePaymentResult::class.java, "tippingplacepayment",
        params.orderId, params.restaurantInformation, params.amount.toPlainString(), params.paymentMethodId,
        params.subPaymentMethodId, params.returnUrl, params.googlePayToken, params.userName, params.credentials,
        params.clientId, params.country.countryInternalCode
    )
}
