/*
 * Implements GoogleSignInDataSource over an injected GoogleSignInClient. Logout signs out only
 * when a last signed-in account exists and otherwise completes at once; the sign-in Intent is read
 * eagerly and wrapped in a Single.
 */
package com.taltedex.acid.data.googleservices.credential

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class GoogleSignInDataSourceImpl @Inject constructor(
        private val googleSignInClient: GoogleSignInClient,
        private val context: Context
) : GoogleSignInDataSource {
    override fun logoutGoogleSignInAccount(): Completable =
            Completable.create { emitter ->
                if (GoogleSignIn.getLastSignedInAccount(context) != null) {
                    TaskWrapper(googleSignInClient.signOut(), OnSuccessListener {
                        emitter.onComplete()
                    }, OnFailureListener {
                        Timber.e("Unknown error logging out user from SignIn")
                        // The failure's own exception is not passed on; subscribers receive a
                        // generic RuntimeException.
                        emitter.onError(RuntimeException("Unkown error logging out user from SignIn"))
                    })
                } else {
                    Timber.d("No google account found, the logout operation is not needed.")
                    emitter.onComplete()
                }
            }

    /**
     * The Intent is read when this method is called, not when the Single is subscribed.
     */
    override fun getSignInIntent(): Single<IntentWrapper> {
        val signInIntent = googleSignInClient.signInIntent
        return Single.just(IntentWrapper(signInIntent))
    }
}
