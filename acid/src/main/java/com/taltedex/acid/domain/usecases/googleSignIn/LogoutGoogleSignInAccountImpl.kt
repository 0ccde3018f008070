/*
 * Implements the logout use case by delegating straight to GoogleSignInDataSource.
 */
package com.taltedex.acid.domain.usecases.googleSignIn

import com.taltedex.acid.data.googleservices.credential.GoogleSignInDataSource

import io.reactivex.Completable

import javax.inject.Inject

class LogoutGoogleSignInAccountImpl @Inject constructor(
    private val googleSignInDataSource: GoogleSignInDataSource,
) : LogoutGoogleSignInAccount {

    /**
     * Any error and threading come from the data source's Completable.
     */
    override fun invoke(): Completable {
        return googleSignInDataSource.logoutGoogleSignInAccount()
    }
}
