/*
 * Decides per cache policy between memory, clearing and the web service. After a fresh successful
 * load, it also records per-restaurant header images and delivery details.
 */
package com.telvinor.android.repositories.restaurant

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.repositories.deliveryarea.datasource.DynamicDeliveryDetailsMemoryDataSource
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource
import com.telvinor.android.repositories.restaurant.model.RestaurantListResponse
import com.telvinor.android.repositories.service.RequestResponse
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Restaurant lists by the cache policy, kept in memory with the time they came. A loaded list also
 * keeps each restaurant's header image and, with dynamic delivery fees, its delivery details.
 */
class RestaurantListRepositoryImpl @Inject constructor(
    private val remoteDataSource: RestaurantListRemoteDataSource,
    private val memoryDataSource: RestaurantListLocalDataSource,
    private val menuHeaderUrlLocalDataSource: MenuHeaderUrlLocalDataSource,
    private val dynamicDeliveryDetailsMemoryDataSource: DynamicDeliveryDetailsMemoryDataSource,
    private val featureToggleManager: FeatureToggleRepository
) : RestaurantListRepository {

    override suspend fun get(parameters: RestaurantListParameters, cachePolicy: CachePolicy): RequestResponse<RestaurantListResponse> {
        // The cache is read first for every policy, though only ALWAYS and EXPIRES use it.
        val cached = memoryDataSource.get(parameters)
        when (cachePolicy.type) {
            // ALWAYS serves any cached list as 304, regardless of age. With no entry, it falls
            // through to the network.
            CachePolicy.Type.ALWAYS -> cached?.let { return RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, it.second) }
            // EXPIRES serves the entry while stored time plus expires is at least now, in
            // milliseconds. Example: a list stored at 1,000,000 with expires 60,000 is served up
            // to 1,060,000 and refetched after that.
            CachePolicy.Type.EXPIRES -> cached?.takeIf { it.first + cachePolicy.expires >= System.currentTimeMillis() }
                ?.let { return RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, it.second) }
            CachePolicy.Type.CLEAR -> {
                // CLEAR only drops this parameter set's entry and answers 202 with no body,
                // without calling the network.
                memoryDataSource.remove(parameters)
                return RequestResponse(HttpURLConnection.HTTP_ACCEPTED)
            }
            else -> Unit
        }
        // Reached for NEVER, for other types, and for cache misses under ALWAYS or EXPIRES.
        val response = remoteDataSource.request(parameters)
        // Nothing is stored on failure. On success, the list is cached with the current time
        // unless the policy is NEVER.
        response.successBody?.let { list ->
            if (cachePolicy.type != CachePolicy.Type.NEVER) memoryDataSource.set(parameters, System.currentTimeMillis() to list)
            list.restaurantsList.orEmpty().forEach { restaurant ->
                restaurant.headerImageUrl?.let { menuHeaderUrlLocalDataSource.set(restaurant.id, it) }
                // The toggle is read again for every restaurant in the loop.
                if (featureToggleManager.isDynamicDeliveryFeeEnabled()) {
                    restaurant.deliveryDetails?.let { dynamicDeliveryDetailsMemoryDataSource.set(restaurant.id, it) }
                }
            }
        }
        return response
    }
}
