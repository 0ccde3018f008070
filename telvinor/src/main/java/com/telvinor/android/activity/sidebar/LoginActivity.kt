/*
 * Shows an email and password sign-in screen whose setup comes from the intent extras that
 * starterIntent writes, and sends the checked credentials to LoginViewModel. Results come back
 * through the view model's LiveData observers. Success ends the activity with RESULT_OK and a
 * message extra. Failure resets the button and hands the error to LegacyTools, and a two-factor
 * result opens LoginVerificationActivity for a result. onActivityResult sends an approved
 * verification into the same success path and passes every other request code to the social login
 * fragment.
 */
package com.telvinor.android.activity.sidebar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.telvinor.android.LegacyTools
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper
import com.telvinor.android.activity.sidebar.login.LoginViewModel
import com.telvinor.android.activity.sidebar.login.SocialLoginFragment
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.databinding.ActivityLoginBinding
import com.telvinor.android.deprecateddata.EmergencyMessage
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.activity.transitionExitSlideDownEnterFromScrim
import com.telvinor.android.ui.widget.setTitle
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * @property factory provides [LoginViewModel]
 * @property trackingManager tracks the sign-in screen name
 * @property leanplumHelper client of Leanplum SDK
 * @property analyticsScreenNameManager provides typesafe values for screen names that are used by trackingManager
 * @property deliveryType delivery type passed in starterIntent
 */
class LoginActivity : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var leanplumHelper: LeanplumHelper

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var loginTypeMapper: AnalyticsLoginTypeMapper

    /**
     * Built on first read with the injected factory, so nothing may read it before the inject call
     * in onCreate; the first read is in setupAuthenticationObservers, which runs after injection.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this, factory).get(LoginViewModel::class.java)
    }

    // Intent extras.
    private var deliveryType: String? = null

    /**
     * Read from "analytics_link_type" with a non-nullable cast, so every launching intent must
     * carry this extra; starterIntent always puts it.
     */
    private lateinit var linkType: AnalyticsLoginVerificationLinkType

    /**
     * Resolved from the "referralScreen" name; when the lookup returns null it falls back to
     * UNDEFINED, so it is never null after onCreate.
     */
    private lateinit var referralScreen: AnalyticsScreenName

    /**
     * Kept only so that activity results other than login verification can be forwarded to it.
     */
    private lateinit var socialLoginFragment: SocialLoginFragment

    lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.loginToolbar)

        // Must run before the setup calls below, which touch the injected fields and the lazy view
        // model.
        TakeawayApplication.getFeatureComponent()?.inject(this)

        setTitle("takeaway", "sidebar", "sign_in_button")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        linkType = intent.getSerializableExtra("analytics_link_type") as AnalyticsLoginVerificationLinkType
        referralScreen =
            AnalyticsScreenName[intent.getStringExtra("referralScreen").orEmpty()] ?: AnalyticsScreenName.UNDEFINED
        deliveryType = intent.getStringExtra("delivery_type")

        // The cast assumes the layout hosts a SocialLoginFragment under this id.
        socialLoginFragment =
            supportFragmentManager.findFragmentById(R.id.socialLoginView) as SocialLoginFragment

        setupInputFields()
        setupLoginButton()
        setupCreateAccountButton()
        setupAuthenticationObservers()
    }

    override fun onResume() {
        super.onResume()
        trackingManager.trackScreenName(analyticsScreenNameManager.signIn)
    }

    private fun setupInputFields() {
        // The link inside the password field opens password recovery, prefilled with whatever
        // email is typed at that moment.
        binding.loginPasswordEditText.setOnLinkClickListener {
            startActivity(
                ForgotPasswordActivity.starterIntent(
                    context = this,
                    prefilledEmail = binding.loginEmailEditText.text
                )
            )
        }
        binding.loginEmailEditText.setText(intent.getStringExtra("prefilled_email").orEmpty())
        // The password always starts empty, even when an email is prefilled.
        binding.loginPasswordEditText.setText("")
    }

    private fun setupLoginButton() {
        binding.loginConfirmButton.setOnClickListener {
            // Both fields are checked even after the first fails, so the user sees every empty
            // field marked at once.
            var errorInDatasets = false

            if (binding.loginEmailEditText.text.isEmpty()) {
                binding.loginEmailEditText.isErrorEnabled = true
                errorInDatasets = true
            } else {
                binding.loginEmailEditText.isErrorEnabled = false
            }

            if (binding.loginPasswordEditText.text.isEmpty()) {
                binding.loginPasswordEditText.isErrorEnabled = true
                errorInDatasets = true
            } else {
                binding.loginPasswordEditText.isErrorEnabled = false
            }

            if (!errorInDatasets) {
                hideKeyboard(it)
                // Loading is switched off again only by the failure and two-factor observers; on
                // success the activity finishes instead.
                binding.loginConfirmButton.setLoading(true)
                viewModel.authenticateUser(
                    binding.loginEmailEditText.text.trim { char -> char <= ' ' },
                    binding.loginPasswordEditText.text,
                    linkType,
                    referralScreen,
                    deliveryType
                )
            }
        }
    }

    private fun hideKeyboard(view: View) {
        getSystemService(Context.INPUT_METHOD_SERVICE)?.let {
            val imm = it as InputMethodManager?
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun setupCreateAccountButton() {
        // Only a CHECKOUT referral hides sign-up; every other screen, UNDEFINED included, shows
        // it.
        if (shouldHideSignupButton())
            binding.loginSignupButton.visibility = View.GONE
        else {
            binding.loginSignupButton.visibility = View.VISIBLE
            binding.loginSignupButton.setOnClickListener {
                startActivity(
                    CreateAccountActivity.starterIntent(
                        this,
                        binding.loginEmailEditText.text,
                        null,
                        AnalyticsScreenName.LOGIN.screenName,
                        linkType
                    )
                )
                // Finishing here means the account creation screen replaces sign-in, so going back
                // does not return to this screen.
                finish()
            }
        }
    }

    private fun shouldHideSignupButton(): Boolean {
        return (AnalyticsScreenName.CHECKOUT == referralScreen)
    }

    private fun setupAuthenticationObservers() {
        // Each observer is tied to this activity's lifecycle and stops firing once it is
        // destroyed.
        viewModel.loginSuccess.observe(this) {
            onLoginSuccess(it.message, it.user.email)
        }
        viewModel.loginFailure.observe(this) {
            binding.loginConfirmButton.setLoading(false)
            LegacyTools.getInstance().handleLoginRequestError(it, this, dataset)
        }
        // The verification screen gets the same trimmed email and the raw password, and its reply
        // is matched by the request code in onActivityResult.
        viewModel.twoFactorAuthenticationResult.observe(this) {
            binding.loginConfirmButton.setLoading(false)
            startActivityForResult(
                LoginVerificationActivity.starterIntent(
                    this,
                    binding.loginEmailEditText.text.trim { char -> char <= ' ' },
                    binding.loginPasswordEditText.text,
                    it,
                    linkType
                ),
                LOGIN_VERIFICATION_REQUEST_CODE
            )
        }

        // Each emitted message is wrapped and shown through the base activity.
        viewModel.emergencyMessage.observe(this) { message ->
            showEmergencyMessage(EmergencyMessage(message))
        }
    }

    /**
     * The message defaults to null because the verification path has none to pass, and a null
     * email skips the Leanplum user id.
     */
    private fun onLoginSuccess(message: String? = null, email: String?) {
        email?.run {
            //Set userid to Leanplum.
            leanplumHelper.setUserId(this)
        }

        val intent = Intent()
        currentFocus?.clearFocus()

        // The caller reads the message under SUCCESS_MESSAGE, and that extra is null after
        // two-factor verification.
        intent.putExtra(SUCCESS_MESSAGE, message)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                dismissKeyboard(this)
                finish()
                // Runs after finish so that the exit uses the slide-down animation, the same one
                // used on back.
                transitionExitSlideDownEnterFromScrim(this)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        transitionExitSlideDownEnterFromScrim(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Verification results are matched first, and any other request code goes to the social
        // login fragment unchanged.
        when (requestCode) {
            LOGIN_VERIFICATION_REQUEST_CODE -> {
                // A cancel or a missing data intent is ignored, which leaves the sign-in screen
                // open for another try.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    onLoginSuccess(
                        email = data.getStringExtra(USER_EMAIL)
                    )
                }
            }
            else -> socialLoginFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {

        const val SUCCESS_MESSAGE = "success_message"
        const val USER_EMAIL = "user_email"

        /**
         * Any result arriving with this code is handled as login verification and never reaches
         * the social fragment.
         */
        private const val LOGIN_VERIFICATION_REQUEST_CODE = 8017

        /**
         * @param email optional email address field for auto-fill
         */
        @JvmStatic
        fun starterIntent(
            context: Context,
            email: String? = null,
            referralScreen: AnalyticsScreenName,
            verificationLinkType: AnalyticsLoginVerificationLinkType,
            deliveryType: String? = null
        ): Intent {
            // The keys must match those read in onCreate and setupInputFields. A null email or
            // delivery type is stored as a null extra and read back as null.
            return Intent(context, LoginActivity::class.java).apply {
                putExtra("prefilled_email", email)
                putExtra("referralScreen", referralScreen.screenName)
                putExtra("analytics_link_type", verificationLinkType)
                putExtra("delivery_type", deliveryType)
            }
        }
    }

}
