/*
 * Sends the createaccount web service request for a registration and returns its response, typed
 * as UserRegistrationResult.
 */
package com.telvinor.android.repositories.userregistration.datasource

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.WsRequestDataSource
import com.telvinor.android.repositories.service.requestWs
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.userregistration.result.UserRegistrationResult
import javax.inject.Inject

/** "createaccount": name, e-mail, password, country code, language. */
class UserRegistrationDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : WsRequestDataSource<UserRegistrationParameters, UserRegistrationResult> {

    /**
     * Arguments follow the order in the class comment: name, e-mail, password, the country's
     * internal code and the language's ISO value; changing the order changes what each position of
     * the request carries.
     */
    override suspend fun request(params: UserRegistrationParameters): RequestResponse<UserRegistrationResult> = requestWs(
        requestHelper, UserRegistrationResult::class.java, "createaccount",
        params.name, params.email, params.password, params.country.countryInternalCode, params.language.iso
    )
}
