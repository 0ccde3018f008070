/*
 * Carries the credentials, country and site for an address request, and its data-class equality
 * over all four fields drives the repository's memo.
 */
package com.telvinor.android.repositories.addresses.datasources

import com.telvinor.android.repositories.service.IRequestParameters

@Deprecated("Use UserInfoParameters")
data class UserAddressParameters (
    val emailAddress: String,
    val password: String,
    val countryCode: String,
    val siteCode: Int
) : IRequestParameters {

    override val parameters: String
        get() {
            // Only the presence of the password is exposed, as true or false.
            val hasPassword = password.isNotEmpty()
            return "UserAddressParameters($emailAddress, $hasPassword, $countryCode, $siteCode)"
        }

}
