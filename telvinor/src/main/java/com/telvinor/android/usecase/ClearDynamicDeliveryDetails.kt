package com.telvinor.android.usecase

import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

// The delivery fees of the former location no longer apply.
class ClearDynamicDeliveryDetails @Inject constructor(
    private val restaurantRepository: RestaurantRepository
) {

    fun execute(): CompletableResult {
        restaurantRepository.clearDynamicDeliveryDetails()
        return CompletableResult.Completed
    }
}
