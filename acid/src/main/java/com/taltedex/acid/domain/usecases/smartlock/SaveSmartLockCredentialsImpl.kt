/*
 * Turns an authorization into a Smart Lock credential and hands it to the save call, whose Single
 * is returned as the result.
 */
package com.taltedex.acid.domain.usecases.smartlock

import com.taltedex.acid.data.googleservices.credential.SaveCredentialOnConnected
import com.taltedex.redpill.model.user.Authorization
import com.google.android.gms.auth.api.credentials.Credential
import io.reactivex.Single
import javax.inject.Inject

class SaveSmartLockCredentialsImpl @Inject constructor(
        private val saveCredentials: SaveCredentialOnConnected
) : SaveSmartLockCredentials {

    override operator fun invoke(authorization: Authorization): Single<SmartLockResult> {
        return saveCredentials(getCredential(authorization))
    }

    private fun getCredential(authorization: Authorization): Credential {
        return with(authorization) {
            // No Google token means a plain email and password credential; otherwise the
            // credential carries profile details and the Google accounts provider as account type.
            if (googleToken.isNullOrBlank()) {
                Credential.Builder(authorization.email)
                        .setPassword(authorization.password)
                        .build()
            } else {
                getThirdPartyCredential(authorization, "https://accounts.google.com")
            }
        }
    }

    /**
     * Builds an email-keyed credential with password, name, picture and the given identity
     * provider as account type.
     */
    private fun getThirdPartyCredential(authorization: Authorization, identityProvider: String): Credential {
        return Credential.Builder(authorization.email)
                .setPassword(authorization.password)
                .setName(authorization.name)
                .setProfilePictureUri(authorization.profilePicture)
                .setAccountType(identityProvider)
                .build()
    }
}
