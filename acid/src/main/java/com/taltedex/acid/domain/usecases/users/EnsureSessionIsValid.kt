/*
 * Contract for validating the session, signalling only completion or an error.
 */
package com.taltedex.acid.domain.usecases.users

import io.reactivex.Completable

interface EnsureSessionIsValid {

    operator fun invoke(): Completable

}
