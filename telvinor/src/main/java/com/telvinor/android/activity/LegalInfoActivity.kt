/*
 * Shows one legal or help page, chosen by a LegalInfoType, in a web view fragment below a toolbar.
 * onCreate injects dependencies, reads the intent extras into fields, sets the toolbar title,
 * records analytics for some types and then observes the view model. The page URL is looked up in
 * the view model's URL map by the type's numeric value, and the fragment is added once under a tag
 * equal to the type's name. A request error opens a dialog whose retry button calls back into
 * onDialogResult, which reloads the data through the same observers.
 */
package com.telvinor.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.base.TakeawayActivity
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.legal.ILegalViewModel
import com.telvinor.android.core.legal.LegalViewModel
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.ui.activity.WebViewFragment
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.callback.DialogCallback
import com.telvinor.android.ui.dialog.setConnectionErrorMessage
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.ui.dialog.setRetryButtonAsNeutral
import javax.inject.Inject

class LegalInfoActivity : TakeawayActivity(), DialogCallback {

    companion object {

        const val LEGAL_INFO_TYPE = "legal_info_type"
        const val REFERRAL_SCREEN = "referral_screen"
        const val BRAND_NAME = "brand_name"
        /**
         * Passed to the retry button and matched in onDialogResult; any other callback code is
         * ignored.
         */
        const val DIALOG_CALLBACK_CONNECTION_PROBLEM_RETRY = 5

        /**
         * JvmOverloads gives Java callers overloads that leave out the trailing defaults. Only the
         * referral's screenName string travels in the intent, and initData maps it back to the
         * enum.
         */
        @JvmStatic
        @JvmOverloads
        fun starterIntent(context: Context,
                          legalInfoType: Int,
                          referralScreen: AnalyticsScreenName? = null,
                          deliveryType: String? = null,
                          brandName: String? = null) = Intent(context, LegalInfoActivity::class.java).apply {
            putExtra(LEGAL_INFO_TYPE, legalInfoType)
            putExtra(REFERRAL_SCREEN, referralScreen?.screenName)
            // This key is a literal rather than a constant, and initData reads it back with the
            // same literal, so both must change together.
            putExtra("delivery_type", deliveryType)
            putExtra(BRAND_NAME, brandName)
        }
    }

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var trackingManager: TrackingManager

    /**
     * Set in initData and read by setupToolbar, trackEvent and the URL observer, so initData must
     * run before any of them.
     */
    private lateinit var legalInfoType: LegalInfoType
    private lateinit var referralScreen: AnalyticsScreenName
    private var deliveryType: String? = null
    private var brandName: String? = null

    /**
     * Lazy, so factory is injected before the first access in onCreate; the provider hands back
     * the same instance after recreation, which is why onCreate checks initialized.
     */
    private val viewModel: ILegalViewModel by lazy { ViewModelProvider(this, factory)[LegalViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_legal_info)
        // A retained view model keeps its state, so init runs only on the first creation and not
        // after a configuration change.
        if (!viewModel.initialized) {
            viewModel.init()
        }
        initData()
        initUI()
        trackEvent()
        subscribeLegalUrls()
    }

    private fun initData() {
        // A missing extra is read as 0 and passed to fromInt like any other value.
        legalInfoType = LegalInfoType.fromInt(intent.getIntExtra(LEGAL_INFO_TYPE, 0))
        // A missing extra is looked up as an empty name, and any name that get does not resolve
        // becomes UNDEFINED, so the field is never left unset.
        referralScreen = AnalyticsScreenName.get(intent.getStringExtra(REFERRAL_SCREEN) ?: "")
                ?: AnalyticsScreenName.UNDEFINED
        deliveryType = intent.getStringExtra("delivery_type")
        brandName = intent.getStringExtra(BRAND_NAME)
    }

    override fun initUI() {
        setupToolbar()
    }

    private fun setupToolbar() = setSupportActionBar(findViewById<Toolbar>(R.id.toolbar)).apply {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_action_up_white)
            // Some types get no title (null), and three use the caller's brand name, which is also
            // null when none was passed.
            val title = when (legalInfoType) {
                LegalInfoType.FAQ -> TextProviderImpl.get("takeaway", "sidebar", "frequently_asked_questions")
                LegalInfoType.COLOFON -> TextProviderImpl.get("takeaway", "sidebar", "colofon")
                LegalInfoType.DISCLAIMER, LegalInfoType.LOYALTY_SHOP_TERMS_AND_CONDITIONS ->
                    TextProviderImpl.get("takeaway",
                        "sidebar",
                        "terms_and_conditions")
                LegalInfoType.PRIVACY -> TextProviderImpl.get("takeaway", "sidebar", "privacy_policy_button")
                LegalInfoType.GIFT_CARD -> null
                LegalInfoType.COURIER -> null
                LegalInfoType.OMNIBUS -> brandName
                LegalInfoType.TAKEAWAY_PAY_COMMERCIAL -> null
                LegalInfoType.RESTAURANT_REVIEW_DECLARATION -> brandName
                LegalInfoType.RESTAURANT_TRADER_DECLARATION -> brandName
            }
            setTitle(title)
        }
    }

    private fun subscribeLegalUrls() {
        // The key is the numeric type as a string, for example a type of 3 looks up "3"; a null
        // value or a missing key loads nothing and shows no error.
        viewModel.legalUrls.observe(this) { legalUrls ->
            legalUrls?.let { it.urls[legalInfoType.type.toString()]?.let { url -> loadWebView(url) } }
        }

        // Each emission opens a new dialog, with retry routed to onDialogResult.
        viewModel.requestError.observe(this) {
            TakeawayAlertDialog(this)
                .setConnectionErrorMessage()
                .setOkButtonAsPositive()
                .setRetryButtonAsNeutral(DIALOG_CALLBACK_CONNECTION_PROBLEM_RETRY)
                .show()
        }
    }

    private fun loadWebView(url: String) {
        // After recreation the restored fragment is found by this tag, and repeated emissions do
        // not stack a second web view.
        if (supportFragmentManager.findFragmentByTag(legalInfoType.name) != null) return
        val ft = supportFragmentManager.beginTransaction()
        ft.add(R.id.webview_container, WebViewFragment.newInstance(url), legalInfoType.name).commit()
    }

    private fun trackEvent() {
        // Only a CHECKOUT referral is reported as V2; every other screen, UNDEFINED included, is
        // NOT_APPLICABLE.
        val analyticsCheckoutType = when (referralScreen) {
            AnalyticsScreenName.CHECKOUT -> AnalyticsCheckoutType.V2
            else -> AnalyticsCheckoutType.NOT_APPLICABLE
        }

        // Only DISCLAIMER and PRIVACY send an event; each reports whether the title manager
        // recorded a click on the matching link.
        when (legalInfoType) {
            LegalInfoType.FAQ -> {
            }
            LegalInfoType.DISCLAIMER ->
                trackingManager.trackTermsOfUse(
                    analyticsTitleManager.hasClickedTerms,
                    referralScreen,
                    deliveryType,
                    analyticsCheckoutType)
            LegalInfoType.COLOFON -> {
            }
            LegalInfoType.PRIVACY -> {
                trackingManager.trackPrivacyStatement(
                    analyticsTitleManager.hasClickedPrivacyStatement,
                    referralScreen,
                    deliveryType,
                    analyticsCheckoutType)
            }
            LegalInfoType.LOYALTY_SHOP_TERMS_AND_CONDITIONS -> {
            }
            LegalInfoType.GIFT_CARD -> {
            }
            LegalInfoType.COURIER -> {
            }
            LegalInfoType.OMNIBUS -> {
            }
            LegalInfoType.TAKEAWAY_PAY_COMMERCIAL -> {
            }
            LegalInfoType.RESTAURANT_REVIEW_DECLARATION -> {
            }
            LegalInfoType.RESTAURANT_TRADER_DECLARATION -> {
            }
        }
    }

    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        when (callbackCode) {
            // The reload answers through the legalUrls or requestError observer set up in
            // subscribeLegalUrls.
            DIALOG_CALLBACK_CONNECTION_PROBLEM_RETRY -> viewModel.loadLegalInfo()
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            // The toolbar up arrow acts as back; the result of super is still returned.
            onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }
}
