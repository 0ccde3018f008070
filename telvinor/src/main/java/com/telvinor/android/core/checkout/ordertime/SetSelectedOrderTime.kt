package com.telvinor.android.core.checkout.ordertime

import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SetSelectedOrderTime @Inject constructor(
    private val checkoutOrderTimeRepository: CheckoutOrderTimeRepository
) {

    // A null time clears the choice.
    data class Params(val restaurantId: String, val time: String?)

    suspend fun execute(params: Params): CompletableResult {
        checkoutOrderTimeRepository.setCurrentOrderTime(params.restaurantId, params.time)
        return CompletableResult.Completed
    }
}
