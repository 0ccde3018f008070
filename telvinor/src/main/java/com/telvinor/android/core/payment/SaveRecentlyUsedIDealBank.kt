/*
 * Passes a bank name to the payment repository for storage and reports the outcome as a boolean
 * result.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.payment.PaymentRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class SaveRecentlyUsedIDealBank @Inject constructor(private val paymentRepository: PaymentRepository) :
    ResultUseCase<String, Boolean>() {

    public override suspend fun execute(params: String): Result<Boolean> {
        paymentRepository.saveRecentlyUsedIDealBankName(params)
        // Always reports true once the save call returns, since no failure is checked.
        return Result.Success(true)
    }
}
