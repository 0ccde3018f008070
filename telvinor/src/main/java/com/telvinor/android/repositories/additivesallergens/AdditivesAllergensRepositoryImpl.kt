/*
 * Serves additives and allergens through a request cache keyed by the CDN URL, so a request that
 * brings back no body can still return the last stored answer when one exists.
 */
package com.telvinor.android.repositories.additivesallergens

import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.service.RequestError
import javax.inject.Inject

/**
 * Asks the CDN with the Last-Modified date of the cached answer and keeps each new answer.
 */
class AdditivesAllergensRepositoryImpl @Inject constructor(
    private val dataSource: AdditivesAllergensDataSource,
    private val database: TakeawayDatabase,
    private val mapper: AdditivesAllergensMapper
) : AdditivesAllergensRepository {

    override suspend fun get(params: AdditivesAllergensRequestParameters): AdditivesAllergens {
        val url = dataSource.getFastlyUrl(params)
        val cache = database.requestCacheDao().query(url)
        val response = dataSource.request(params, cache?.lastModifiedDate)
        response.successBody?.let {
            // Stores the new body with this response's Last-Modified header, which the next call
            // sends back; a missing header is stored as null.
            database.requestCacheDao().insert(FastlyRequestCache(url, response.headers?.get("Last-Modified"), it))
            return mapper.mapToDomain(it)
        }
        // Without a body, the cached result is used if it is an AdditivesAllergensResult;
        // otherwise the response's own error is thrown, or else a RequestError carrying its status
        // code.
        return (cache?.requestResult as? AdditivesAllergensResult)
            ?.let(mapper::mapToDomain)
            ?: throw response.requestError ?: RequestError(response.statusCode, "No additives and allergens")
    }
}
