/*
 * Answers whether a restaurant is open by loading it through loadRestaurant and negating its
 * isClosed check at the current server time and order mode.
 */
package com.telvinor.android.core.checkout.overview

import com.telvinor.android.core.checkout.ordertime.loadRestaurant
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// Whether the restaurant takes orders (now or ahead) for the current order mode.
class IsRestaurantOpen @Inject constructor(
    private val serverTimeRepository: ServerTimeRepository,
    private val configRepository: ConfigRepository,
    private val restaurantRepository: RestaurantRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository
) {

    data class Parameters(val restaurantId: String)

    /**
     * Server time and order mode are read on every call, so the answer reflects the moment of the
     * call.
     */
    suspend fun execute(params: Parameters): Result<Boolean> {
        val restaurant = restaurantRepository.loadRestaurant(params.restaurantId, configRepository)
            ?: return Result.Error("restaurant missing")
        /**
         * A restaurant that fails to load has already returned an Error above, so Success always
         * carries the negated isClosed result.
         */
        return Result.Success(
            !restaurant.isClosed(serverTimeRepository.getServerTime(configRepository.country), orderModeAndOrderFlowRepository.orderMode)
        )
    }
}
