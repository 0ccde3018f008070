/*
 * Asks the "tippingpaymentstatus" web-service call for the state of a tip payment, sending its
 * invoice key and payment query through the shared request helper.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.datasource

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.WsRequestDataSource
import com.telvinor.android.repositories.service.requestWs
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.tipping.paymentstatus.model.TippingPaymentStatusParameters
import com.telvinor.android.repositories.tipping.paymentstatus.model.TippingPaymentStatusResult
import javax.inject.Inject

/** "tippingpaymentstatus": invoice key, payment query. */
class TippingPaymentStatusDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : WsRequestDataSource<TippingPaymentStatusParameters, TippingPaymentStatusResult> {

    /**
     * Argument order follows the call's parameter list: invoice key first, then payment query. The
     * answer is parsed into TippingPaymentStatusResult.
     */
    override suspend fun request(params: TippingPaymentStatusParameters): RequestResponse<TippingPaymentStatusResult> = requestWs(
        requestHelper, TippingPaymentStatusResult::class.java, "tippingpaymentstatus", params.invoiceKey, params.paymentQuery
    )
}
