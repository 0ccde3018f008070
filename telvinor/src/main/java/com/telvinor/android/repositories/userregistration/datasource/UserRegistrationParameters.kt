/*
 * Inputs of a createaccount request, one field per value the data source sends; country and
 * language supply their code and ISO value.
 */
package com.telvinor.android.repositories.userregistration.datasource

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.service.IRequestParameters

data class UserRegistrationParameters(
    val name: String,
    val email: String,
    val password: String,
    val country: Country,
    val language: Language
) : IRequestParameters
