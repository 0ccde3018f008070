/*
 * Signs the Google account out and provides the sign-in Intent reactively.
 */
package com.taltedex.acid.data.googleservices.credential

import io.reactivex.Completable
import io.reactivex.Single

interface GoogleSignInDataSource {
    fun logoutGoogleSignInAccount(): Completable
    fun getSignInIntent(): Single<IntentWrapper>
}
