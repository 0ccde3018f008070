/*
 * Contract producing a Smart Lock result for the current session.
 */
package com.taltedex.acid.domain.usecases.smartlock

import io.reactivex.Single

interface GetSmartLockCredential {
    operator fun invoke(): Single<SmartLockResult>
}
