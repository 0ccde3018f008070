/*
 * Maps Credentials API outcomes to SmartLockResult: exceptions become ResolutionRequired or
 * NoCredentials, and a returned credential becomes CredentialFound or RequestSignIn depending on
 * its account type.
 */
package com.taltedex.acid.data.googleservices.credential

import com.taltedex.acid.domain.usecases.smartlock.SmartLockResult
import com.taltedex.redpill.model.user.Authorization
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import javax.inject.Inject

class GetSmartlockResultImpl @Inject constructor() : GetSmartlockResult {

    /**
     * Only a ResolvableApiException whose status is RESOLUTION_REQUIRED keeps the exception for
     * resolving; any other exception, resolvable or not, becomes NoCredentials.
     */
    override fun invoke(exception: Exception): SmartLockResult =
            if (exception is ResolvableApiException && resolutionRequired(exception)) {
                SmartLockResult.ResolutionRequired(exception)
            } else {
                SmartLockResult.NoCredentials
            }

    private fun resolutionRequired(exception: ResolvableApiException) =
            exception.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED

    override fun invoke(result: CredentialRequestResponse): SmartLockResult {
        return handleSuccess(result.credential)
    }

    /**
     * A null or empty account type gives CredentialFound with id and password as an Authorization;
     * a non-empty one gives RequestSignIn with that type, so the elvis fallback only satisfies the
     * nullable type.
     */
    private fun handleSuccess(credential: Credential): SmartLockResult =
            if (credential.accountType.isNullOrEmpty()) SmartLockResult.CredentialFound(Authorization(credential.id, credential.password))
            else SmartLockResult.RequestSignIn(credential.accountType ?: "")

}
