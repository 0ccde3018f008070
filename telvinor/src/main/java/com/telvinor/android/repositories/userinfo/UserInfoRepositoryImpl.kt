/*
 * Wraps the remote user info data source with an in-memory cache keyed by the request parameters.
 * get() serves from the cache or fetches and stores an answer, depending on the policy, and
 * getAllowance() reuses get().
 */
package com.telvinor.android.repositories.userinfo

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.domain.paymentmethod.model.Allowance
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource
import com.telvinor.android.repositories.userinfo.models.UserInfo
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Keeps the last answer per parameters in memory, with the time it came.
 */
class UserInfoRepositoryImpl @Inject constructor(
    private val remoteDataSource: UserInfoRemoteDataSource
) : UserInfoRepository {

    private val cache = mutableMapOf<UserInfoParameters, Pair<Long, UserInfo>>()

    override suspend fun get(params: UserInfoParameters, cachePolicy: CachePolicy): RequestResponse<UserInfo> {
        val cached = cache[params]
        when (cachePolicy.type) {
            // A cache hit comes back as 304 Not Modified with the kept body.
            CachePolicy.Type.ALWAYS -> cached?.let { return RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, it.second) }
            // An entry stays fresh while its receive time plus expires is at or past now: kept at
            // 1,000 with expires 500, it is served until 1,500.
            CachePolicy.Type.EXPIRES -> cached?.takeIf { it.first + cachePolicy.expires >= System.currentTimeMillis() }
                ?.let { return RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, it.second) }
            // Clearing never calls the web service and returns 202 with no body.
            CachePolicy.Type.CLEAR -> {
                cache.remove(params)
                return RequestResponse(HttpURLConnection.HTTP_ACCEPTED)
            }
            else -> Unit
        }
        // Reached on a cache miss and for NEVER; failed answers are not stored, so an older entry
        // survives a failed call.
        return remoteDataSource.request(params).also { response ->
            response.successBody?.takeIf { cachePolicy.type != CachePolicy.Type.NEVER }?.let { cache[params] = System.currentTimeMillis() to it }
        }
    }

    /**
     * Keeps the status and error parts of get()'s response and replaces the body with the first
     * allowance, or null when there is none.
     */
    override suspend fun getAllowance(params: UserInfoParameters, cachePolicy: CachePolicy): RequestResponse<Allowance> =
        get(params, cachePolicy).let { RequestResponse(it.statusCode, it.successBody?.allowances?.firstOrNull(), it.errorBody, it.requestError, it.emergencyMessage) }
}
