/*
 * Contract for turning either a successful credential response or a failed request's exception
 * into a SmartLockResult value.
 */
package com.taltedex.acid.data.googleservices.credential

import com.taltedex.acid.domain.usecases.smartlock.SmartLockResult
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse

interface GetSmartlockResult {
    operator fun invoke(result: CredentialRequestResponse): SmartLockResult
    operator fun invoke(exception: Exception): SmartLockResult
}
