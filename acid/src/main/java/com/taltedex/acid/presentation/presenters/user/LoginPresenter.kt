/*
 * Declares the callbacks a login view sends to its presenter, from window attach and detach
 * through field edits and button clicks, plus setting the LoginContext.
 */
package com.taltedex.acid.presentation.presenters.user

import com.taltedex.acid.utils.tracking.LoginContext

interface LoginPresenter {
  fun onAttachWindow()

  fun onDetachWindow()

  fun onEmailFieldInputChange(text: CharSequence)

  fun onPasswordFieldInputChange(expectedPassword: CharSequence)

  fun onEmailFieldFocusChange(email: String)

  fun onPasswordVisibilityChanged(shouldShow: Boolean)

  fun onLoginButtonClicked(
    email: String,
    fakePassword: String
  )

  fun onResetPasswordButtonClicked(email: String)

  fun onFacebookLoginButtonClicked()

  fun onGooglePlusSignInButtonClicked()

  fun setLoginContext(loginContext: LoginContext)
}
