/*
 * Declares a use case that supplies the Google sign-in intent, wrapped in an IntentWrapper, as a
 * Single.
 */
package com.taltedex.acid.domain.usecases.googleSignIn

import com.taltedex.acid.data.googleservices.credential.IntentWrapper

import io.reactivex.Single

interface GetGoogleSignInIntent {

    operator fun invoke(): Single<IntentWrapper>
}
