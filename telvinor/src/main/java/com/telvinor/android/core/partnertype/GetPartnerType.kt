package com.telvinor.android.core.partnertype

import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import javax.inject.Inject

// The kind of partner (restaurant or grocery) of a loaded restaurant, as analytics names it.
class GetPartnerType @Inject constructor(
    private val restaurantRepository: RestaurantRepository
) {

    operator fun invoke(restaurantId: String?): String =
        restaurantRepository.getCachedPartnerType(restaurantId) ?: PartnerType.RESTAURANT.type
}
