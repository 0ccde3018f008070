/*
 * Stores the sub method name picked for a payment method id, the value GetSelectedSubPaymentMethod
 * reads back.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SetSelectedSubPaymentMethod @Inject constructor(
    private val paymentMethodRepository: PaymentMethodRepository
) {

    data class Parameters(val paymentMethodId: String, val subPaymentMethodName: String)

    /**
     * Not suspending: the repository write is a plain call, and Completed follows it unless that
     * call throws.
     */
    fun execute(params: Parameters): CompletableResult {
        paymentMethodRepository.setSelectedSubPaymentMethod(params.paymentMethodId, params.subPaymentMethodName)
        return CompletableResult.Completed
    }
}
