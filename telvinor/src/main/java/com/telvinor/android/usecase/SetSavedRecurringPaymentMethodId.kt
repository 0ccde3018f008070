/*
 * Passes a recurring payment method id, possibly null, to the repository and wraps the
 * repository's Unit return in Result.Success.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class SetSavedRecurringPaymentMethodId @Inject constructor(
    private val recurringPaymentRepository: RecurringPaymentRepository
) : ResultUseCase<SetSavedRecurringPaymentMethodId.Parameters, Unit>() {

    // A null id forgets the saved choice.
    data class Parameters(val paymentMethodId: String?)

    /**
     * This method never produces Result.Error. An exception from the repository leaves execute
     * instead of being wrapped.
     */
    override suspend fun execute(params: Parameters): Result<Unit> =
        Result.Success(recurringPaymentRepository.setSavedRecurringPaymentId(params.paymentMethodId))
}
