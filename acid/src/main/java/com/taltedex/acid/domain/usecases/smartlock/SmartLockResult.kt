/*
 * Outcomes of Smart Lock get and save flows; data variants carry an authorization, a resolvable
 * exception or an account name, while objects mark states without a payload.
 */
package com.taltedex.acid.domain.usecases.smartlock

import com.taltedex.redpill.model.user.Authorization
import com.google.android.gms.common.api.ResolvableApiException

sealed class SmartLockResult {
    data class CredentialFound(val auth: Authorization) : SmartLockResult()
    data class ResolutionRequired(val exception: ResolvableApiException) : SmartLockResult()
    data class RequestSignIn(val account: String) : SmartLockResult()
    object NoCredentials : SmartLockResult()
    object UserLoggedIn : SmartLockResult()
    object CredentialSaved : SmartLockResult()
}
