/*
 * Fetches a restaurant's additives and allergens and wraps every outcome in a RequestResponse
 * instead of throwing, except on cancellation. request builds the service on each call and sends
 * the last-modified date with the path. A successful response keeps its body, converted request
 * error, emergency message and headers, while any other response keeps only its code and error
 * body. getFastlyUrl and request share one path builder, so both point at the same resource.
 */
package com.telvinor.android.repositories.additivesallergens

import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.fastly.FastlyRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

/**
 * Additives and allergens from the CDN; 304 means the cached answer is current.
 */
class AdditivesAllergensDataSource @Inject constructor(private val requestHelper: FastlyRequestHelper) : DataSourceAbstract {

    fun getFastlyUrl(params: AdditivesAllergensRequestParameters) = "${requestHelper.getBaseUrl()}/${path(params)}"

    suspend fun request(params: AdditivesAllergensRequestParameters, lastModifiedDate: String?): RequestResponse<AdditivesAllergensResult> = try {
        val response = requestHelper.getRequest(AdditivesAllergensResult::class.java).create(FastlyRequestManager::class.java)
            .get(path(params), lastModifiedDate).await()
        val body = response.body()
        // A successful status with a null body falls through to the error branch.
        if (response.isSuccessful && body != null) {
            RequestResponse(
                response.code(), body as? AdditivesAllergensResult, null, body.requestError?.let { convertRequestError(it) },
                body.emergencyMessage?.let { convertEmergencyMessage(it) }, response.headers()
            )
        } else {
            RequestResponse(response.code(), errorBody = response.errorBody())
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        RequestResponse(-1, requestError = RequestErrorParser.parse(e))
    }

    /**
     * For example, restaurantId "r1" and path "p" give "ws/6.11/additivesallergens/r1/p", which
     * getFastlyUrl appends to the base URL after a slash.
     */
    private fun path(params: AdditivesAllergensRequestParameters) = "ws/6.11/additivesallergens/${params.restaurantId}/${params.path}"
}
