/*
 * Sends the resendverification web service request and returns a response typed as
 * ResendVerificationEmailResult.
 */
package com.telvinor.android.repositories.verifyaccount.datasource

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.WsRequestDataSource
import com.telvinor.android.repositories.service.requestWs
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.verifyaccount.result.ResendVerificationEmailResult
import javax.inject.Inject

/** "resendverification": e-mail, country code, language. */
class ResendVerificationEmailDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : WsRequestDataSource<ResendVerificationEmailParameters, ResendVerificationEmailResult> {

    /**
     * Sends three values in the order the class comment lists: the e-mail, the country's internal
     * code and the language's ISO value; unlike createaccount, no name or password goes with it.
     */
    override suspend fun request(params: ResendVerificationEmailParameters): RequestResponse<ResendVerificationEmailResult> = requestWs(
        requestHelper, ResendVerificationEmailResult::class.java, "resendverification",
        params.email, params.country.countryInternalCode, params.language.iso
    )
}
