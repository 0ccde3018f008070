package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// The payment method whose credentials the user chose to keep for the next orders, if any.
class GetSavedRecurringPaymentMethodId @Inject constructor(
    private val recurringPaymentRepository: RecurringPaymentRepository
) : NoParamsResultUseCase<String?>() {

    override suspend fun execute(): Result<String?> = Result.Success(recurringPaymentRepository.getSavedRecurringPaymentId())
}
