package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repositories.restaurant.model.RestaurantListResponse

/** The restaurant lists loaded, by parameters, with the time each came. */
class RestaurantListLocalDataSource : KeyValueMemoryDataSource<RestaurantListParameters, Pair<Long, RestaurantListResponse>>()
