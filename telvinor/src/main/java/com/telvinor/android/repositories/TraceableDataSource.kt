package com.telvinor.android.repositories

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.common.performance.FirebaseHttpTrace
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.result.RequestResult

import java.text.ParseException

import kotlinx.coroutines.Deferred

import retrofit2.Response

/**
 * Add following methods to your data sources to add firebase tracing to your http requests
 */
interface TraceableDataSource<P, T> {

    /**
     * Override declaring the trace path to reach this request.
     */
    val traceKey: String

    /**
     * Process the Retrofit http request and parse its http response
     */
    suspend fun tracedRequest(deferred: Deferred<Response<RequestResult>>, params: P): RequestResponse<T> {
        // A new trace is created for every call, so traces are never shared between requests.
        val trace = FirebaseHttpTrace(traceKey)
        return try {
            trace.requestSent()
            val response = deferred.await()
            trace.responseReceived(response)
            // The trace is marked parsed only when processWsResponse returns. A parse exception
            // lands in the catch after responseReceived.
            processWsResponse(response, params).also {
                trace.responseParsed()
            }
        } catch (e: Throwable) {
            trace.requestFailed()
            TakeawayLog.log(e)
            RequestResponse<T>(-1, requestError = RequestErrorParser.parse(e))
        }
    }

    /**
     * Process the retrofit response.
     */
    @Throws(ParseException::class)
    fun processWsResponse(response: Response<RequestResult>, params: P): RequestResponse<T>
}
