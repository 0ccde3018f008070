/*
 * Calls the web service's getuserinfo and turns the parsed answer into the UserInfo model, mapping
 * each address through UserAddressMapper and each allowance into a domain Allowance. The status,
 * error body, request error and emergency message pass through unchanged.
 */
package com.telvinor.android.repositories.userinfo.datasources

import com.telvinor.android.domain.paymentmethod.model.Allowance
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.requestWs
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper
import com.telvinor.android.repositories.userinfo.fallback.UserInfoResult
import com.telvinor.android.repositories.userinfo.models.UserInfo

/**
 * "getuserinfo": e-mail, token, country code, site code.
 */
class UserInfoRemoteDataSource(
    private val requestHelper: RequestHelper,
    private val userAddressMapper: UserAddressMapper
) : DataSourceAbstract, CoroutineDataSource<UserInfoParameters, UserInfo> {

    override suspend fun request(params: UserInfoParameters): RequestResponse<UserInfo> {
        val response = requestWs(
            requestHelper, UserInfoResult::class.java, "getuserinfo",
            params.emailAddress, params.token, params.country.countryInternalCode, params.country.sitecode
        )
        // Only a successful answer yields a model; otherwise the body is null and the rest of the
        // response still carries the failure.
        val userInfo = response.successBody?.let { result ->
            UserInfo(
                result.email, result.firstName, result.lastName, result.phoneNumber,
                result.addresses.map { userAddressMapper.mapToDomain(it) },
                result.allowances.map { Allowance(it.id, it.amount, it.companyName) }
            )
        }
        // A new response is built because the body type changes from the parsed result to
        // UserInfo.
        return RequestResponse(response.statusCode, userInfo, response.errorBody, response.requestError, response.emergencyMessage)
    }
}
