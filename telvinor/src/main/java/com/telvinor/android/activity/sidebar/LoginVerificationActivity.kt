/*
 * Hosts the login verification screen. starterIntent packs the email, password, code lifetime and
 * analytics link type into extras. onCreate reads them back and hands them to a
 * LoginVerificationFragment placed in R.id.container. The activity itself only owns the toolbar,
 * up navigation and screen-name tracking, while the fragment does the verification and sets the
 * result. Injection runs at the end of onCreate, which comes before onResume reads the injected
 * managers.
 */
package com.telvinor.android.activity.sidebar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.databinding.ActivityVerificationBinding
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.widget.getOrCreate
import com.telvinor.android.ui.widget.setTitle
import javax.inject.Inject

class LoginVerificationActivity : AppCompatActivity() {

    companion object {
        const val TAG_VERIFICATION_FRAGMENT = "VERIFICATION_FRAGMENT"
        const val EMAIL = "email"
        const val PASSWORD = "password"
        const val DURATION = "duration"
        const val CURRENT_ADDRESS = "currentAddress"

        /**
         * The extra keys must match the ones onCreate reads. The link type goes under a literal
         * key, and the fragment uses the same literal in its arguments.
         */
        @JvmStatic
        fun starterIntent(context: Context, email: String, password: String, duration: Int, analyticsLinkType: AnalyticsLoginVerificationLinkType): Intent {
            val intent = Intent(context, LoginVerificationActivity::class.java)
            intent.putExtra(EMAIL, email)
            intent.putExtra(PASSWORD, password)
            intent.putExtra(DURATION, duration)
            intent.putExtra("analytics_link_type", analyticsLinkType)
            return intent
        }
    }

    private lateinit var binding: ActivityVerificationBinding

    private var loginVerificationFragment: LoginVerificationFragment? = null

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var trackingManager: TrackingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVerificationBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        setupToolbar()
        // A missing email or password becomes an empty string and a missing duration becomes 0.
        // The link-type cast below is non-null, though, so an intent without that extra fails
        // there, which means intents should come from starterIntent.
        val email = intent.getStringExtra(EMAIL) ?: ""
        val password = intent.getStringExtra(PASSWORD) ?: ""
        val duration = intent.getIntExtra(DURATION, 0)
        val linkType = intent.getSerializableExtra("analytics_link_type") as AnalyticsLoginVerificationLinkType

        // The same tag goes to getOrCreate and to replace, so the fragment stored by this
        // transaction is the one registered under that tag.
        val verificationFragment = supportFragmentManager.getOrCreate(TAG_VERIFICATION_FRAGMENT) {
            LoginVerificationFragment.create(email, password, duration, linkType)
        } as LoginVerificationFragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, verificationFragment, TAG_VERIFICATION_FRAGMENT)
            .commit()
        loginVerificationFragment = verificationFragment

        // featureComponent is asserted non-null here, and the injected fields are first read in
        // onResume, which runs after this.
        TakeawayApplication.featureComponent!!.inject(this)
    }

    override fun onResume() {
        super.onResume()
        trackingManager.trackScreenName(analyticsScreenNameManager.signIn2fa)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.verificationToolbar)
        setTitle("takeaway", "verification_code_dialog", "verification_code")
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_action_up)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                dismissKeyboard()
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
