/*
 * Opens the loyalty points page from the view model's response in a Custom Tab and closes itself
 * at once, without setting any layout of its own. When the response has no URL or the error
 * LiveData emits, it shows a short error toast and finishes. An optional experiment value from the
 * intent is added to the URL as utm_campaign.
 */
package com.telvinor.android.activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.loyaltypoints.LoyaltyPointsViewModel
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.ui.browser.ChromeCustomTabsTools
import javax.inject.Inject

class LoyaltyPointsActivity : AppCompatActivity() {

    companion object {

        const val EXPERIMENT_TRACKING_PARAMETER = "EXPERIMENT_TRACKING_PARAMETER"
    }

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    /**
     * Null when the intent has no such extra, in which case the URL is opened unchanged.
     */
    private var featureExperimentTrackingParameter: String? = null

    private val viewModel: LoyaltyPointsViewModel by lazy { ViewModelProviders.of(this, factory)[LoyaltyPointsViewModel::class.java] }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.getFeatureComponent()?.inject(this)
        featureExperimentTrackingParameter = intent.getStringExtra(EXPERIMENT_TRACKING_PARAMETER)
        loadLoyaltyPoints()
    }

    private fun loadLoyaltyPoints() {
        // The load starts before observing; LiveData hands an observer its latest value on
        // registration, so a quick result is still delivered.
        viewModel.loadLoyaltyPoints()
        viewModel.loyaltyPoints.observe(this) { loyaltyPointsResponse ->
            loyaltyPointsResponse?.url?.apply {
                // With a parameter "abc", a URL u is opened as u followed by "&utm_campaign=abc".
                ChromeCustomTabsTools.openCustomTab(this@LoyaltyPointsActivity, featureExperimentTrackingParameter?.let {
                    "$this&utm_campaign=$it"
                } ?: this, null)
                finish()
            } ?: showError()
        }
        viewModel.loyaltyPointsError.observe(this) { showError() }
    }

    private fun showError() {
        Toast.makeText(this, TextProviderImpl.get("takeaway", "general", "error_message"), Toast.LENGTH_SHORT).show()
        finish()
    }
}
