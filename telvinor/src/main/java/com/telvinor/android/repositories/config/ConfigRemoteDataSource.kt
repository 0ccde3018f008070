/*
 * Fetches the countries configuration in one language from the CDN request helper as a
 * ConfigResult, and wraps every outcome in a RequestResponse instead of throwing, whether it is a
 * parsed success, an HTTP error or a thrown failure; only coroutine cancellation escapes.
 */
package com.telvinor.android.repositories.config

import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.fastly.FastlyRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

/**
 * The countries configuration from the CDN; a 304 answer means the cached configuration is current.
 */
class ConfigRemoteDataSource @Inject constructor(private val requestHelper: FastlyRequestHelper) : DataSourceAbstract {

    /**
     * Builds the full address that request fetches for a language, which can serve as a cache key;
     * for the ISO code "nl" it ends in "/ws/6.11/config/nl".
     */
    fun getFastlyUrl(languageIso: String) = "${requestHelper.getBaseUrl()}/$PATH/$languageIso"

    suspend fun request(params: ConfigParameters): RequestResponse<ConfigResult> = try {
        val response = requestHelper.getRequest(ConfigResult::class.java).create(FastlyRequestManager::class.java)
            .get("$PATH/${params.language.iso}", params.lastModifiedDate).await()
        val body = response.body()
        // Success needs both a 2xx status and a parsed body; anything else keeps only the status
        // code, the error body and the headers.
        if (response.isSuccessful && body != null) {
            RequestResponse(
                response.code(),
                body as? ConfigResult,
                null,
                body.requestError?.let { convertRequestError(it) },
                body.emergencyMessage?.let { convertEmergencyMessage(it) },
                response.headers()
            )
        } else {
            RequestResponse(response.code(), errorBody = response.errorBody(), headers = response.headers())
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the coroutine is not reported as a request error.
        throw e
    } catch (e: Throwable) {
        // Any other failure gets status -1 and an error parsed from the exception, with no
        // headers.
        RequestResponse(-1, requestError = RequestErrorParser.parse(e))
    }

    private companion object {
        const val PATH = "ws/6.11/config"
    }
}
