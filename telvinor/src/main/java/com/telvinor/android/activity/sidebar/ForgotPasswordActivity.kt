/*
 * Lets the user request a password reset for an email address, optionally prefilled from the
 * starting intent. Tapping confirm checks that the field is not empty, then locks the field and
 * shows loading. After a short delay it calls resetPassword with the configured country and
 * language. Both callbacks unlock the form: success shows a toast and closes the screen, while
 * errors map numeric codes to a field error, a toast or a hand-off to VerifyAccountActivity. The
 * back button and the toolbar up button both end in the slide-down exit transition.
 */
package com.telvinor.android.activity.sidebar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.databinding.ActivityForgotPasswordBinding
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.requests.result.RequestError
import com.telvinor.android.requests.result.RequestResult
import com.telvinor.android.ui.activity.transitionExitSlideDownEnterFromScrim
import com.telvinor.android.ui.widget.setTitle
import com.telvinor.android.util.resetPassword
import javax.inject.Inject

class ForgotPasswordActivity : AppCompatActivity() {
    lateinit var binding: ActivityForgotPasswordBinding

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    /**
     * Falls back to an empty string when the extra is absent, which also covers starterIntent
     * called with a null prefilledEmail.
     */
    val email: String
        get() = intent.getStringExtra(EXTRA_PARAM_PREFILLED_EMAIL) ?: ""

    companion object {
        private const val EXTRA_PARAM_PREFILLED_EMAIL = "prefilled_email"
        fun starterIntent(context: Context, prefilledEmail: String? = null): Intent {
            return Intent(context, ForgotPasswordActivity::class.java).apply {
                putExtra(EXTRA_PARAM_PREFILLED_EMAIL, prefilledEmail)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate; the !! throws if orderFlowComponent is null, so the
        // component must exist before this screen starts.
        TakeawayApplication.orderFlowComponent!!.inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.forgotPasswordToolbar)
        setTitle("takeaway", "login_dialog", "reset_password")
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_action_up)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupForgotPasswordButton()
        prefillFields()
    }

    override fun onResume() {
        super.onResume()
        trackingManager.trackScreenName(analyticsScreenNameManager.resetPassword)
    }

    private fun setupForgotPasswordButton() {
        binding.forgotPasswordConfirmButton.setOnClickListener {
            // Only an empty field is rejected locally; any non-empty text is sent as the email.
            val isValid = if (binding.forgotPasswordEmailAddress.text.isEmpty()) {
                binding.forgotPasswordEmailAddress.setErrorText("takeaway", "create_account", "missing_email")
                binding.forgotPasswordEmailAddress.isErrorEnabled = true
                false
            } else {
                binding.forgotPasswordEmailAddress.isErrorEnabled = false
                true
            }
            if (isValid) {
                // The field and button stay in this state until one of the two callbacks resets
                // them.
                binding.forgotPasswordEmailAddress.isEnabled = false
                binding.forgotPasswordConfirmButton.setLoading(true)
                // The request starts 800 ms after the click; the country is read when the delay
                // ends, and error throws IllegalStateException if it is still null at that point.
                Handler().postDelayed({
                    resetPassword(
                        activity = this,
                        country = configRepository.countryLiveData.value ?: error("Country must be set"),
                        language = configRepository.currentLanguage,
                        email = binding.forgotPasswordEmailAddress.text,
                        success = ::onResetPasswordSuccess,
                        error = ::onResetPasswordError
                    )
                }, 800)
            }
        }
    }

    private fun onResetPasswordSuccess(requestResult: RequestResult) {
        this.binding.forgotPasswordConfirmButton.setLoading(false)
        binding.forgotPasswordEmailAddress.isEnabled = true
        Toast.makeText(
            this,
            TextProviderImpl.get("takeaway", "login_dialog", "reset_password_success"),
            Toast.LENGTH_LONG
        ).show()
        finish()
    }

    private fun onResetPasswordError(requestError: RequestError) {
        binding.forgotPasswordConfirmButton.setLoading(false)
        binding.forgotPasswordEmailAddress.isEnabled = true
        // Non-numeric codes become null and fall to the else branch; for example "5" becomes 5 and
        // opens verification, while "abc" shows the generic error toast.
        val errorCode = requestError.errorCode.toIntOrNull()
        when (errorCode) {
            "-2".toIntOrNull() -> {
                Toast.makeText(
                    this,
                    TextProviderImpl.get("takeaway", "dialog", "connection_problem_message"),
                    Toast.LENGTH_LONG
                ).show()
            }
            3 -> {
                binding.forgotPasswordEmailAddress.setErrorText("takeaway", "login_dialog", "reset_password_error_3")
                binding.forgotPasswordEmailAddress.isErrorEnabled = true
            }
            // Code 4 shows the same message as code 3.
            4 -> {
                binding.forgotPasswordEmailAddress.setErrorText("takeaway", "login_dialog", "reset_password_error_3")
                binding.forgotPasswordEmailAddress.isErrorEnabled = true
            }
            5 -> {
                // Passes the email as currently typed in the field, not the prefilled extra, then
                // closes this screen.
                startActivity(VerifyAccountActivity.starterIntent(this, binding.forgotPasswordEmailAddress.text))
                finish()
            }
            else -> {
                Toast.makeText(
                    this,
                    TextProviderImpl.get("takeaway", "login_dialog", "reset_password_error_2"),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun prefillFields() {
        binding.forgotPasswordEmailAddress.setText(this.email)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            // Routing up through onBackPressed applies the same exit transition as the system back
            // button.
            onBackPressed()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super.onBackPressed, so the transition follows the finish that call
        // triggers.
        transitionExitSlideDownEnterFromScrim()
    }
}
