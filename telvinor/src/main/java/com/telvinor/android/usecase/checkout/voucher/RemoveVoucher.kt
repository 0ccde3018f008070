/*
 * Drops the voucher kept for a restaurant through the voucher repository.
 */
package com.telvinor.android.usecase.checkout.voucher

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.voucher.repository.VoucherRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class RemoveVoucher @Inject constructor(
    private val voucherRepository: VoucherRepository
) : CompletableUseCase<RemoveVoucher.Parameters>() {

    data class Parameters(val restaurantId: String)

    /**
     * Reports Completed once removeVoucher returns. An exception from the repository propagates
     * and does not become CompletableResult.Error.
     */
    override suspend fun execute(params: Parameters): CompletableResult {
        voucherRepository.removeVoucher(params.restaurantId)
        return CompletableResult.Completed
    }
}
