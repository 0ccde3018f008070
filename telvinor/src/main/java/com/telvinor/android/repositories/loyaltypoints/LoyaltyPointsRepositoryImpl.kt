/*
 * Answers loyalty point requests from an in-memory map keyed by the request parameters, and asks
 * the remote data source only on a miss. Only successful bodies are stored, and they stay until
 * clearCache empties the map.
 */
package com.telvinor.android.repositories.loyaltypoints

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsParameters
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsResult
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

class LoyaltyPointsRepositoryImpl @Inject constructor(
    private val remoteDataSource: LoyaltyPointsRemoteDataSource
) : LoyaltyPointsRepository {

    /**
     * The keys are LoyaltyPointsParameters data-class values, so a different username, token or
     * country code misses the cache.
     */
    private val cache = KeyValueMemoryDataSource<LoyaltyPointsParameters, LoyaltyPointsResult>()

    /**
     * A hit becomes a new response with status 200 and the cached body, and no request is made. A
     * response without a success body is returned but not stored, so the next call asks the server
     * again.
     */
    override suspend fun getLoyaltyPoints(params: LoyaltyPointsParameters): RequestResponse<LoyaltyPointsResult> =
        cache.get(params)?.let { RequestResponse(200, it) } ?: remoteDataSource.request(params).also { response ->
            response.successBody?.let { cache.set(params, it) }
        }

    override fun clearCache() = cache.clear()
}
