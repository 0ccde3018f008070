/*
 * Resolves the selected order time per restaurant, reading the order mode from its repository at
 * call time.
 */
package com.telvinor.android.core.checkout.ordertime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The order time chosen for the restaurant; dine-in orders are always "ASAP". Every read is also
 * posted to onOrderTimeChanged.
 */
class GetSelectedOrderTime @Inject constructor(
    private val checkoutOrderTimeRepository: CheckoutOrderTimeRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository
) {

    data class Params(val restaurantId: String)

    /**
     * Declared read-only but created as MutableLiveData, which execute casts back to post values.
     */
    val onOrderTimeChanged: LiveData<String> = MutableLiveData()

    suspend fun execute(params: Params): Result<String> {
        val time = if (orderModeAndOrderFlowRepository.orderMode == OrderMode.DINE_IN) ASAP
        else checkoutOrderTimeRepository.getCurrentOrderTime(params.restaurantId)
        /**
         * postValue lets execute run off the main thread; a null time posts nothing, so observers
         * keep the last posted value.
         */
        time?.let { (onOrderTimeChanged as MutableLiveData).postValue(it) }
        /**
         * Null means no stored time outside dine-in and becomes an Error.
         */
        return time?.let { Result.Success(it) } ?: Result.Error("no order time selected")
    }

    companion object {
        /**
         * GetUnavailableProductsForBasket compares stored times against this value to treat them
         * as now.
         */
        const val ASAP = "ASAP"
    }
}
