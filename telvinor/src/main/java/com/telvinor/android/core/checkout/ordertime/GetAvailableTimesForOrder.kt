/*
 * Lists the order times a restaurant offers for the current order mode, measured against server
 * time for the configured country; the restaurant comes from loadRestaurant and the times from the
 * keys of its getPossibleOrderTimes.
 */
package com.telvinor.android.core.checkout.ordertime

import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// The times ("ASAP" or "HH:mm") the restaurant can still take the order for today, in order.
class GetAvailableTimesForOrder @Inject constructor(
    private val serverTimeRepository: ServerTimeRepository,
    private val configRepository: ConfigRepository,
    private val restaurantRepository: RestaurantRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository
) {

    data class Params(val restaurantId: String)

    suspend fun execute(params: Params): Result<List<String>> {
        val restaurant = restaurantRepository.loadRestaurant(params.restaurantId, configRepository)
            ?: return Result.Error("restaurant missing")
        val serverTime = serverTimeRepository.getServerTime(configRepository.country)
        val orderMode = orderModeAndOrderFlowRepository.orderMode
        val times = restaurant.getPossibleOrderTimes(serverTime, orderMode)
        /**
         * For example, an open restaurant whose possible times have keys 18:30 and 18:45 gives
         * [ASAP, 18:30, 18:45]; a closed one gives only [18:30, 18:45].
         */
        return Result.Success(listOfNotNull("ASAP".takeIf { restaurant.isOpen(serverTime, orderMode) }) + times.keys)
    }
}
