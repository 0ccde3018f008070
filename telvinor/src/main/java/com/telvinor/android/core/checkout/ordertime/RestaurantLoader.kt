package com.telvinor.android.core.checkout.ordertime

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.restaurant.model.Restaurant

// The restaurant as loaded for the menu, in the app language.
internal suspend fun RestaurantRepository.loadRestaurant(restaurantId: String, configRepository: ConfigRepository): Restaurant? =
    get(RestaurantParameters(restaurantId, configRepository.currentLanguage), CachePolicy(CachePolicy.Type.ALWAYS)).successBody?.restaurant
