/*
 * Contract for loading single restaurants and for the per-restaurant values kept alongside them:
 * header images, partner types and delivery details.
 */
package com.telvinor.android.repositories.restaurant

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.repositories.deliveryarea.model.DeliveryDetails
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantResponse
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters
import com.telvinor.android.repositories.service.RequestResponse
import kotlinx.coroutines.flow.Flow

interface RestaurantRepository {

    /**
     * With no policy given, the fetch policy is NEVER, the same default as
     * RestaurantListRepository.get.
     */
    suspend fun get(
        parameters: RestaurantParameters,
        fetchPolicy: CachePolicy = CachePolicy(CachePolicy.Type.NEVER)
    ): RequestResponse<RestaurantResponse>

    /** Every restaurant loaded from now on. */
    fun getRestaurant(): Flow<Restaurant>

    /**
     * The result is nullable, and the partner-type lookup below even takes a null id.
     */
    fun getCachedHeaderImage(restaurantId: String): String?

    fun getCachedPartnerType(restaurantId: String?): String?

    fun persist(args: RestaurantParameters, restaurantResponse: RestaurantResponse, lastModifiedDate: String)

    fun setDynamicDeliveryDetails(restaurantId: String, deliveryDetails: DeliveryDetails)

    fun clearDynamicDeliveryDetails()

    /**
     * Unlike get, this defaults to ALWAYS and reports failure as a TResult with a CommonError
     * instead of a RequestResponse.
     */
    suspend fun getDeliveryDetails(
        parameters: DeliveryDetailsParameters,
        cachePolicy: CachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)
    ): TResult<DeliveryDetails, CommonError>
}
