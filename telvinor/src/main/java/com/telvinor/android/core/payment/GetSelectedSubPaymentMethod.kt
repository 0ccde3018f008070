/*
 * Reads the stored sub method name for a payment method id from PaymentMethodRepository and wraps
 * it in a TResult.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import javax.inject.Inject

// The name of the sub method (bank) last chosen for a payment method.
class GetSelectedSubPaymentMethod @Inject constructor(
    private val paymentMethodRepository: PaymentMethodRepository
) {

    data class Parameters(val paymentMethodId: String)

    /**
     * A null from the repository becomes an error holding NoSuchElementException, so a success
     * always carries a name.
     */
    fun execute(params: Parameters): TResult<String, Throwable> =
        paymentMethodRepository.getSelectedSubPaymentMethod(params.paymentMethodId)?.let { success(it) }
            ?: error(NoSuchElementException("no sub payment method"))
}
