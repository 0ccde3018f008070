/*
 * Turns the feature URL call into one Observable of RequestResponse. request derives a Retrofit
 * from the helper's, swaps its converters for a single Gson one, calls the data endpoint, and
 * folds success, HTTP errors and exceptions into RequestResponse values instead of errors.
 */
package com.telvinor.android.repositories.featureurls

import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.IDataSource
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import javax.inject.Inject
import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import rx.Observable

/**
 * The web service addresses a debug build can switch to (action "getapis"); the answer is JSON.
 */
class FeatureUrlsDataSource @Inject constructor(private val requestHelper: RequestHelper) :
    DataSourceAbstract, IDataSource<IRequestParameters?, FeatureUrlsResult> {

    override fun request(params: IRequestParameters?): Observable<RequestResponse<FeatureUrlsResult>> {
        // Clearing the factories leaves this converter as the only one; it ignores the requested
        // type, so any body is parsed as FeatureUrlsResult.
        val retrofit = requestHelper.retrofit(FeatureUrlsResult::class.java, "getapis").newBuilder()
            .apply { converterFactories().clear() }
            .addConverterFactory(object : Converter.Factory() {
                // The call is declared with RequestResult, so the answer is read as FeatureUrlsResult here.
                override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
                    Converter<ResponseBody, Any> { body -> body.use { Gson().fromJson(it.charStream(), FeatureUrlsResult::class.java) } }
            })
            .build()
        // The converter yields Any, hence the as? cast; a body of another type counts as missing.
        return retrofit.create(ApiRequestManager::class.java).data
            .map { response ->
                val body = response.body() as? FeatureUrlsResult
                // Success needs a 2xx code and a parsed body, otherwise the code and error body go
                // on, e.g. a 500 keeps code 500; thrown errors become code -1.
                if (response.isSuccessful && body != null) RequestResponse(response.code(), body)
                else RequestResponse(response.code(), errorBody = response.errorBody())
            }
            .onErrorReturn { RequestResponse(-1, requestError = RequestErrorParser.parse(it)) }
    }
}
