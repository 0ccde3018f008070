/*
 * Declares the callbacks a registration view sends to its presenter: window attach and detach,
 * field edits, the newsletter text, the register and social sign-in buttons, and the LoginContext.
 */
package com.taltedex.acid.presentation.presenters.user

import com.taltedex.acid.utils.tracking.LoginContext

interface RegistrationPresenter {
  fun onAttachedToWindow()
  fun onDetachedFromWindow()

  fun onEmailFieldTextChange(email: CharSequence)

  fun onEmailFieldFocusChange(email: String)

  fun onPasswordFieldTextChange(password: CharSequence)

  fun onNewsletterTextClicked()

  fun onRegisterButtonClicked(
      email: String,
      password: String,
      isNewsletterChecked: Boolean
  )

  fun onPasswordVisibilityChanged(checked: Boolean)

  fun onFacebookLoginButtonClicked()

  fun onGooglePlusSignInButtonClicked()

  fun setLoginContext(loginContext: LoginContext)
}
