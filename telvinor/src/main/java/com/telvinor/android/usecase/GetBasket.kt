/*
 * Reads the stored basket for one restaurant and always reports it as a success.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetBasket @Inject constructor(
    private val basketRepository: BasketRepository
) : ResultUseCase<GetBasket.Parameters, Basket>() {

    data class Parameters(val restaurantId: String)

    /**
     * There is no error case here; an exception from the repository propagates to the caller.
     */
    override suspend fun execute(params: Parameters): Result<Basket> =
        Result.Success(basketRepository.getBasket(params.restaurantId))
}
