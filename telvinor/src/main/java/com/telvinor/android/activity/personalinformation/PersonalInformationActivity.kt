/*
 * Lets the user view and edit the contact email and the newsletter subscription, switching
 * behaviour by login state. onCreate reads the emails from intent extras, or from saved state
 * after recreation, passes them to the view model's init, and then observes its view states. Each
 * state handler first calls handleLoadingState, which derives the loading state from the view
 * model's current value and enables or disables the widgets. Logged-in users get a read-only email
 * and a switch that saves at once. Other users edit the email, and a save button stays enabled
 * only while not loading, after a change, and with a valid address.
 */
package com.telvinor.android.activity.personalinformation

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.data.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel
import com.telvinor.android.core.personalinformation.PersonalInformationViewState
import com.telvinor.android.databinding.SidebarPreferencesDialogBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setConnectionErrorMessage
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.ui.widget.setTitle
import javax.inject.Inject

class PersonalInformationActivity @Inject constructor() : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    /**
     * The lazy delegate delays creation until first use in onCreate, after the injected factory
     * has been set.
     */
    private val viewModel by lazy {
        ViewModelProvider(this@PersonalInformationActivity, factory).get(PersonalInformationViewModel::class.java)
    }

    lateinit var binding: SidebarPreferencesDialogBinding
    /**
     * Set by edits to the email or the switch and cleared when a save is sent; together with
     * isEmailValid it gates the save button.
     */
    private var areParamsChanged = false
    /**
     * Updated only by the text watcher, so it stays false, and saving stays disabled, until the
     * user types.
     */
    private var isEmailValid = false

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.featureComponent?.inject(this@PersonalInformationActivity)
        super.onCreate(savedInstanceState)

        binding = SidebarPreferencesDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes an empty string.
        val loggedInEmail = intent.getStringExtra(LOGGED_IN_EMAIL).orEmpty()
        // In case of savedInstanceState not null (screen rotation, resume after death) email in edit text should be the same as before
        val emailInEdit = savedInstanceState?.getString(EMAIL_IN_EDIT)
            ?: intent.getStringExtra(NOT_LOGGED_IN_EMAIL).orEmpty()
        viewModel.init(loggedInEmail, emailInEdit)

        initUI()
        subscribeToStates()
    }

    private fun initUI() {
        // Setting up toolbar
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle("takeaway", "personal_info", "dialog_title")

        // Setting up edit text
        binding.newsletterEditTextPreference.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.newsletterEditTextPreference.changeListener = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every keystroke pushes the text to the view model, marks the form as changed, and
            // revalidates it, which also updates the error hint.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setUserEmail(s?.toString().orEmpty())
                areParamsChanged = true
                isEmailValid = s != null && isValidEmail(s)
                handleSaveButtonState()
            }
        }
        binding.newsletterEditTextPreference.hint = TextProviderImpl.get("checkout", "contact", "email")
    }

    private fun subscribeToStates() {
        viewModel.viewState.observe(this, Observer(::observeViewStates))
    }

    private fun observeViewStates(state: PersonalInformationViewState) {
        when (state) {
            is PersonalInformationViewState.LoginStatusRetrieved -> handleLoginStatus(state.isUserLoggedIn)
            is PersonalInformationViewState.NewsletterPreferenceRetrieved -> handleNewsletterSwitch(state.isSubscribed, state.messageNumber)
            is PersonalInformationViewState.Error -> handleErrorState(state.reason, state.previousSwitchState)
            is PersonalInformationViewState.Loading -> handleLoadingState()
        }
    }

    /**
     * Loading flags are reset first, then the widgets are set up for the login state, and finally
     * the subscription is looked up for the shown email.
     */
    private fun handleLoginStatus(isLoggedIn: Boolean) {
        handleLoadingState()

        with(binding) {
            when {
                isLoggedIn -> {
                    newsletterEditTextPreference.text = viewModel.getUserEmail()
                    newsletterEditTextPreference.setEnabled(false)
                    preferenceSaveButton.visibility = View.GONE
                    // Logged-in users save immediately on every toggle, with no save button.
                    newsletterSwitchPreference.preferenceChangeListener = { isChecked: Boolean -> saveNewsletterPreference(isChecked) }
                }
                !isLoggedIn -> {
                    newsletterEditTextPreference.text = viewModel.getUserEmail()
                    newsletterEditTextPreference.setEnabled(true)
                    // Logged-out users only mark the form as changed, and the save button sends
                    // the switch's current state.
                    newsletterSwitchPreference.preferenceChangeListener = {
                        areParamsChanged = true
                        handleSaveButtonState()
                    }
                    with(preferenceSaveButton) {
                        visibility = View.VISIBLE
                        text = TextProviderImpl.get("takeaway", "personal_info", "save_button")
                        setOnClickListener {
                            saveNewsletterPreference(newsletterSwitchPreference.checked)
                        }
                    }
                }
            }
        }
        checkEmailSubscriptionStatus()
    }

    private fun handleNewsletterSwitch(preference: Boolean, message: Int?) {
        handleLoadingState()

        binding.newsletterSwitchPreference.setChecked(preference, false, false)

        // A toast appears only for message numbers 0 to 3; null or any other number shows nothing.
        getToastMessage(message)?.apply {
            Toast.makeText(this@PersonalInformationActivity, this, Toast.LENGTH_LONG).show()
        }
    }

    private fun handleErrorState(error: Throwable?, previousSwitchState: Boolean) {
        handleLoadingState()

        // On failure the switch goes back to the state it had before the attempt; the dialog
        // appears only when a Throwable is present.
        binding.newsletterSwitchPreference.setChecked(previousSwitchState, false, false)
        error?.run {
            TakeawayAlertDialog(this@PersonalInformationActivity)
                .setConnectionErrorMessage()
                .setOkButtonAsPositive()
                .show()
        }
    }

    private fun handleLoadingState() {
        with(binding) {
            // Loading is read from the current LiveData value, not passed in, so every handler can
            // call this whatever state triggered it.
            val isLoading = viewModel.viewState.value is PersonalInformationViewState.Loading
            newsletterSwitchPreference.inProgress = isLoading
            newsletterSwitchPreference.setEnabled(!isLoading)
            // The email stays disabled whenever the LOGGED_IN_EMAIL extra is present, even when
            // not loading.
            newsletterEditTextPreference.setEnabled(!isLoading && !intent.hasExtra(LOGGED_IN_EMAIL))
        }
        handleSaveButtonEnableState()
    }

    private fun handleSaveButtonEnableState() {
        // For example, after a valid edit while not loading this gives true; once saving sets
        // areParamsChanged to false it gives false.
        binding.preferenceSaveButton.isEnabled = viewModel.viewState.value !is PersonalInformationViewState.Loading && areParamsChanged && isEmailValid
    }

    private fun handleSaveButtonState() {
        handleSaveButtonEnableState()
        // The invalid-email error is shown whenever the last validation failed, including for
        // empty text.
        binding.newsletterEditTextPreference.error = if (isEmailValid) {
            null
        } else {
            TextProviderImpl.get("checkout", "contact", "invalid_email_error")
        }
    }

    /**
     * The subscription is fetched only when the shown email passes validation; otherwise the
     * switch is set unchecked and no request is made.
     */
    private fun checkEmailSubscriptionStatus() {
        binding.newsletterEditTextPreference
            .text
            .takeIf { isValidEmail(it) }
            ?.let {
                viewModel.getSubscription()
            } ?: run {
            binding.newsletterSwitchPreference.setChecked(false, false)
        }
    }

    override fun onResume() {
        super.onResume()  
        
        // The description key is set on every resume. It depends on whether the application is a
        // Dataset with isTalteDex set to true.
        binding.newsletterSwitchPreference.descriptionStringName = if ((application as? Dataset)?.isTalteDex == true) "toggle_message_dh" else "toggle_message"
        // The screen name is tracked again on every resume, not just on creation.
        viewModel.trackingManager.trackScreenName(analyticsScreenNameManager.personalData)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The current text is saved so that onCreate restores it from EMAIL_IN_EDIT in preference
        // to the intent extra.
        outState.putString(EMAIL_IN_EDIT, binding.newsletterEditTextPreference.text)
        super.onSaveInstanceState(outState)
    }

    private fun saveNewsletterPreference(isChecked: Boolean) {
        // The dirty flag is cleared before the request, so the save button stays disabled after
        // saving until the next edit.
        areParamsChanged = false
        viewModel.setSubscription(isChecked)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> false
        }
    }

    /**
     * Characters up to and including space are trimmed from both ends before matching Android's
     * email pattern.
     */
    private fun isValidEmail(target: CharSequence): Boolean = Patterns.EMAIL_ADDRESS.matcher(target.trim { it <= ' ' }).matches()

    private fun getToastMessage(message: Int?) =
        if (message != null && message in 0..3) {
            TextProviderImpl.get(
                "takeaway", "personal_info",
                when (message) {
                    0 -> "login_unsubscribe_toast"
                    1 -> "login_subscribe_toast"
                    2 -> "unsubscribe_toast"
                    3 -> "subscribe_toast"
                    else -> "connection_error"
                }
            )
        } else null

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide-right animation runs for both the system back button and the toolbar up
        // button, because onOptionsItemSelected routes home here.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
    }

    companion object {

        /**
         * These are intent and saved-state keys; the presence of LOGGED_IN_EMAIL also decides
         * whether the email field can be edited.
         */
        const val LOGGED_IN_EMAIL = "logged_in_email"
        const val NOT_LOGGED_IN_EMAIL = "logged_off_email"
        const val EMAIL_IN_EDIT = "email_in_edit"
    }
}
