/*
 * Stores the cash payment option chosen for a restaurant in CashCompositionRepository and reports
 * completion.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption
import com.telvinor.android.repositories.cashoption.CashCompositionRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SetSelectedCashPaymentOption @Inject constructor(
    private val cashCompositionRepository: CashCompositionRepository
) : CompletableUseCase<SetSelectedCashPaymentOption.Parameters>() {

    /**
     * cashPaymentOption may be null; it is handed to the repository unchanged.
     */
    data class Parameters(val restaurantId: String, val cashPaymentOption: CashPaymentOption?)

    override suspend fun execute(params: Parameters): CompletableResult {
        cashCompositionRepository.setSelectedCashPaymentOption(params.restaurantId, params.cashPaymentOption)
        /**
         * Completed is returned whenever the repository call returns; an exception from that call
         * propagates instead of becoming an error result.
         */
        return CompletableResult.Completed
    }
}
