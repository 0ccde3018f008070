/*
 * Combines the CDN data source with a request cache table. A legal notice is served fresh when it
 * has changed and from the database otherwise.
 */
package com.telvinor.android.repositories.impressum

import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.service.RequestError
import javax.inject.Inject

/**
 * Asks the CDN with the Last-Modified date of the cached notice and keeps each new notice.
 */
class ImpressumRepositoryImpl @Inject constructor(
    private val dataSource: ImpressumDataSource,
    private val database: TakeawayDatabase
) : ImpressumRepository {

    override suspend fun get(params: ImpressumRequestParameters): Impressum {
        val url = dataSource.getFastlyUrl(params.restaurantId)
        val cache = database.requestCacheDao().query(url)
        // copy leaves the caller's parameters untouched. With no cached row the date is null, so
        // the request is unconditional.
        val response = dataSource.request(params.copy(lastModifiedDate = cache?.lastModifiedDate))
        response.successBody?.let {
            database.requestCacheDao().insert(FastlyRequestCache(url, response.headers?.get("Last-Modified"), it))
            return it
        }
        // With a 304 and a cached Impressum, the cached notice is returned. With a 304 and no
        // cache, the response's error is thrown, or else RequestError(304, "No impressum for
        // <id>").
        return (cache?.requestResult as? Impressum)
            ?: throw response.requestError ?: RequestError(response.statusCode, "No impressum for ${params.restaurantId}")
    }
}
