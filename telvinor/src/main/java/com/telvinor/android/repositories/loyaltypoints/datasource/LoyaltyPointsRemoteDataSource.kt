/*
 * Requests the user's loyalty points from the web service call named "getloyaltypoints" and reads
 * the answer as a LoyaltyPointsResult.
 */
package com.telvinor.android.repositories.loyaltypoints.datasource

import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.requestWs
import com.telvinor.android.repositories.shared.request.RequestHelper
import javax.inject.Inject

class LoyaltyPointsRemoteDataSource @Inject constructor(private val requestHelper: RequestHelper) : DataSourceAbstract {

    /**
     * Passes username, token and country code to requestWs in that order, after the call name.
     */
    suspend fun request(params: LoyaltyPointsParameters) =
        requestWs(requestHelper, LoyaltyPointsResult::class.java, "getloyaltypoints", params.username, params.token, params.countryCode)
}
