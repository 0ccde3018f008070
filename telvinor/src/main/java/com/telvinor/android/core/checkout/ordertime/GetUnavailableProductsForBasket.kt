/*
 * Works out which basket products miss the chosen order time. execute reads server time, picks the
 * order mode from the parameters or the repository, and moves a copy of server time to the stored
 * order time's slot when one applies; the basket then judges its products against both times.
 * invoke repeats this for every restaurant the repository emits and reduces the list to a flag.
 */
package com.telvinor.android.core.checkout.ordertime

import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.util.Result
import com.telvinor.android.util.successValue
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The basket's products that cannot be had at the chosen order time (now for "ASAP", for
 * dine-in, which is always "ASAP", or no choice), with the times they can.
 */
class GetUnavailableProductsForBasket @Inject constructor(
    private val serverTimeRepository: ServerTimeRepository,
    private val configRepository: ConfigRepository,
    private val restaurantRepository: RestaurantRepository,
    private val basketRepository: BasketRepository,
    private val checkoutOrderTimeRepository: CheckoutOrderTimeRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository
) {

    /**
     * A null orderMode falls back to the repository's current mode.
     */
    data class Parameters(val restaurantId: String, val orderMode: OrderMode? = null)

    // For each restaurant loaded: whether any of its basket's products is unavailable.
    operator fun invoke(): Flow<Boolean> =
        restaurantRepository.getRestaurant().map { execute(Parameters(it.id)).successValue()?.isNotEmpty() == true }

    suspend fun execute(params: Parameters): Result<List<Basket.UnavailableProduct>> {
        val serverTime = serverTimeRepository.getServerTime(configRepository.country)
        val orderMode = params.orderMode ?: orderModeAndOrderFlowRepository.orderMode
        // Cloned so that setting orderTime below leaves serverTime, which is also passed to the
        // basket, unchanged.
        val orderTime = serverTime.clone() as Calendar
        // Only a stored time other than ASAP outside dine-in moves orderTime; the restaurant is
        // loaded just in that case, so only then can a failed load turn the call into an Error.
        checkoutOrderTimeRepository.getCurrentOrderTime(params.restaurantId)?.takeIf { it != GetSelectedOrderTime.ASAP && orderMode != OrderMode.DINE_IN }?.let { time ->
            val restaurant = restaurantRepository.loadRestaurant(params.restaurantId, configRepository)
                ?: return Result.Error("restaurant missing")
            // A time missing from the possible times leaves orderTime at server time; a stored
            // 19:00 that is a key sets orderTime to that key's millis.
            restaurant.getPossibleOrderTimes(serverTime, orderMode)?.get(time)?.let { orderTime.timeInMillis = it }
        }
        return Result.Success(basketRepository.getBasket(params.restaurantId).getUnavailableProducts(serverTime, orderTime))
    }
}
