/*
 * Keeps restaurant cache entries in memory, keyed by request parameters, through the generic
 * key-value store.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

class RestaurantLocalDataSource @Inject constructor() : KeyValueMemoryDataSource<RestaurantParameters, RestaurantExpirableCacheEntity>()
