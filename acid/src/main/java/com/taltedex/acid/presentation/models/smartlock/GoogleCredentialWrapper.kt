/*
 * Wraps a Play services Credential, exposing its id as the email, plus its account type and
 * password.
 */
package com.taltedex.acid.presentation.models.smartlock

import com.google.android.gms.auth.api.credentials.Credential

data class GoogleCredentialWrapper(
        val credential: Credential
) {

    val accountType: String?
        get() = credential.accountType

    val email: String
        get() = credential.id

    val password: String?
        get() = credential.password

    /**
     * True only when the id is not blank and the password is neither null nor blank; a
     * whitespace-only value counts as blank.
     */
    fun hasValidCredential() = isValidId() && isValidPassword()

    private fun isValidId(): Boolean {
        val username = email
        return username.isNotBlank()
    }

    private fun isValidPassword(): Boolean {
        val password = password
        return password != null && password.isNotBlank()
    }
}
