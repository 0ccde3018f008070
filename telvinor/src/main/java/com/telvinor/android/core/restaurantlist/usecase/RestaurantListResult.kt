package com.telvinor.android.core.restaurantlist.usecase

import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea
import com.telvinor.android.repositories.deliveryarea.fallback.SearchedLocation
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.service.EmergencyMessage

// subareas is set when the location needs a sub area chosen first.
data class RestaurantListResult(
    val searchedLocation: SearchedLocation?,
    val restaurantList: RestaurantList?,
    val subareas: List<RestaurantListSubArea>?,
    val bannerMessage: String?,
    val emergencyMessage: EmergencyMessage?
)
