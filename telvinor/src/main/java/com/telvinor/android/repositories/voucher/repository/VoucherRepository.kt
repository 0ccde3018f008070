package com.telvinor.android.repositories.voucher.repository

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.voucher.datasource.VoucherParameters
import com.telvinor.android.repositories.voucher.model.VoucherDataModel

interface VoucherRepository {

    /** Checks the voucher and, when valid, selects it for the restaurant. */
    suspend fun addVoucher(parameters: VoucherParameters): RequestResponse<VoucherDataModel>

    fun getVoucher(restaurantId: String): VoucherDataModel?

    fun removeVoucher(restaurantId: String)
}
