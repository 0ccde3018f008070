package com.telvinor.android.repositories.service

import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.fastly.FastlyRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import kotlinx.coroutines.CancellationException

/**
 * Posts the action with its values to the web service (see RequestHelper) and reads the answer into
 * resultClass; an error or emergency message in the answer leaves the body empty.
 */
suspend fun <T : RequestResult> DataSourceAbstract.requestWs(
    requestHelper: RequestHelper,
    resultClass: Class<T>,
    action: String,
    vararg values: Any?
): RequestResponse<T> = try {
    val response = requestHelper.retrofit(resultClass, action, *values).create(ApiRequestManager::class.java).deferred.await()
    if (response.isSuccessful) {
        val body = response.body()
        val error = body?.requestError?.let { convertRequestError(it) }
        val emergencyMessage = body?.emergencyMessage?.let { convertEmergencyMessage(it) }
        val content = body.takeIf { error == null && emergencyMessage == null }?.let { resultClass.cast(it) }
        RequestResponse(response.code(), content, null, error, emergencyMessage, response.headers())
    } else {
        RequestResponse(response.code(), errorBody = response.errorBody())
    }
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    RequestResponse(-1, requestError = RequestErrorParser.parse(e))
}

/**
 * GETs the path below the CDN's base URL (see FastlyRequestHelper) and reads the answer into
 * resultClass; with lastModifiedDate the answer may be 304 without a body. The headers are kept.
 */
suspend fun <T : RequestResult> DataSourceAbstract.requestFastly(
    requestHelper: FastlyRequestHelper,
    resultClass: Class<T>,
    path: String,
    lastModifiedDate: String?
): RequestResponse<T> = try {
    val response = requestHelper.getRequest(resultClass).create(FastlyRequestManager::class.java).get(path, lastModifiedDate).await()
    val body = response.body()
    if (response.isSuccessful && body != null) {
        val error = body.requestError?.let { convertRequestError(it) }
        val emergencyMessage = body.emergencyMessage?.let { convertEmergencyMessage(it) }
        val content = body.takeIf { error == null && emergencyMessage == null }?.let { resultClass.cast(it) }
        RequestResponse(response.code(), content, null, error, emergencyMessage, response.headers())
    } else {
        RequestResponse(response.code(), errorBody = response.errorBody(), headers = response.headers())
    }
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    RequestResponse(-1, requestError = RequestErrorParser.parse(e))
}
