/*
 * Fetches one page of a restaurant's reviews through a Retrofit service built from the helper, and
 * turns each raw HTTP response into a RequestResponse. request creates the FastlyRequestManager
 * and calls it with the params' lastModifiedDate, restaurantId and pageNr. It then maps every
 * emitted Response through processWsResponse, which sorts it into success, 304 Not Modified or
 * other failure.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.restaurant.model.reviews.RestaurantReviews
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.IDataSource
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.fastly.FastlyRequestManager
import com.telvinor.android.repositories.shared.request.error.EmergencyMessageLegacy
import com.telvinor.android.repositories.shared.request.error.RequestErrorDataModel
import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.net.HttpURLConnection.HTTP_NOT_MODIFIED
import retrofit2.Response
import rx.Observable

class RestaurantReviewsRemoteDataSource(val requestHelper: FastlyRequestHelper) : DataSourceAbstract,
    IDataSource<RestaurantReviewsParameters, RestaurantReviews> {
    override fun request(params: RestaurantReviewsParameters): Observable<RequestResponse<RestaurantReviews>> {
        val manager: FastlyRequestManager =
            requestHelper.getRestaurantReviewsRequest().create(FastlyRequestManager::class.java)
        return manager.getRestaurantReviews(params.lastModifiedDate, params.restaurantId, params.pageNr)
            .map { response -> processWsResponse(response) }
    }

    /**
     * On success, the entity is filled only when the body has neither requestError nor
     * emergencyMessage and is itself a RestaurantReviews. Otherwise the entity stays null and the
     * converted error or message is passed on instead. A 304 yields a code-only response, and any
     * other failure keeps the raw error body.
     */
    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<RestaurantReviews> {
        val code = response.code()
        val returnValue: RequestResponse<RestaurantReviews>
        returnValue = if (response.isSuccessful) {
            // The !! throws if a successful response has no body, and that exception surfaces
            // inside the Observable's map.
            val requestResultBody: RequestResult = response.body()!!
            val error = if (requestResultBody.requestError == null) null else convertRequestError(requestResultBody.requestError!!)
            val emergencyMessage =
                if (requestResultBody.emergencyMessage == null) null else convertEmergencyMessage(requestResultBody.emergencyMessage!!)
            var entity: RestaurantReviews? = null
            if (error == null && emergencyMessage == null && requestResultBody is RestaurantReviews) {
                // response.body() is the same object that was just type-checked above, so this
                // cast holds.
                entity = response.body() as RestaurantReviews
            }
            RequestResponse(code, entity, null, error, emergencyMessage, response.headers())
        } else if (code == HTTP_NOT_MODIFIED) {
            RequestResponse(code)
        } else {
            RequestResponse(
                code, null, response.errorBody()
            )
        }
        return returnValue
    }

    /**
     * Builds the reviews URL from the helper's base URL, e.g. restaurantId "abc" and pageNr "2"
     * give <base>/ws/6.11/restaurantreviews/abc/2.
     */
    fun getFastlyUrl(restaurantId: String, pageNr: String): String {
        return "${requestHelper.getBaseUrl()}/ws/6.11/restaurantreviews/$restaurantId/$pageNr"
    }
}
