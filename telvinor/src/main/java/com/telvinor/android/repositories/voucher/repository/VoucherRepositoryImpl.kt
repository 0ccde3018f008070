/*
 * Checks a voucher code with the web service and keeps the resulting voucher per restaurant in a
 * key-value store, which reads and removals then use directly.
 */
package com.telvinor.android.repositories.voucher.repository

import com.telvinor.android.repositories.generic.KeyValueDataSource
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.WsRequestDataSource
import com.telvinor.android.repositories.voucher.datasource.VoucherParameters
import com.telvinor.android.repositories.voucher.mapper.VoucherApiModelMapper
import com.telvinor.android.repositories.voucher.model.VoucherApiModel
import com.telvinor.android.repositories.voucher.model.VoucherDataModel
import javax.inject.Inject

class VoucherRepositoryImpl @Inject constructor(
    private val checkVoucherDataSource: WsRequestDataSource<VoucherParameters, VoucherApiModel>,
    private val selectedVoucherDataSource: KeyValueDataSource<SelectedVoucherParameters, VoucherDataModel>,
    private val mapper: VoucherApiModelMapper
) : VoucherRepository {

    override suspend fun addVoucher(parameters: VoucherParameters): RequestResponse<VoucherDataModel> {
        val response = checkVoucherDataSource.request(parameters)
        // Maps only a present success body, adding the caller's payment method.
        val voucher = response.successBody?.let { mapper.mapToDataModel(it, parameters.paymentMethodId) }
        // Storing replaces any earlier voucher of that restaurant, while a response without a
        // success body keeps the earlier one selected.
        voucher?.let { selectedVoucherDataSource.set(SelectedVoucherParameters(parameters.restaurantId), it) }
        // Copies the status and error fields, swapping only the body.
        return RequestResponse(response.statusCode, voucher, response.errorBody, response.requestError, response.emergencyMessage)
    }

    override fun getVoucher(restaurantId: String) = selectedVoucherDataSource.get(SelectedVoucherParameters(restaurantId))

    override fun removeVoucher(restaurantId: String) = selectedVoucherDataSource.remove(SelectedVoucherParameters(restaurantId))

    /**
     * A data class, so keys built from equal restaurant ids are equal.
     */
    data class SelectedVoucherParameters(val restaurantId: String)
}
