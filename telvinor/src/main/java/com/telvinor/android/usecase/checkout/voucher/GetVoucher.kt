/*
 * Looks up the voucher kept for a restaurant in the voucher repository and maps it into a Voucher
 * with VoucherMapper.
 */
package com.telvinor.android.usecase.checkout.voucher

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.paymentmethod.model.Voucher
import com.telvinor.android.repositories.voucher.repository.VoucherRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// The voucher added to the order at the restaurant.
class GetVoucher @Inject constructor(
    private val voucherRepository: VoucherRepository,
    private val voucherMapper: VoucherMapper
) : ResultUseCase<GetVoucher.Parameters, Voucher>() {

    data class Parameters(val restaurantId: String)

    /**
     * A missing voucher gives Result.Error with the message "no voucher" and no throwable, not a
     * Success of null.
     */
    override suspend fun execute(params: Parameters): Result<Voucher> =
        voucherRepository.getVoucher(params.restaurantId)?.let { Result.Success(voucherMapper.map(it)) } ?: Result.Error("no voucher")
}
