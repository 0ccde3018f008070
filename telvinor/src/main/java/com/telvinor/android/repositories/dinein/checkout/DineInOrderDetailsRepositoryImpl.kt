/*
 * Holds dine-in table details in memory, keyed by restaurant id, for this instance's lifetime
 * only.
 */
package com.telvinor.android.repositories.dinein.checkout

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

class DineInOrderDetailsRepositoryImpl @Inject constructor() : DineInOrderDetailsRepository {

    private val details = KeyValueMemoryDataSource<String, DineInDetailsModel>()

    override fun getDineInOrderDetails(restaurantId: String) = details.get(restaurantId)

    /**
     * A later call for the same restaurant replaces the earlier entry.
     */
    override fun setDineInOrderDetails(dineInDetails: DineInDetailsModel) = details.set(dineInDetails.restaurantId, dineInDetails)
}
