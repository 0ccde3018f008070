/*
 * Serves legal URLs from an in-memory map keyed by country and language, and falls back to the web
 * service.
 */
package com.telvinor.android.repositories.config

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.shared.request.RequestHelper
import javax.inject.Inject

/**
 * Asks the web service once per country and language and keeps the answer.
 */
class LegalUrlsRepositoryImpl @Inject constructor(
    private val remoteDataSource: LegalUrlsRemoteDataSource,
    private val localDataSource: LegalUrlsLocalDataSource
) : LegalUrlsRepository {

    override suspend fun getLegalUrls(languageIso: String): RequestResponse<LegalUrls> {
        // For the country "NL" and the language "en" the key is "NL_en"; the country is read at
        // call time.
        val key = "${RequestHelper.currentCountryIsoCode}_$languageIso"
        // A hit is reported as status 200 with no headers.
        localDataSource.get(key)?.let { return RequestResponse(200, it) }
        // Only successful responses with a body are stored, so a failure is retried on the next
        // call.
        return remoteDataSource.request().also { response ->
            if (response.isSuccessful) response.successBody?.let { localDataSource.set(key, it) }
        }
    }
}
