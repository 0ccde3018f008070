/*
 * Requests a stored sign-in credential from the Credentials API once a connected Google API client
 * is available, and turns the outcome into a SmartLockResult. invoke chains the connection Single
 * into wrapCredentialRequest, which builds a credentials client with the save dialog forced on and
 * asks for password logins and Google accounts. Both outcomes of the request task go through
 * GetSmartlockResult and are emitted as success values, not as errors.
 */
package com.taltedex.acid.data.googleservices.credential

import android.content.Context
import com.taltedex.acid.data.googleservices.base.GetConnectedGoogleApiClient
import com.taltedex.acid.domain.usecases.smartlock.SmartLockResult
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.IdentityProviders
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.Single
import javax.inject.Inject

class GetCredentialOnConnected @Inject constructor(
        private val getConnectedGoogleApiClient: GetConnectedGoogleApiClient,
        private val context: Context,
        private val getSmartlockResult: GetSmartlockResult
) {

    /**
     * The credential request is made only after the connected API client emits. An error from that
     * step ends the Single without any request. The client is disconnected once the request ends.
     */
    operator fun invoke(): Single<SmartLockResult> =
            getConnectedGoogleApiClient().flatMap { apiClient ->
                wrapCredentialRequest().doFinally { apiClient.disconnect() }
            }

    private fun wrapCredentialRequest(): Single<SmartLockResult> {
        return Single.create<SmartLockResult> { emitter ->
            val credentialsClient = Credentials.getClient(context, getCredentialSignInOptions())

            val task = credentialsClient.request(getCredentialRequest())

            // A failed request still completes the Single through onSuccess, so subscribers get a
            // SmartLockResult rather than an error for request failures.
            TaskWrapper(task, OnSuccessListener { credentialRequestResponse ->
                emitter.onSuccess(getSmartlockResult(credentialRequestResponse))
            }, OnFailureListener { exception ->
                emitter.onSuccess(getSmartlockResult(exception))
            })
        }
    }

    /**
     * Both saved passwords and Google accounts are asked for; a returned credential with an
     * account type maps to RequestSignIn, one without maps to CredentialFound.
     */
    private fun getCredentialRequest(): CredentialRequest {
        return CredentialRequest.Builder()
                .setPasswordLoginSupported(true)
                .setAccountTypes(IdentityProviders.GOOGLE).build()
    }

    private fun getCredentialSignInOptions(): CredentialsOptions {
        return CredentialsOptions.Builder()
                .forceEnableSaveDialog()
                .build()
    }

}
