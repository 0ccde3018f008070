/*
 * Fetches which delivery area of a restaurant covers a location. request passes the restaurant id,
 * country code, language, postcode and coordinates to the service in that order and wraps the
 * outcome in a Resource.
 */
package com.telvinor.android.repositories.deliveryarea.datasource

import com.telvinor.android.repositories.bff.api.v1.services.DeliveryAreaService
import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.deliveryarea.model.DeliveryAreaInfoDataModel
import com.telvinor.android.repository.deliveryarea.DeliveryAreaRequestParameters
import javax.inject.Inject

class DeliveryAreaRemoteDataSource @Inject constructor(private val service: DeliveryAreaService) {

    suspend fun request(parameters: DeliveryAreaRequestParameters): Resource<DeliveryAreaInfoDataModel> = Resource.of {
        service.getDeliveryArea(
            parameters.restaurantId, parameters.countryIso, parameters.language,
            parameters.postcode, parameters.latitude, parameters.longitude
        )
    }
}
