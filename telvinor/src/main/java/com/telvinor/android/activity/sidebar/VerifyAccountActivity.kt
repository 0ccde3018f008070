/*
 * Shows a screen asking the user to verify their account email, with a button to resend the
 * verification mail. The companion's starterIntent stores the email as an extra, and the email
 * getter reads it back. In onCreate, injection runs before the view model is first used, because
 * the lazy view model needs the injected factory. Clicking resend shows a loading state and asks
 * the view model to send the mail, and any emission of verificationMailStatus clears that loading
 * state.
 */
package com.telvinor.android.activity.sidebar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.core.verifyaccount.VerifyAccountViewModel
import com.telvinor.android.databinding.ActivityVerifyAccountBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.ui.widget.setTitle
import com.telvinor.android.ui.widget.setTranslatableTextValueReplacement
import javax.inject.Inject

class VerifyAccountActivity : BaseActivity() {

    lateinit var binding: ActivityVerifyAccountBinding

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    /**
     * Built on first access, which happens after injection in onCreate; reading it earlier would
     * throw because factory is lateinit.
     */
    private val viewModel: VerifyAccountViewModel by lazy {
        ViewModelProvider(
            this,
            factory as ViewModelProvider.Factory,
        ).get(VerifyAccountViewModel::class.java)
    }

    /**
     * Read from the intent on every access; a missing extra gives an empty string, which then goes
     * into both the info text and the resend request.
     */
    val email: String
        get() = intent.getStringExtra(EMAIL) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVerifyAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.verifyAccountToolbar)
        // orderFlowComponent is force-unwrapped, so onCreate throws if that component is null.
        TakeawayApplication.orderFlowComponent!!.inject(this)
        setTitle("takeaway", "create_account", "verification_dialog_title")

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupInfoView()

        setupResendButton()

        // Every emitted status, whatever its value, ends the loading state, so success and failure
        // look the same on the button.
        viewModel.verificationMailStatus.observe(
            this,
            {
                binding.verifyAccountResendButton.setLoading(false)
            },
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation.
        trackingManager.trackScreenName(analyticsScreenNameManager.createAccountVerification)
    }

    private fun setupInfoView() {
        // Uses the country's platform name, falling back to the brand_name resource when the
        // country or its platform name is null.
        binding.verifyAccountInfo.setTranslatableTextValueReplacement(
            "\$brand",
            configRepository.country?.platformName ?: getString(R.string.brand_name),
        )
        binding.verifyAccountInfo.setTranslatableTextValueReplacement("\$user_email", email)
    }

    private fun setupResendButton() {
        binding.verifyAccountResendButton.setOnClickListener {
            binding.verifyAccountResendButton.setLoading(true)
            viewModel.verifyAccount(email)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow only closes this screen.
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {

        /**
         * Key shared by starterIntent and the email getter.
         */
        private const val EMAIL = "email"

        fun starterIntent(context: Context, email: String): Intent {
            val intent = Intent(context, VerifyAccountActivity::class.java)
            intent.putExtra(EMAIL, email)

            return intent
        }
    }
}
