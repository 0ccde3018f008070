/*
 * Calls the web service to read which payment methods have saved credentials and to delete one,
 * each through requestWs with positional values after the method name. The answers come back as
 * RequestResponse, unchanged.
 */
package com.telvinor.android.repositories.recurringpayment.datasource

import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.WsRequestDataSource
import com.telvinor.android.repositories.service.requestWs
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.GenericOkResult
import javax.inject.Inject

/** "recurringpayments": client id, e-mail and token (empty for a guest), country code. */
class RecurringPaymentRemoteDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData> {

    /**
     * Values go to requestWs in this order. A guest (isUserLoggedIn false) sends an empty e-mail
     * and token even if the parameters hold them, and a null client id also becomes empty.
     */
    override suspend fun request(params: GetRecurringPaymentParameters): RequestResponse<RecurringPaymentData> = requestWs(
        requestHelper, RecurringPaymentData::class.java, "recurringpayments",
        params.clientId.orEmpty(), if (params.isUserLoggedIn) params.userEmail.orEmpty() else "",
        if (params.isUserLoggedIn) params.accessToken.orEmpty() else "", params.country.countryInternalCode
    )
}

/** "deleterecurringpayment": payment method, client id, e-mail, token, country code. */
class DeleteRecurringPaymentRemoteDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult> {

    /**
     * Unlike the status call, e-mail and token are sent whenever present, with no logged-in check.
     * Nulls become empty strings, and the payment method id goes first.
     */
    override suspend fun request(params: DeleteRecurringPaymentParameters): RequestResponse<GenericOkResult> = requestWs(
        requestHelper, GenericOkResult::class.java, "deleterecurringpayment",
        params.paymentMethodId, params.clientId.orEmpty(), params.userEmail.orEmpty(), params.accessToken.orEmpty(), params.country.countryInternalCode
    )
}
