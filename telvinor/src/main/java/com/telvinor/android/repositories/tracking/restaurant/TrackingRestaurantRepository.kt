/*
 * Holds a tracking restaurant memory data source privately and exposes no members.
 */
package com.telvinor.android.repositories.tracking.restaurant

import javax.inject.Inject

class TrackingRestaurantRepository @Inject constructor(
    private val trackingRestaurantMemoryDataSource: TrackingRestaurantMemoryDataSource
)
