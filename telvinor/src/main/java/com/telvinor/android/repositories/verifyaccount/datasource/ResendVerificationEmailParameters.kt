/*
 * Inputs of a resendverification request: the address, and the country and language whose codes
 * are sent.
 */
package com.telvinor.android.repositories.verifyaccount.datasource

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.service.IRequestParameters

data class ResendVerificationEmailParameters(val email: String, val country: Country, val language: Language) : IRequestParameters
