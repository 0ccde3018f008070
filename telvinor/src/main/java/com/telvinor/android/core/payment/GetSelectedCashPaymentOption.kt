/*
 * Returns the cash option stored in CashCompositionRepository for the given restaurant id, or
 * ExactAmount when that lookup gives null. Whenever the lookup returns, the result is a Success
 * and never an Error.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption
import com.telvinor.android.repositories.cashoption.CashCompositionRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// What the user pays cash with at the restaurant; none chosen means the exact amount.
class GetSelectedCashPaymentOption @Inject constructor(
    private val cashCompositionRepository: CashCompositionRepository
) : ResultUseCase<GetSelectedCashPaymentOption.Parameters, CashPaymentOption>() {

    data class Parameters(val restaurantId: String)

    /**
     * Nothing here catches, so an exception from the lookup leaves execute instead of becoming
     * Result.Error.
     */
    override suspend fun execute(params: Parameters): Result<CashPaymentOption> =
        Result.Success(cashCompositionRepository.getSelectedCashPaymentOption(params.restaurantId) ?: CashPaymentOption.ExactAmount)
}
