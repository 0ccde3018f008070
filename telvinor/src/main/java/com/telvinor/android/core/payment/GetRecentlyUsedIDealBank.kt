/*
 * Wraps the stored name of the recently used iDEAL bank from the payment repository in a result;
 * it takes no parameters.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.payment.PaymentRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetRecentlyUsedIDealBank @Inject constructor(private val paymentRepository: PaymentRepository) :
    NoParamsResultUseCase<String>() {

    override suspend fun execute(): Result<String> {
        // There is no failure branch: whatever the repository returns becomes a Success.
        return Result.Success(paymentRepository.getRecentlyUsedIDealBankName())
    }
}
