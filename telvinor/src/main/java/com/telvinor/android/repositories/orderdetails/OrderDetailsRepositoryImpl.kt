/*
 * Checks the in-memory store by order id before the remote source, as the cache policy directs,
 * and stores successful remote answers unless the policy is NEVER.
 */
package com.telvinor.android.repositories.orderdetails

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.service.RequestResponse
import java.net.HttpURLConnection
import javax.inject.Inject

/** Order details by the cache policy: ALWAYS and EXPIRES serve the details kept in memory. */
class OrderDetailsRepositoryImpl @Inject constructor(
    private val remoteDataSource: OrderDetailsRemoteDataSource,
    private val localDataSource: OrderDetailsLocalDataSource
) : OrderDetailsRepository {

    override suspend fun get(parameters: OrderDetailsRequestParameters, cachePolicy: CachePolicy): RequestResponse<OrderDetails> {
        when (cachePolicy.type) {
            CachePolicy.Type.ALWAYS, CachePolicy.Type.EXPIRES ->
                localDataSource.get(parameters.orderId)?.let { return RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, it) }
            CachePolicy.Type.CLEAR -> {
                localDataSource.remove(parameters.orderId)
                // CLEAR drops the kept entry and returns 202 with no body, without making a remote
                // request.
                return RequestResponse(HttpURLConnection.HTTP_ACCEPTED)
            }
            else -> Unit
        }
        return remoteDataSource.request(parameters).also { response ->
            response.successBody?.takeIf { cachePolicy.type != CachePolicy.Type.NEVER }?.let { localDataSource.set(parameters.orderId, it) }
        }
    }
}
