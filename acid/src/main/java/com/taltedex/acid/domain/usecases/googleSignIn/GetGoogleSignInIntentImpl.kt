/*
 * Implements the sign-in intent use case by handing the request straight to
 * GoogleSignInDataSource.
 */
package com.taltedex.acid.domain.usecases.googleSignIn

import com.taltedex.acid.data.googleservices.credential.GoogleSignInDataSource
import com.taltedex.acid.data.googleservices.credential.IntentWrapper

import io.reactivex.Single

import javax.inject.Inject

class GetGoogleSignInIntentImpl @Inject constructor(
    private val googleSignInDataSource: GoogleSignInDataSource,
) : GetGoogleSignInIntent {

    /**
     * The data source's Single is returned as is, so its errors reach the caller unchanged.
     */
    override fun invoke(): Single<IntentWrapper> {
        return googleSignInDataSource.getSignInIntent()
    }
}
