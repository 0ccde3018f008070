/*
 * Fetches a restaurant's legal notice from the CDN and turns every outcome, including thrown
 * errors, into a RequestResponse. getFastlyUrl builds its URL from the same path as the request,
 * so the repository can use that URL as its cache key.
 */
package com.telvinor.android.repositories.impressum

import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.fastly.FastlyRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

/**
 * A restaurant's legal notice from the CDN; 304 means the cached notice is current.
 */
class ImpressumDataSource @Inject constructor(private val requestHelper: FastlyRequestHelper) : DataSourceAbstract {

    fun getFastlyUrl(restaurantId: String) = "${requestHelper.getBaseUrl()}/${path(restaurantId)}"

    suspend fun request(params: ImpressumRequestParameters): RequestResponse<Impressum> = try {
        val response = requestHelper.getRequest(Impressum::class.java).create(FastlyRequestManager::class.java)
            .get(path(params.restaurantId), params.lastModifiedDate).await()
        val body = response.body()
        // isSuccessful covers only 2xx codes. A 304 therefore takes the else branch with no body,
        // and the repository falls back to its cache.
        if (response.isSuccessful && body != null) {
            RequestResponse(
                response.code(), body as? Impressum, null, body.requestError?.let { convertRequestError(it) },
                body.emergencyMessage?.let { convertEmergencyMessage(it) }, response.headers()
            )
        } else {
            RequestResponse(response.code(), errorBody = response.errorBody())
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that the calling coroutine stops instead of receiving an
        // error response.
        throw e
    } catch (e: Throwable) {
        // Any other failure becomes status -1, with the error parsed from the exception.
        RequestResponse(-1, requestError = RequestErrorParser.parse(e))
    }

    private fun path(restaurantId: String) = "ws/6.11/impressum/$restaurantId"
}
