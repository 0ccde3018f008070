package com.telvinor.android.repositories.personalinformation.datasources

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.service.IRequestParameters

/** subscribe null only reads the newsletter subscription, true or false changes it. */
data class PersonalInformationParameters(
    val email: String,
    val isLoggedIn: Boolean,
    val subscribe: Boolean?,
    val country: Country,
    val language: Language
) : IRequestParameters
