package com.telvinor.android.repositories.cashoption

import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption

/**
 * The cash payment option (exact amount or the notes paid with) chosen per restaurant.
 */
interface CashCompositionRepository {

    fun getSelectedCashPaymentOption(restaurantId: String): CashPaymentOption?

    fun setSelectedCashPaymentOption(restaurantId: String, cashPaymentOption: CashPaymentOption?)
}
