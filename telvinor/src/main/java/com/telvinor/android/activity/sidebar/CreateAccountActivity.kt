/*
 * Runs the sign-up screen: it collects email, password, password confirmation, name and a
 * newsletter choice, checks them locally, and hands them to CreateAccountViewModel.registerUser.
 * onCreate injects dependencies, builds the views, runs the setup steps and then observes three
 * view-model streams. A proceed value opens VerifyAccountActivity and closes this screen; each
 * legalUrls value rebuilds the legal text; each registrationError code is turned into a field
 * error or a toast. The view model is created lazily with the injected factory, so it must not be
 * touched before injection in onCreate.
 */
package com.telvinor.android.activity.sidebar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper
import com.telvinor.android.activity.sidebar.login.SocialLoginFragment
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.createaccount.CreateAccountViewModel
import com.telvinor.android.databinding.ActivityCreateAccountBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.domain.config.model.LoyaltyShopVersion
import com.telvinor.android.externals.LinkSpan
import com.telvinor.android.repositories.config.LegalUrls
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper
import com.telvinor.android.repositories.userregistration.result.UserRegistrationErrorCodes
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.activity.transitionExitSlideDownEnterFromScrim
import com.telvinor.android.ui.widget.TakeawayEditText
import com.telvinor.android.ui.widget.fromHTML
import com.telvinor.android.ui.widget.getChildren
import com.telvinor.android.ui.widget.setTitle
import com.telvinor.android.ui.widget.toSpannable
import javax.inject.Inject

/**
 * Activity used for creating account.
 */
class CreateAccountActivity : BaseActivity() {

    companion object {

        /**
         * Creates a starter intent for [CreateAccountActivity].
         */
        @JvmStatic
        fun starterIntent(context: Context, prefilledEmail: String? = null, prefilledName: String? = null, referralScreen: String? = null, analyticsLinkType: AnalyticsLoginVerificationLinkType): Intent =
            Intent(context, CreateAccountActivity::class.java).apply {
                // These extra keys must match the ones prefillFields reads, or the fields start
                // empty.
                putExtra("prefilled_email", prefilledEmail)
                putExtra("prefilled_name", prefilledName)
                putExtra("referralScreen", referralScreen)
                putExtra("analytics_link_type", analyticsLinkType)
            }
    }

    /**
     * Filled by the inject call at the start of onCreate; reading any of these earlier throws
     * because they are lateinit.
     */
    @Inject lateinit var factory: ViewModelInjectionFactory
    @Inject lateinit var trackingManager: TrackingManager
    @Inject lateinit var leanplumHelper: LeanplumHelper
    @Inject lateinit var loginTypeMapper: AnalyticsLoginTypeMapper
    @Inject lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    lateinit var binding: ActivityCreateAccountBinding
    /**
     * ViewModelProvider keeps the same instance across configuration changes, so pending
     * registration state survives a rotation.
     */
    private val viewModel: CreateAccountViewModel by lazy {
        ViewModelProvider(this, factory).get(CreateAccountViewModel::class.java)
    }
    /**
     * Looked up from the layout in onCreate and used only to forward activity results.
     */
    private lateinit var socialLoginFragment: SocialLoginFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so that the lateinit fields and the lazy view model
        // have their factory; a null component throws at the !! here.
        TakeawayApplication.getOrderFlowComponent()!!.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityCreateAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.signupToolbar)
        // Uses the same text keys as buttonTitle in createLegalText, so the title and the button
        // named in the legal text read alike.
        setTitle("takeaway", "login_dialog", "register")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The non-null cast throws if the layout holds no fragment with this id or one of another
        // type.
        socialLoginFragment = supportFragmentManager.findFragmentById(R.id.socialLoginView) as SocialLoginFragment

        setupInputFields()
        setupNewsletterCheckbox()
        setupCreateAccountButton()
        // Called with null first, so the legal text shows without a points-collection link until
        // legalUrls emits.
        setupLegalText()
        setupLoginButton()
        prefillFields()

        // Finishing removes the sign-up screen from the back stack, so back from verification does
        // not return here.
        viewModel.proceed.observe(this, Observer {
            startActivity(VerifyAccountActivity.starterIntent(this, it))
            finish()
        })

        viewModel.legalUrls.observe(this, Observer {
            setupLegalText(it)
        })

        // Each value is a raw Int error code that onCreateAccountError maps to a UI reaction.
        viewModel.registrationError.observe(this, Observer {
            onCreateAccountError(it)
        })
    }

    override fun onResume() {
        super.onResume()
        // Tracked in onResume, so the screen name is sent every time the screen comes back to the
        // foreground, not only on creation.
        trackingManager.trackScreenName(analyticsScreenNameManager.createAccount)
    }

    /**
     * Adds change listeners to all TakeawayEditTexts
     * Asserts constraints on the EditTexts once a change in the text was detected
     */
    private fun setupInputFields() = with(binding) {
        // Only the TakeawayEditText views returned by getChildren of signupContainer are watched;
        // other views never affect the button.
        val editTexts = signupContainer.getChildren()
                .filterIsInstance(TakeawayEditText::class.java)
        editTexts.forEach { editText ->
                    editText.setTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(e: Editable?) {}
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        // Every keystroke in any field re-checks all fields. For example, three
                        // filled fields and one blank field leave the button disabled.
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            // The button is only enabled while none of the TakeawayEditText views is blank.
                            signupConfirmButton.isEnabled = editTexts
                                    .none { it.text.isBlank() }
                        }
                    })
                }
    }

    private fun setupNewsletterCheckbox() = with(binding) {
        signupSubscribeCheckbox.setText(TextProviderImpl.get("takeaway", "create_account", "optin_subscription"))
    }

    private fun setupCreateAccountButton() = with(binding) {
        signupConfirmButton.setOnClickListener {

            // The && chain stops at the first failing check, so only that field shows its error.
            // With an empty email and a short password, only the email error appears and the
            // password keeps its earlier error state.
            if (isUserEmailCorrect() &&
                    isUserPasswordCorrect() &&
                    isUserPasswordConfirmationCorrect() &&
                    isUserNameCorrect()) {

                // Loading is switched off only in onCreateAccountError; on success the activity
                // finishes instead.
                binding.signupConfirmButton.setLoading(true)
                viewModel.registerUser(signupEmail.text,
                        signupPassword.text,
                        signupName.text,
                        signupSubscribeCheckbox.isChecked)
            }
        }
    }

    /**
     * Only emptiness is checked here; a malformed address is caught only by the server's
     * INVALID_EMAIL code. The return inside let leaves the whole function.
     */
    private fun isUserEmailCorrect(): Boolean = binding.signupEmail.let {

        when {
            it.text.isEmpty() -> {
                it.setErrorText("takeaway", "create_account", "missing_email")
                it.isErrorEnabled = true
                return false
            }
            else -> {
                it.isErrorEnabled = false
                return true
            }
        }
    }

    private fun isUserPasswordCorrect(): Boolean = binding.signupPassword.let {

        when {
            // Length is the only local password rule: "abc1234" (7 chars) fails and "abc12345"
            // passes. Stricter rules come back from the server as INVALID_CREDENTIALS.
            it.text.length < 8 -> {
                it.setErrorText("takeaway", "create_account", "incorrect_password")
                it.isErrorEnabled = true
                return false
            }
            else -> {
                it.isErrorEnabled = false
                return true
            }
        }
    }

    private fun isUserPasswordConfirmationCorrect(): Boolean = binding.signupPasswordConfirmation.let {

        when {
            // The confirmation must equal the password field's current text; a passing check
            // clears its error.
            it.text != binding.signupPassword.text -> {
                it.setErrorText("takeaway", "create_account", "incorrect_repeat_password")
                it.isErrorEnabled = true
                return false
            }
            else -> {
                it.isErrorEnabled = false
                return true
            }
        }
    }

    private fun isUserNameCorrect(): Boolean = binding.signupName.let {

        when {
            // A name made only of spaces passes this check, but the watcher's isBlank test keeps
            // the button disabled in that case.
            it.text.isEmpty() -> {
                it.setErrorText("takeaway", "create_account", "missing_name")
                it.isErrorEnabled = true
                return false
            }
            else -> {
                it.isErrorEnabled = false
                return true
            }
        }
    }

    private fun createLegalText(legalUrls: LegalUrls?): Spannable {
        // The country's loyalty shop version chooses between the template with points terms and
        // the one without.
        val loyaltyShopVersion = viewModel.country.loyaltyShopVersion

        val termsOfUseText = TextProviderImpl.get("takeaway", "create_account", "terms_of_use")
        val privacyStatementText = TextProviderImpl.get("takeaway", "create_account", "privacy_statement")
        val buttonTitle = TextProviderImpl.get("takeaway", "login_dialog", "register")
        // The href carries the LegalInfoType name, not an address; setupLegalText passes this
        // string on to LinkSpan.
        val termsOfUseLink = "<a href=\"${LegalInfoType.DISCLAIMER.name}\">$termsOfUseText</a>"
        val privacyStatementLink = "<a href=\"${LegalInfoType.PRIVACY.name}\">$privacyStatementText</a>"

        // VERSION_2 fills four placeholders, including the points-collection link; every other
        // version fills only three.
        val legalText = when (loyaltyShopVersion) {
            LoyaltyShopVersion.VERSION_2 -> {
                val termsOfPointsCollectionText = TextProviderImpl.get("takeaway", "create_account", "terms_of_use_of_points_collection")
                // When legalUrls is null or lacks the loyalty key, this is an empty string, so the
                // placeholder disappears from the text. The first call from onCreate always takes
                // this path.
                val termsOfPointsCollectionLink = getPointsCollectionLink(legalUrls, termsOfPointsCollectionText)

                val termsWithPointsCollectionText = TextProviderImpl.get("takeaway", "create_account", "verification_signup_terms_with_points")
                // Placeholders are replaced before fromHTML, so the inserted anchors are parsed
                // into URLSpans.
                fromHTML(
                        termsWithPointsCollectionText
                                .replace("{terms_of_use}", termsOfUseLink)
                                .replace("{privacy_statement}", privacyStatementLink)
                                .replace("{button_title}", buttonTitle)
                                .replace("{terms_of_points_collection}", termsOfPointsCollectionLink)
                ).toSpannable()
            }
            else -> {
                val termsWithoutPointsCollectionText = TextProviderImpl.get("takeaway", "create_account", "verification_signup_terms")
                fromHTML(
                        termsWithoutPointsCollectionText
                                .replace("{terms_of_use}", termsOfUseLink)
                                .replace("{privacy_statement}", privacyStatementLink)
                                .replace("{button_title}", buttonTitle)
                ).toSpannable()
            }
        }
        return legalText
    }

    private fun getPointsCollectionLink(legalUrls: LegalUrls?, pointCollectionText: String): String {
        // The map is keyed by the loyalty type's type value as a string. The href joins the enum
        // name and the found URL with "|".
        return legalUrls
                ?.urls
                ?.get(LegalInfoType.LOYALTY_SHOP_TERMS_AND_CONDITIONS.type.toString())
                ?.let { "<a href=\"${LegalInfoType.LOYALTY_SHOP_TERMS_AND_CONDITIONS.name}|$it \">${pointCollectionText}</a>" } ?: ""
    }

    private fun setupLegalText(legalUrls: LegalUrls? = null) {

        val spannableString = createLegalText(legalUrls)

        // getSpans returns an array snapshot, so each URLSpan can be removed while iterating. Each
        // span is replaced over the same range by a LinkSpan tagged with the REGISTRATION screen,
        // so taps go through LinkSpan instead of a plain URL open.
        spannableString
                .getSpans(0, spannableString.length, URLSpan::class.java)
                .forEach { urlSpan ->
                    spannableString.setSpan(LinkSpan(urlSpan.url, this, AnalyticsScreenName.REGISTRATION), spannableString.getSpanStart(urlSpan), spannableString.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.removeSpan(urlSpan)
                }

        binding.signupLegalText.apply {
            setText(spannableString, TextView.BufferType.SPANNABLE)
            // Without LinkMovementMethod, the spans in a TextView do not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            setLinkTextColor(ContextCompat.getColor(this@CreateAccountActivity, R.color.jet_digital_blue))
        }
    }

    private fun setupLoginButton() = with(binding) {
        signupLoginButton.setOnClickListener {
            // The typed email is handed to the login screen, so the user does not retype it;
            // finishing drops sign-up from the back stack.
            startActivity(LoginActivity.starterIntent(this@CreateAccountActivity, signupEmail.text, AnalyticsScreenName.SIDEBAR, AnalyticsLoginVerificationLinkType.LOGIN))
            finish()
        }
    }

    /**
     * Prefills the email and name passed in the starter intent.
     */
    private fun prefillFields() = with(binding) {
        // A missing extra becomes empty text rather than null.
        signupEmail.setText(intent.getStringExtra("prefilled_email") ?: "")
        signupName.setText(intent.getStringExtra("prefilled_name") ?: "")
    }

    /**
     * Creates the correct error message for each error context.
     */
    private fun onCreateAccountError(errorCode: Int) = with(binding) {
        // Loading is turned off first for every error, so the button works again whatever branch
        // follows.
        signupConfirmButton.setLoading(false)

        // Any code that does not map to one of the four handled cases shows a generic toast
        // instead of a field error.
        when (UserRegistrationErrorCodes.getCode(errorCode)) {

            UserRegistrationErrorCodes.USERNAME_EXISTS -> {
                // The map fills the $user_email placeholder with the entered email; the backslash
                // keeps Kotlin from reading it as a string template.
                signupEmail.setErrorText("takeaway", "create_account", "verification_email_already_used", mapOf("\$user_email" to signupEmail.text))
                signupEmail.isErrorEnabled = true
            }
            UserRegistrationErrorCodes.INVALID_CUSTOMER_NAME -> {
                signupName.setErrorText("takeaway", "create_account", "missing_name")
                signupName.isErrorEnabled = true
            }
            UserRegistrationErrorCodes.INVALID_CREDENTIALS -> {
                signupPassword.setErrorText("takeaway", "create_account", "error_password_requirement")
                signupPassword.isErrorEnabled = true

                // Clearing the confirmation means it must be typed again before the next submit
                // can pass isUserPasswordConfirmationCorrect.
                signupPasswordConfirmation.setText("")
            }
            UserRegistrationErrorCodes.INVALID_EMAIL -> {
                signupEmail.setErrorText("checkout", "contact", "invalid_email_error")
                signupEmail.isErrorEnabled = true
            }
            else ->
                Toast.makeText(this@CreateAccountActivity, TextProviderImpl.get("takeaway", "create_account", "error_service_not_available"), Toast.LENGTH_LONG).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The keyboard is dismissed before finishing, and the transition is applied after finish
        // so it replaces the default exit animation.
        android.R.id.home -> {
            dismissKeyboard(this)
            finish()
            transitionExitSlideDownEnterFromScrim(this)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back uses the same slide-down exit as the toolbar home button.
        super.onBackPressed()
        transitionExitSlideDownEnterFromScrim(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded so that social sign-in flows started by the fragment receive their
        // results.
        socialLoginFragment.onActivityResult(requestCode, resultCode, data)
    }
}
