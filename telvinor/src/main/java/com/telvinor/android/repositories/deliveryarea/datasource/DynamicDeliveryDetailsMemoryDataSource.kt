/*
 * Declares an injectable singleton KeyValueMemoryDataSource keyed by String with DeliveryDetails
 * values, so every injection point shares one instance.
 */
package com.telvinor.android.repositories.deliveryarea.datasource

import com.telvinor.android.repositories.deliveryarea.model.DeliveryDetails
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DynamicDeliveryDetailsMemoryDataSource @Inject constructor() : KeyValueMemoryDataSource<String, DeliveryDetails>()
