/*
 * In-memory cache of delivery area answers keyed by the request parameters. Its singleton scope
 * shares one cache across the component, and each entry carries its creation time.
 */
package com.telvinor.android.repositories.deliveryarea.datasource

import com.telvinor.android.repositories.deliveryarea.model.DeliveryAreaInfoCacheDataModel
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repository.deliveryarea.DeliveryAreaRequestParameters
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeliveryAreaMemoryDataSource @Inject constructor() :
    KeyValueMemoryDataSource<DeliveryAreaRequestParameters, DeliveryAreaInfoCacheDataModel>()
