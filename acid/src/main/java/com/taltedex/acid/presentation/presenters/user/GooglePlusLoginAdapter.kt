/*
 * Runs a Google sign-in and turns its result into an Authorization. login stores the callback and
 * connects the Google API client on the schedulers from threadTransformer. When the connection
 * succeeds, it starts the sign-in activity with request code 139; when it fails, the error is
 * logged and passed to onError. The sign-in result arrives later in onActivityResult, which reads
 * the stored callback, so login must be called first.
 */
package com.taltedex.acid.presentation.presenters.user

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.taltedex.acid.R
import com.taltedex.acid.data.googleservices.base.GetConnectedGoogleApiClient
import com.taltedex.acid.presentation.helpers.googleservices.GoogleSignInIntentProvider
import com.taltedex.acid.presentation.views.activities.activityresult.ActivityResultListener
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.redpill.model.user.Authorization
import com.google.android.gms.auth.api.Auth
import timber.log.Timber

class GooglePlusLoginAdapter(
  private val activity: Activity,
  private val googleSignInIntentProvider: GoogleSignInIntentProvider,
  private val connectGoogleApiClient: GetConnectedGoogleApiClient,
  private val threadTransformer: ThreadTransformer
) : SocialLoginAdapter, ActivityResultListener {

  /**
   * Set by login and read only when the activity result arrives.
   */
  private var callback: LoginAdapterCallback? = null

  override
  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
    // Results carrying any other request code are not read and also return true.
    if (requestCode != GOOGLE_SIGN_IN_REQUEST_CODE) return true

    val googleSignInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
    return when {
      googleSignInResult == null -> true
      googleSignInResult.isSuccess -> {
        val signInAccount = googleSignInResult.signInAccount

        // A successful result still needs both a stored callback and an account. Without either,
        // the user gets a generic error toast and the method returns false.
        if (callback != null && signInAccount != null) {
          val authorization = Authorization().apply {
            email = signInAccount.email
            googleToken = signInAccount.idToken
            name = signInAccount.displayName
            profilePicture = signInAccount.photoUrl
          }
          callback?.onLogin(
              authorization,
              "google+"
          )

          true
        } else {
          Toast.makeText(activity, R.string.login_error_google_plus_generic_message, Toast.LENGTH_SHORT).show()
          false
        }
      }
      else                       -> {
        // Any unsuccessful sign-in goes to the callback with its status text, and no toast is
        // shown.
        callback?.onError(RuntimeException("Google sign-in did not complete: ${googleSignInResult.status}"))
        true
      }
    }
  }

  override
  fun login(callback: LoginAdapterCallback?) {
    this.callback = callback

    connectGoogleApiClient()
        .compose(threadTransformer.applySingleSchedulers())
        .subscribe({ handleLoginSuccess() }, { throwable -> handleLoginError(throwable) })
  }

  private fun handleLoginSuccess() {
    activity.startActivityForResult(
        googleSignInIntentProvider.signInIntent,
        GOOGLE_SIGN_IN_REQUEST_CODE
    )
  }

  private fun handleLoginError(throwable: Throwable) {
    Timber.d("An error happened during google api client connection")
    callback?.onError(throwable)
  }

  companion object {

    const val GOOGLE_SIGN_IN_REQUEST_CODE = 139
  }
}
