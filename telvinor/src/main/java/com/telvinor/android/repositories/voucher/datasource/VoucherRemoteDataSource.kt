/*
 * Sends the checkvoucher web service request for a voucher code and returns a response typed as
 * VoucherApiModel.
 */
package com.telvinor.android.repositories.voucher.datasource

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.WsRequestDataSource
import com.telvinor.android.repositories.service.requestWs
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.voucher.model.VoucherApiModel
import javax.inject.Inject

/** "checkvoucher": code, site code, restaurant id, e-mail, customer id, size ids (";"-joined). */
class VoucherRemoteDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : WsRequestDataSource<VoucherParameters, VoucherApiModel> {

    /**
     * The product ids are joined with semicolons into one argument, e.g. ["12", "7"] becomes
     * "12;7", and an empty list sends an empty argument; paymentMethodId is not sent.
     */
    override suspend fun request(params: VoucherParameters): RequestResponse<VoucherApiModel> = requestWs(
        requestHelper, VoucherApiModel::class.java, "checkvoucher",
        params.voucherCode, params.siteCode, params.restaurantId, params.emailAddress, params.customerId, params.productIds.joinToString(";")
    )
}
