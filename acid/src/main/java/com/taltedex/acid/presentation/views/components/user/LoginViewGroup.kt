/*
 * Implements an Android login screen as a FrameLayout that serves as the passive view for a login
 * presenter. The hosting screen calls consume() to inject the presenter and keyboard helper, and
 * this must happen before the view is attached. On attach the view notifies the presenter and
 * wires its fields and buttons so that user input and taps go to the presenter. The presenter then
 * calls back through the LoginView methods to set errors, text, progress and enabled state.
 * Text-change listeners added on request are gathered in one composite and released on detach.
 */
package com.taltedex.acid.presentation.views.components.user

import android.content.Context
import android.support.annotation.StringRes
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.taltedex.acid.R
import com.taltedex.acid.presentation.modules.viewgroups.LoginModule
import com.taltedex.acid.presentation.presenters.user.LoginPresenter
import com.taltedex.acid.presentation.view.trimmedText
import com.taltedex.acid.presentation.view.onKeyDone
import com.taltedex.acid.presentation.view.onTextChanged
import com.taltedex.acid.presentation.views.activities.ScopedGraphConsumer
import com.taltedex.acid.presentation.views.activities.ScopedGraphSupplier
import com.taltedex.acid.presentation.views.activities.ScopedGraphBuilder
import com.taltedex.acid.presentation.views.components.AcidMaterialEditText
import com.taltedex.acid.presentation.views.components.AcidProgressBar
import com.taltedex.acid.presentation.views.components.PasswordEditText
import com.taltedex.acid.presentation.views.user.LoginView
import com.taltedex.acid.presentation.views.viewgroups.LoginContextAware
import com.taltedex.acid.utils.KeyboardUtil
import com.taltedex.acid.utils.rx.CompositeUnsubscriberImpl
import com.taltedex.acid.utils.tracking.LoginContext

import javax.inject.Inject

class LoginViewGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LoginView, ScopedGraphConsumer, LoginContextAware {

    /**
     * Both lateinit fields are filled only by consume(); reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var keyboardUtil: KeyboardUtil
    @Inject lateinit var presenter: LoginPresenter
    /**
     * Created lazily on first use, which may be the unsubscribe on detach if the presenter never
     * asked for input listeners.
     */
    private val subscription by lazy { CompositeUnsubscriberImpl() }

    // Child views are looked up on every access, without caching
    private val field_email: AcidMaterialEditText
        get() = findViewById(R.id.field_email) as AcidMaterialEditText
    private val field_password: PasswordEditText
        get() = findViewById(R.id.field_password) as PasswordEditText
    private val button_login: Button
        get() = findViewById(R.id.button_login) as Button
    private val button_forgot_password: Button
        get() = findViewById(R.id.button_forgot_password) as Button
    private val button_login_facebook: Button
        get() = findViewById(R.id.button_login_facebook) as Button
    private val button_login_google: Button
        get() = findViewById(R.id.button_login_google) as Button
    private val progress_spinner: AcidProgressBar
        get() = findViewById(R.id.progress_spinner) as AcidProgressBar

    /**
     * Attaching again reruns initializeViewComponents, and the new listeners replace the earlier
     * ones on each view.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Layout previews skip the presenter because nothing injects it there.
        if (!isInEditMode) presenter.onAttachWindow()
        initializeViewComponents()
    }

    override fun setLoginContext(loginContext: LoginContext) {
        presenter.setLoginContext(loginContext)
    }

    private fun initializeViewComponents() {

        // Runs only when the email field loses focus, passing its trimmed text so the presenter
        // can check it.
        field_email.setOnFocusChangeListener { _, hasFocus: Boolean ->
            if (!hasFocus) {
                presenter.onEmailFieldFocusChange(field_email.trimmedText)
            }
        }
        field_password.onKeyDone {
            onLoginClicked()
        }
        // Uses a function reference, so every visibility toggle of the password field calls the
        // presenter directly.
        if (!isInEditMode) field_password.onVisibilityChangedListener = presenter::onPasswordVisibilityChanged
        button_login.setOnClickListener {
            onLoginClicked()
        }
        button_forgot_password.setOnClickListener {
            onForgotPasswordClicked()
        }
        button_login_facebook.setOnClickListener {
            presenter.onFacebookLoginButtonClicked()
        }
        button_login_google.setOnClickListener {
            presenter.onGooglePlusSignInButtonClicked()
        }
    }

    /**
     * Trims the email but sends the password exactly as typed, so leading or trailing spaces stay
     * part of it.
     */
    private fun onLoginClicked() {
        presenter.onLoginButtonClicked(field_email.trimmedText,
                field_password.text.toString())
    }

    private fun onForgotPasswordClicked() {
        // Clears any password error first, because a reset request is about the email only.
        field_password.error = null
        presenter.onResetPasswordButtonClicked(field_email.trimmedText)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) presenter.onDetachWindow()
        // Drops the text-change listeners registered through addInputFieldListeners so they don't
        // outlive the view.
        subscription.unsubscribe()
    }

    override fun showLoginSuccess(email: String) {
        Toast.makeText(context, context.getString(R.string.login_successful_hint, email),
                Toast.LENGTH_SHORT).show()
    }

    override fun showLoginError() {
        showToast(R.string.email_or_password_wrong)
    }

    override fun showEmailValidityError() {
        field_email.error = context.getString(R.string.authentication_login_invalid_email)
    }

    override fun showFacebookPermissionError(permissionName: String) {
        MaterialDialog.Builder(context)
                .title(R.string.login_register_facebook_email_permission_error_dialog_title)
                .content(R.string.login_register_facebook_email_permission_error_dialog_message)
                .positiveText(R.string.login_register_facebook_email_permission_error_dialog_close_button)
                .positiveColorRes(R.color.accent_primary)
                .show()
    }

    override fun requestFocusOnEmailField() {
        // If the field already has focus, clearFocus fires the focus listener with false, so the
        // presenter's email check runs before focus returns.
        field_email.clearFocus()
        field_email.requestFocus()
    }

    override fun showPasswordEmptyError() {
        field_password.error = context.getString(R.string.empty_password_error)
    }

    override fun showPassword() {
        field_password.showPassword()
    }

    override fun movePasswordCursorToEndOfLine() {
        // Puts the cursor after the last character; for text "abc" the length is 3, so the
        // selection is index 3.
        field_password.setSelection(field_password.text.length)
    }

    override fun hidePassword() {
        field_password.hidePassword()
    }

    override fun setTextForEmail(trimEmail: String) {
        field_email.setText(trimEmail)
    }

    /**
     * The presenter decides when typing starts being reported; each returned handle goes into the
     * composite for release on detach.
     */
    override fun addInputFieldListeners() {
        subscription.add(field_email.onTextChanged {
            presenter.onEmailFieldInputChange(it)
        })
        subscription.add(field_password.onTextChanged {
            presenter.onPasswordFieldInputChange(it)
        })
    }

    override fun moveEmailCursorToEndOfLine() {
        field_email.setSelection(field_email.text.length)
    }

    override fun setTextForPassword(password: String) {
        field_password.setText(password)
    }

    override fun hideKeyboard() {
        // The keyboard helper is given the password field as the view to hide the keyboard from.
        keyboardUtil.hideKeyboard(field_password)
    }

    override fun showEmptyEmailError() {
        // Uses the same message as showEmailValidityError, so an empty email looks the same to the
        // user as an invalid one.
        field_email.error = context.getString(R.string.authentication_login_invalid_email)
    }

    override fun showToast(@StringRes resString: Int) {
        Toast.makeText(context, resString, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress() {
        progress_spinner.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // GONE rather than INVISIBLE, so the spinner takes no layout space while hidden.
        progress_spinner.visibility = View.GONE
    }

    /**
     * The forgot-password button is left out here and in disableViews, so it keeps its own enabled
     * state while a login is in progress.
     */
    override fun enableViews() {
        field_email.isEnabled = true
        field_password.isEnabled = true
        button_login.isEnabled = true
        button_login_facebook.isEnabled = true
        button_login_google.isEnabled = true
    }

    override fun disableViews() {
        field_email.isEnabled = false
        field_password.isEnabled = false
        button_login.isEnabled = false
        button_login_facebook.isEnabled = false
        button_login_google.isEnabled = false
    }

    /**
     * Builds a scoped graph from the supplier with LoginModule bound to this view, then injects
     * keyboardUtil and presenter into it.
     */
    override fun consume(supplier: ScopedGraphSupplier) {
        ScopedGraphBuilder()
                .supplier(supplier)
                .modules(LoginModule(this))
                .build()
                .inject(this)
    }

}
