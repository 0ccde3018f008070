/*
 * Contract for loading restaurant lists by parameters under a cache policy.
 */
package com.telvinor.android.repositories.restaurant

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListParameters
import com.telvinor.android.repositories.restaurant.model.RestaurantListResponse
import com.telvinor.android.repositories.service.RequestResponse

interface RestaurantListRepository {

    /**
     * Omitting the policy means NEVER, which RestaurantListRepositoryImpl answers from the network
     * without storing the result.
     */
    suspend fun get(
        parameters: RestaurantListParameters,
        cachePolicy: CachePolicy = CachePolicy(CachePolicy.Type.NEVER)
    ): RequestResponse<RestaurantListResponse>
}
