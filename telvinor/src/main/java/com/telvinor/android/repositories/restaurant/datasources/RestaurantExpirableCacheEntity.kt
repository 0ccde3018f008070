package com.telvinor.android.repositories.restaurant.datasources

/** A restaurant kept in memory since createdAt (milliseconds). */
data class RestaurantExpirableCacheEntity(val createdAt: Long, val restaurantResponse: RestaurantResponse)
