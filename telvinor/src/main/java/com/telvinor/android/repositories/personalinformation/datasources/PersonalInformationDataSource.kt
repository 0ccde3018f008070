/*
 * Sends the personalinformation request through requestWs and parses the answer as
 * PersonalInformation, wrapped in a RequestResponse.
 */
package com.telvinor.android.repositories.personalinformation.datasources

import com.telvinor.android.repositories.personalinformation.model.PersonalInformation
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.requestWs
import com.telvinor.android.repositories.shared.request.RequestHelper

/**
 * "personalinformation": e-mail, logged in (1/0), subscribe ("" to read, 1, 0), country code,
 * language.
 */
class PersonalInformationDataSource(private val requestHelper: RequestHelper) :
    DataSourceAbstract, CoroutineDataSource<PersonalInformationParameters, PersonalInformation> {

    /**
     * The arguments are positional, so this order is the order in which the endpoint gets them.
     * Example: a logged-in user who only reads the subscription (subscribe null) sends the e-mail,
     * 1, an empty string, the country's internal code and the language ISO code.
     */
    override suspend fun request(params: PersonalInformationParameters): RequestResponse<PersonalInformation> = requestWs(
        requestHelper, PersonalInformation::class.java, "personalinformation",
        params.email, if (params.isLoggedIn) 1 else 0, params.subscribe?.let { if (it) 1 else 0 } ?: "",
        params.country.countryInternalCode, params.language.iso
    )
}
