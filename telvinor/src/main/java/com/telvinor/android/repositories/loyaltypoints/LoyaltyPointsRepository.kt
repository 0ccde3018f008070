package com.telvinor.android.repositories.loyaltypoints

import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsParameters
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsResult
import com.telvinor.android.repositories.service.RequestResponse

interface LoyaltyPointsRepository {

    suspend fun getLoyaltyPoints(params: LoyaltyPointsParameters): RequestResponse<LoyaltyPointsResult>

    /**
     * Drops the points kept, so that the next request shows the points of a new order.
     */
    fun clearCache()
}
