/*
 * Declares a use case that signs the Google account out, completing without a value.
 */
package com.taltedex.acid.domain.usecases.googleSignIn

import io.reactivex.Completable

interface LogoutGoogleSignInAccount {

    operator fun invoke(): Completable
}
