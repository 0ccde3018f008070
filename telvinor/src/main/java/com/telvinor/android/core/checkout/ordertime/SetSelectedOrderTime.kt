package com.telvinor.android.core.checkout.ordertime

import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class SetSelectedOrderTime @Inject constructor(
    private val checkoutOrderTimeRepository: CheckoutOrderTimeRepository,
    private val restaurantRepository: RestaurantRepository,
    private val getAvailableTimesForOrder: GetAvailableTimesForOrder
) {

    // A null time clears the choice.
    data class Params(val restaurantId: String, val time: String?)

    // The restaurant also keeps the time asked for, and its slot while the restaurant still offers
    // that time: a requested time without a slot blocks the order.
    suspend fun execute(params: Params): CompletableResult {
        checkoutOrderTimeRepository.setCurrentOrderTime(params.restaurantId, params.time)
        // the restaurant the checkout shows
        restaurantRepository.getRestaurant().firstOrNull()?.takeIf { it.id == params.restaurantId }?.let { restaurant ->
            val slots = getAvailableTimesForOrder.execute(GetAvailableTimesForOrder.Params(params.restaurantId)).successValue()
            restaurant.requestedTime = params.time.orEmpty()
            // times that cannot be looked up count as offered
            restaurant.selectedSlot = params.time?.takeIf { slots == null || it in slots }.orEmpty()
        }
        return CompletableResult.Completed
    }
}
