/*
 * Contract that saves an authorization as a Smart Lock credential.
 */
package com.taltedex.acid.domain.usecases.smartlock

import com.taltedex.redpill.model.user.Authorization
import io.reactivex.Single

interface SaveSmartLockCredentials {
    operator fun invoke(authorization: Authorization): Single<SmartLockResult>
}
