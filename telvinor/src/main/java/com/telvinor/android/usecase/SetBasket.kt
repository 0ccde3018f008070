/*
 * Stores a basket for a given restaurant in the basket repository and reports completion.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SetBasket @Inject constructor(
    private val basketRepository: BasketRepository
) : CompletableUseCase<SetBasket.Parameters>() {

    data class Parameters(val restaurantId: String, val basket: Basket)

    /**
     * Completed is returned once setBasket returns. An exception from the repository propagates
     * out of execute instead of becoming a result.
     */
    override suspend fun execute(params: Parameters): CompletableResult {
        basketRepository.setBasket(params.restaurantId, params.basket)
        return CompletableResult.Completed
    }
}
