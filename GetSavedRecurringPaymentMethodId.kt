package com.telvinor.android.usecase

import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository
import javax.inject.Inject

class GetSavedRecurringPaymentMethodId @Inject constructor(
    private val recurringPaymentRepository: RecurringPaymentRepository
) {
    operator fun invoke(): String? = recurringPaymentRepository.getSavedRecurringPaymentId()
}
