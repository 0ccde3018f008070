/*
 * Renders a registration form and forwards user input to a RegistrationPresenter, which drives the
 * view back through the RegistrationView methods. consume() must inject the presenter before the
 * view is attached, because onAttachedToWindow calls it. On attach, the presenter is notified
 * first and only then are the listeners wired. Text-change subscriptions from addInputListeners
 * are collected and released on detach. isInEditMode checks skip presenter access in the layout
 * editor, where nothing is injected.
 */
package com.taltedex.acid.presentation.views.components.user

import android.content.Context
import android.support.annotation.StringRes
import android.util.AttributeSet
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.taltedex.acid.R
import com.taltedex.acid.presentation.modules.viewgroups.RegistrationModule
import com.taltedex.acid.presentation.presenters.user.RegistrationPresenter
import com.taltedex.acid.presentation.view.onKeyDone
import com.taltedex.acid.presentation.view.onTextChanged
import com.taltedex.acid.presentation.views.activities.ScopedGraphBuilder
import com.taltedex.acid.presentation.views.activities.ScopedGraphConsumer
import com.taltedex.acid.presentation.views.activities.ScopedGraphSupplier
import com.taltedex.acid.presentation.views.components.AcidMaterialEditText
import com.taltedex.acid.presentation.views.components.AcidProgressBar
import com.taltedex.acid.presentation.views.components.PasswordEditText
import com.taltedex.acid.presentation.views.user.RegistrationView
import com.taltedex.acid.presentation.views.viewgroups.LoginContextAware
import com.taltedex.acid.utils.rx.CompositeUnsubscriberImpl
import com.taltedex.acid.utils.tracking.LoginContext

import javax.inject.Inject

class RegistrationViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), RegistrationView, ScopedGraphConsumer, LoginContextAware {

    /**
     * Set only by consume(); reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: RegistrationPresenter

    /**
     * Created on first use by addInputListeners or onDetachedFromWindow; holds the text-change
     * subscriptions until detach.
     */
    private val subscription by lazy { CompositeUnsubscriberImpl() }

    // Child views are looked up on every access
    private val field_email: AcidMaterialEditText
        get() = findViewById(R.id.field_email) as AcidMaterialEditText

    private val field_password: PasswordEditText
        get() = findViewById(R.id.field_password) as PasswordEditText

    private val sign_up_for_newsletter: CheckBox
        get() = findViewById(R.id.sign_up_for_newsletter) as CheckBox

    private val button_register: Button
        get() = findViewById(R.id.button_register) as Button

    private val button_login_facebook: Button
        get() = findViewById(R.id.button_login_facebook) as Button

    private val button_login_google: Button
        get() = findViewById(R.id.button_login_google) as Button

    private val progress_spinner: AcidProgressBar
        get() = findViewById(R.id.progress_spinner) as AcidProgressBar

    /**
     * The presenter's attach hook runs before initializeViewComponents, so anything it calls on
     * the view during attach happens before the click and key handlers exist.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            presenter.onAttachedToWindow()
        }
        // Runs even in edit mode, so a layout preview still shows the email hint and newsletter
        // text.
        initializeViewComponents()
    }

    override fun setLoginContext(loginContext: LoginContext) {
        presenter.setLoginContext(loginContext)
    }

    private fun initializeViewComponents() {
        initializeEmailField()
        // The keyboard done action on the password field submits exactly as the register button
        // does.
        field_password.onKeyDone { onRegisterClicked() }
        initializeNewsletterCheckbox()
        if (!isInEditMode) {
            // Guarded because a bound reference evaluates presenter immediately and would throw
            // when nothing is injected; the lambdas below read presenter only when clicked.
            field_password.onVisibilityChangedListener = presenter::onPasswordVisibilityChanged
        }
        button_register.setOnClickListener { onRegisterClicked() }
        button_login_facebook.setOnClickListener { presenter.onFacebookLoginButtonClicked() }
        button_login_google.setOnClickListener { presenter.onGooglePlusSignInButtonClicked() }
    }

    private fun initializeEmailField() {
        val hintEmail = field_email.context.getString(R.string.hint_email)
        field_email.hint = hintEmail
        field_email.floatingLabelText = hintEmail
        // Email is reported only when the field loses focus, carrying the text at that moment, not
        // on every keystroke.
        field_email.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                presenter.onEmailFieldFocusChange(field_email.text.toString())
            }
        }
    }

    private fun initializeNewsletterCheckbox() {
        sign_up_for_newsletter.setText(R.string.registration_newsletter)
    }

    /**
     * Reads both fields and the checkbox at click time, so the presenter gets the current values
     * rather than anything cached.
     */
    private fun onRegisterClicked() {
        presenter.onRegisterButtonClicked(field_email.text.toString(), field_password.text.toString(),
            sign_up_for_newsletter.isChecked)
    }

    /**
     * The presenter is told about detach before the text-change subscriptions are released.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            presenter.onDetachedFromWindow()
        }
        subscription.unsubscribe()
    }

    override fun showLoginSuccess(email: String) {
        Toast.makeText(context, context.getString(R.string.login_successful_hint, email), Toast.LENGTH_SHORT).show()
    }

    override fun toggleNewsletterCheckbox() {
        sign_up_for_newsletter.toggle()
    }

    override fun showPassword() {
        field_password.showPassword()
    }

    override fun hidePassword() {
        field_password.hidePassword()
    }

    override fun movePasswordCursorToEndOfLine() {
        // Places the caret after the last character, for example at 6 for "secret".
        field_password.setSelection(field_password.text.length)
    }

    override fun setTextForEmail(text: String) {
        field_email.setText(text)
    }

    /**
     * The resource id is resolved to a string here, so the presenter passes ids rather than text.
     */
    override fun setEmailToErrorState(@StringRes stringId: Int) {
        field_email.error = context.getString(stringId)
    }

    override fun setPasswordToErrorState(@StringRes stringId: Int) {
        field_password.error = context.getString(stringId)
    }

    override fun showProgress() {
        progress_spinner.visibility = VISIBLE
    }

    override fun hideProgress() {
        // INVISIBLE rather than GONE keeps the spinner's space in the layout, so other views do
        // not shift when it toggles.
        progress_spinner.visibility = INVISIBLE
    }

    /**
     * The newsletter checkbox is not in this list and stays enabled while the others are disabled;
     * enableViews mirrors the same five views.
     */
    override fun disableViews() {
        field_email.isEnabled = false
        field_password.isEnabled = false
        button_register.isEnabled = false
        button_login_facebook.isEnabled = false
        button_login_google.isEnabled = false
    }

    override fun enableViews() {
        field_email.isEnabled = true
        field_password.isEnabled = true
        button_register.isEnabled = true
        button_login_facebook.isEnabled = true
        button_login_google.isEnabled = true
    }

    override fun moveEmailCursorToEndOfLine() {
        field_email.setSelection(field_email.text.length)
    }

    override fun setTextForPassword(password: String) {
        field_password.setText(password)
    }

    /**
     * Each call adds two more subscriptions to the composite, and they stay active until
     * onDetachedFromWindow unsubscribes them.
     */
    override fun addInputListeners() {
        subscription.add(field_email.onTextChanged { text -> presenter.onEmailFieldTextChange(text) })
        subscription.add(field_password.onTextChanged { text -> presenter.onPasswordFieldTextChange(text) })
    }

    /**
     * The dialog text comes entirely from fixed resources, and the only button simply closes it.
     */
    override fun showFacebookPermissionError(permissionName: String) {
        MaterialDialog.Builder(context)
            .title(R.string.login_register_facebook_email_permission_error_dialog_title)
            .content(R.string.login_register_facebook_email_permission_error_dialog_message)
            .positiveText(R.string.login_register_facebook_email_permission_error_dialog_close_button)
            .positiveColorRes(R.color.accent_primary)
            .show()
    }

    /**
     * Builds a scoped graph from the supplier plus a RegistrationModule bound to this view, then
     * injects presenter; this must happen before the view is attached.
     */
    override fun consume(supplier: ScopedGraphSupplier) {
        ScopedGraphBuilder()
            .supplier(supplier)
            .modules(RegistrationModule(this))
            .build()
            .inject(this)
    }
}
