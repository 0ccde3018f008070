/*
 * Saves a Credential through the Credentials API once a connected Google API client is available,
 * reporting the outcome as a SmartLockResult. A successful save yields CredentialSaved; a failure
 * is mapped by GetSmartlockResult and still emitted as a success value.
 */
package com.taltedex.acid.data.googleservices.credential

import android.content.Context
import com.taltedex.acid.data.googleservices.base.GetConnectedGoogleApiClient
import com.taltedex.acid.domain.usecases.smartlock.SmartLockResult
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.Single
import javax.inject.Inject

class SaveCredentialOnConnected @Inject constructor(
        private val getConnectedGoogleApiClient: GetConnectedGoogleApiClient,
        private val context: Context,
        private val getSmartlockResult: GetSmartlockResult
) {
    /**
     * The emitted client is not used; connecting only gates the save, and an error from connecting
     * ends the Single with no save attempted.
     */
    operator fun invoke(credential: Credential): Single<SmartLockResult> =
            getConnectedGoogleApiClient().flatMap { wrapCredentialRequest(credential) }

    private fun wrapCredentialRequest(credential: Credential): Single<SmartLockResult> =
        Single.create<SmartLockResult> { emitter ->
            TaskWrapper(Credentials.getClient(context, getCredentialSignInOptions()).save(credential),
                    OnSuccessListener { emitter.onSuccess(SmartLockResult.CredentialSaved) },
                    OnFailureListener { exception -> emitter.onSuccess(getSmartlockResult(exception)) })
        }

    private fun getCredentialSignInOptions(): CredentialsOptions {
        return CredentialsOptions.Builder()
                .forceEnableSaveDialog()
                .build()
    }


}
