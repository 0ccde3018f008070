/*
 * Looks up saved Smart Lock credentials only for guest sessions; signed-in users get UserLoggedIn
 * without any credential lookup.
 */
package com.taltedex.acid.domain.usecases.smartlock

import com.taltedex.acid.data.googleservices.credential.GetCredentialOnConnected
import com.taltedex.acid.domain.usecases.users.GetUserSession
import io.reactivex.Single
import javax.inject.Inject

class GetSmartLockCredentialImpl @Inject constructor(
        private val getUserSession: GetUserSession,
        private val getCredentials: GetCredentialOnConnected
) : GetSmartLockCredential {

    /**
     * A non-guest session filters to empty, so switchIfEmpty supplies UserLoggedIn; guests get
     * whatever getCredentials emits.
     */
    override operator fun invoke(): Single<SmartLockResult> {
        return getUserSession()
                .filter { session -> session.isGuest }
                .flatMap { getCredentials().toMaybe() }
                .switchIfEmpty(Single.just<SmartLockResult>(SmartLockResult.UserLoggedIn))
    }
}
