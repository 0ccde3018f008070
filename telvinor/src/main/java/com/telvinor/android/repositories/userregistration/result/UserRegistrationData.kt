/*
 * Only email and accountVerified are required; the other fields default to null.
 */
package com.telvinor.android.repositories.userregistration.result

data class UserRegistrationData(
    val id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String,
    val token: String? = null,
    val accountVerified: Boolean
)
