/*
 * Sends the login call to the web service: request hands requestWs the helper, the result class,
 * the login method name, then username, password, verification code, social token, social type id,
 * client id and internal country code, in that order.
 */
package com.telvinor.android.repositories.authentication.datasource

import com.telvinor.android.repositories.authentication.model.UserLoginRequestParameter
import com.telvinor.android.repositories.authentication.result.UserLoginRequestResult
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.requestWs
import com.telvinor.android.repositories.shared.request.RequestHelper
import javax.inject.Inject

class AuthenticationDataSource @Inject constructor(private val requestHelper: RequestHelper) : DataSourceAbstract {

    suspend fun request(params: UserLoginRequestParameter) = requestWs(
        requestHelper, UserLoginRequestResult::class.java, "login",
        params.username, params.password, params.verificationCode, params.socialToken, params.loginSocialType.id,
        params.clientId, params.countryCode.countryInternalCode
    )
}
