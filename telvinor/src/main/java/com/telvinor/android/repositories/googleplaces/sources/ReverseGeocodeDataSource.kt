/*
 * Fetches reverse geocoding results from the app's web service and converts them into a
 * RequestResponse. The request method builds a Retrofit service from RequestHelper with the
 * coordinates and country code and awaits its deferred call. It passes the reply to
 * processWsResponse, which separates request errors and emergency messages from the actual
 * content. Every thrown failure is logged and reported as code -1 with a parsed error.
 */
package com.telvinor.android.repositories.googleplaces.sources

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.googleplaces.model.WSReverseGeocodeResult
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult

import javax.inject.Inject

import retrofit2.Response

class ReverseGeocodeDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : DataSourceAbstract, CoroutineDataSource<ReverseGeocodeParams, WSReverseGeocodeResult> {

    // Reverse geocoding through the app's own web service
    override suspend fun request(params: ReverseGeocodeParams): RequestResponse<WSReverseGeocodeResult> {
        // A new Retrofit service is built on every call, with latitude, longitude and
        // countryInternalCode supplied up front.
        val request = requestHelper.getRetrofitReverseGeocode(
            lat = params.latitude,
            lng = params.longitude,
            countryIso = params.countryInternalCode
        ).create(ApiRequestManager::class.java)

        val deferred = request.deferred

        return try {
            val result = deferred.await()
            processWsResponse(result)
        } catch (throwable: Throwable) {
            TakeawayLog.log(throwable)
            RequestResponse(-1, requestError = RequestErrorParser.parse(throwable))
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<WSReverseGeocodeResult> {
        val code = response.code()
        return if (response.isSuccessful) {
            // The body is assumed present on success; a null body throws here, inside request's
            // try, and ends up as a -1 response.
            val wsResult = response.body()!!
            val requestError = wsResult.requestError?.let { convertRequestError(it) }
            val emergencyMessage = wsResult.emergencyMessage?.let { convertEmergencyMessage(it) }
            // Content is set only when neither a request error nor an emergency message came back
            // and the body is a WSReverseGeocodeResult; otherwise it is null.
            val content = (wsResult.takeIf { requestError == null && emergencyMessage == null } as? WSReverseGeocodeResult)
            RequestResponse(code, content, response.errorBody(), requestError, emergencyMessage)
        } else {
            RequestResponse(code, errorBody = response.errorBody())
        }
    }
}
