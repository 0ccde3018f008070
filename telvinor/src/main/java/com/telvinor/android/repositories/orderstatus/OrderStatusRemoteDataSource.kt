/*
 * Turns an order-status request into a network call and converts each reply into a
 * RequestResponse. A Retrofit instance is built from the request parameters, an API interface is
 * created from it, and every getData emission is mapped into a RequestResponse. That result
 * carries the status code, the order body, the raw error body and any converted error or emergency
 * message.
 */
package com.telvinor.android.repositories.orderstatus

import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.IDataSource
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import retrofit2.Response
import rx.Observable

class OrderStatusRemoteDataSource(private val requestHelper: RequestHelper) : DataSourceAbstract, IDataSource<OrderStatusRequestParameters, OrderLegacy>
{
    override fun request(params: OrderStatusRequestParameters): Observable<RequestResponse<OrderLegacy>>
    {
        // All five parameter values, credentials included, go to the helper, so each request gets
        // a Retrofit instance built for that exact parameter set.
        val retrofitInstance = requestHelper.getRetrofitPostOrderStatusInstance(params.uniquePaymentId,
                params.billingAgreement,
                params.paymentMethod,
                params.username,
                params.credentials)
        val apiRequestManager = retrofitInstance.create(ApiRequestManager::class.java)

        return apiRequestManager.getData()
                .map { response -> processWsResponse(response) }
    }

    private fun processWsResponse(response: Response<out RequestResult>): RequestResponse<OrderLegacy>
    {
        // When the body is null, as on an error status, orderStatus is null, so requestError and
        // emergencyMessage stay null and only errorBody carries the failure.
        val orderStatus = response.body() as OrderLegacy?
        return RequestResponse(
                statusCode = response.code(),
                successBody = orderStatus,
                errorBody = response.errorBody(),
                requestError = orderStatus?.requestError?.let { convertRequestError(it) },
                emergencyMessage = orderStatus?.emergencyMessage?.let { convertEmergencyMessage(it) })
    }
}
