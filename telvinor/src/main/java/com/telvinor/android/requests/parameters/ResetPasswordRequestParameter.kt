/*
 * Holds the email, country and language of a password reset. The log summary shows the country's
 * internal code.
 */
package com.telvinor.android.requests.parameters

import com.telvinor.android.domain.country.model.Country

class ResetPasswordRequestParameter(val email: String, val country: Country, val language: String) : RequestParameter {
    override val parameters get() = "ResetPasswordRequestParameter($email, ${country.countryInternalCode}, $language)"
}
