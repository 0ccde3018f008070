package com.telvinor.android.repositories.service

import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult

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
} catch (e: Throwable) {
    RequestResponse(-1, requestError = RequestErrorParser.parse(e))
}
