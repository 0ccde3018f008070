/*
 * Stores the chosen cash payment option per restaurant id in a key-value data source, and get
 * reads it back by the same id.
 */
package com.telvinor.android.repositories.cashoption

import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption
import com.telvinor.android.repositories.cashoption.datasource.SelectedCashCompositionMemoryDataSource
import javax.inject.Inject

class CashCompositionRepositoryImpl @Inject constructor(
    private val dataSource: SelectedCashCompositionMemoryDataSource
) : CashCompositionRepository {

    override fun getSelectedCashPaymentOption(restaurantId: String) = dataSource.get(restaurantId)

    override fun setSelectedCashPaymentOption(restaurantId: String, cashPaymentOption: CashPaymentOption?) {
        // Null is never stored: it removes the restaurant's entry instead, so any earlier choice
        // for that restaurant is cleared.
        if (cashPaymentOption == null) dataSource.remove(restaurantId) else dataSource.set(restaurantId, cashPaymentOption)
    }
}
