/*
 * Requests the user address list through a Retrofit client built from the parameters and maps the
 * web-service reply into a RequestResponse. Any failure before a reply becomes code -1 with a
 * parsed error, while cancellation is rethrown.
 */
package com.telvinor.android.repositories.addresses.datasources

import com.telvinor.android.repositories.addresses.fallback.UserAddressConverter
import com.telvinor.android.repositories.addresses.fallback.UserInfoLegacy
import com.telvinor.android.repositories.addresses.model.UserAddress
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import retrofit2.Response

@Deprecated("Use UserInfoRemoteDataSource")
class UserAddressRemoteDataSource @Inject constructor(private val requestHelper: RequestHelper): DataSourceAbstract, CoroutineDataSource<UserAddressParameters, List<UserAddress>> {

    override suspend fun request(params: UserAddressParameters): RequestResponse<List<UserAddress>> {
        val retrofit = requestHelper.getRetrofitAddressList(params.emailAddress, params.password, params.countryCode, params.siteCode)
        return try {
            val result = retrofit.create(ApiRequestManager::class.java).deferred
            processWsResponse(result.await())
        } catch (e: CancellationException) {
            // Rethrown first so coroutine cancellation propagates, because the Throwable catch
            // below would otherwise swallow it.
            throw e
        } catch (e: Throwable) {
            RequestResponse(-1, requestError = RequestErrorParser.parse(e))
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<List<UserAddress>> {

        return if (response.isSuccessful) {
            // A null body makes this cast throw, and the catch in request turns that into a -1
            // response.
            val result = response.body() as RequestResult

            val requestError = result.getRequestError()?.let { convertRequestError(it) }
            val emergencyMessage = result.getEmergencyMessage()?.let { convertEmergencyMessage(it) }
            // A body is produced only when the result holds neither a request error nor an
            // emergency message and is a UserInfoLegacy. Otherwise the HTTP code, for example 200,
            // comes back with a null body, which the repository does not memoize.
            val successBody = if (requestError != null || emergencyMessage != null || result !is UserInfoLegacy) {
                null
            } else {
                UserAddressConverter.convert(result)
            }
            RequestResponse(response.code(), successBody, errorBody = null, requestError = requestError, emergencyMessage = emergencyMessage)
        } else {
            // Non-2xx replies keep their HTTP code and the raw error body, with no success body.
            RequestResponse(response.code(), errorBody = response.errorBody())
        }
    }
}
