/*
 * Checks a voucher over the network and turns the raw HTTP response into a RequestResponse.
 * request passes every parameter to RequestHelper to build a Retrofit client, reads its data
 * Observable, and maps each response through processWsResponse. That step separates an HTTP
 * failure, errors reported by the service and a converted voucher.
 */
package com.telvinor.android.repositories.voucher.datasources

import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.IDataSource
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.voucher.fallback.VoucherConverter
import com.telvinor.android.repositories.voucher.fallback.VoucherLegacy
import com.telvinor.android.repositories.voucher.model.Voucher
import retrofit2.Response
import rx.Observable

class VoucherRemoteDataSource(val requestHelper: RequestHelper) : DataSourceAbstract, IDataSource<VoucherParameters, Voucher> {

    /**
     * The product list reaches this call already joined by VoucherParameters.productIds.
     */
    override fun request(params: VoucherParameters): Observable<RequestResponse<Voucher>> = requestHelper
            .getRetrofitCheckVoucher(
                    params.voucherCode,
                    params.siteCode, params.restaurantId,
                    params.emailAddress, params.customerId,
                    params.productIds
            )
            .create(ApiRequestManager::class.java)
            .data
            .map { voucher: Response<RequestResult> -> processWsResponse(voucher) }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<Voucher> {
        val responseCode = response.code()
        return if (response.isSuccessful) {
            val voucher: RequestResult = response.body() as RequestResult
            val requestError = voucher.requestError?.let { convertRequestError(it) }
            val emergencyMessage = voucher.emergencyMessage?.let { convertEmergencyMessage(it) }
            // A voucher is produced only when the body carries neither a request error nor an
            // emergency message and is a VoucherLegacy; otherwise the success value stays null and
            // the response carries whichever error fields were set.
            val voucherSuccess = if (requestError == null && emergencyMessage == null && voucher is VoucherLegacy) VoucherConverter().convertVoucher(voucher) else null
            RequestResponse(responseCode, voucherSuccess, null, requestError, emergencyMessage)
        } else RequestResponse(responseCode, null, response.errorBody())
    }
}
