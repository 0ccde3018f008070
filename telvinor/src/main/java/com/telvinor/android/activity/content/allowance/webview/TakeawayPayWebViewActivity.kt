/*
 * Shows the pay portal in a WebView, signed in with cookies that the view model supplies. On
 * create, the activity asks the view model for cookie values; when they arrive, the cookie store
 * is cleared and refilled for the portal URL, and then the portal is either loaded, with an
 * optional deep-link path, or reloaded. The view model also signals when a token refresh is needed
 * (cookies are requested again as a refresh), when login is needed (the login screen opens for a
 * result), and when the language changes. PDFs, mailto links and links to other hosts are handed
 * to outside apps.
 */
package com.telvinor.android.activity.content.allowance.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.sidebar.LoginActivity
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.core.authentication.token.TakeawayPayOverviewViewModel
import com.telvinor.android.databinding.ActivityTakeawayPayWebviewBinding
import com.telvinor.android.domain.deeplink.DeepLinkParametersType
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.ui.activity.transitionExitToScrimEnterSlideUp

import javax.inject.Inject

class TakeawayPayWebViewActivity : AppCompatActivity() {

    companion object {
        /**
         * This is a getter, so the string is read from the application each time it is used, not
         * once.
         */
        private val TAP_CONSUMER_WEB_URL get() = TakeawayApplication.getInstance().getString(R.string.wallet_portal_url)
        private const val WEB_VIEW_MAX_PROGRESS = 100
        private const val REFRESH_DELAY_TIME = 500L
        /**
         * onActivityResult matches this code to recognise the login screen's result.
         */
        const val REQUEST_CODE_LOGIN = 8014

        @JvmStatic
        fun starterIntent(context: Context) =
            Intent(context, TakeawayPayWebViewActivity::class.java)
    }

    @Inject
    lateinit var trackingManager: TrackingManager
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Lazy because viewModelFactory is only set by the injection in onCreate, so the first access
     * must come after it.
     */
    private val overviewViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TakeawayPayOverviewViewModel::class.java)
    }
    private var cookieManager: CookieManager? = null
    lateinit var binding: ActivityTakeawayPayWebviewBinding
    private var urlInnerPagePath = ""
    private var isDeeplink = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before any use of the view model; if orderFlowComponent is null, the call
        // is skipped, and the first read of a lateinit field then throws.
        TakeawayApplication.orderFlowComponent?.inject(this)
        super.onCreate(savedInstanceState)

        // A missing extra gives an empty path, which means a normal launch. For example, a path of
        // "/history" makes the first load go to the portal URL followed by "/history".
        urlInnerPagePath = intent.getStringExtra(DeepLinkParametersType.PATH.name) ?: ""
        isDeeplink = urlInnerPagePath.isNotBlank()
        // false marks this as the first load rather than a refresh; the result comes back through
        // takeawayPayWebViewCookiesUiModel.
        overviewViewModel.loadWebViewCookieParams(false, isDeeplink)
        binding = ActivityTakeawayPayWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.takeawayPayWebviewActivityToolbar.setNavigationOnClickListener {
            finish()
        }
        // Returns true for every item, so any click counts as handled even when it is not reload.
        binding.takeawayPayWebviewActivityToolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_item_reload) {
                binding.takeawayPayWebView.reload()
            }
            true
        }
        // The clients and the JavaScript interface are set before the cookie observer can trigger
        // the first page load.
        setWebViewSettings()

        // Each delivery replaces every stored cookie with the map's entries as "key=value; secure"
        // on the portal URL. isRefresh chooses between reloading the current page, which keeps the
        // user where they are, and loading the portal root plus the deep-link path.
        overviewViewModel.takeawayPayWebViewCookiesUiModel.observe(this) {
            cookieManager = CookieManager.getInstance()
            cookieManager?.setAcceptCookie(true)
            cookieManager?.removeAllCookies {}
            it.cookiesMap.forEach {
                cookieManager?.setCookie(TAP_CONSUMER_WEB_URL, "${it.key}=${it.value}; secure ")
            }
            CookieManager.getInstance().setAcceptThirdPartyCookies(binding.takeawayPayWebView, true)
            if (it.isRefresh) {
                binding.takeawayPayWebView.reload()
            } else {
                binding.takeawayPayWebView.loadUrl("$TAP_CONSUMER_WEB_URL$urlInnerPagePath")
            }
        }
        // Asking again with refresh true makes the cookie observer reload the current page instead
        // of navigating.
        overviewViewModel.refreshTokenNeeded.observe(this) {
            overviewViewModel.loadWebViewCookieParams(true, isDeeplink)
        }
        overviewViewModel.loginNeeded.observe(this) {
            openLoginPage()
        }
        overviewViewModel.languageChanged.observe(this) {
            configRepository.changeLanguage(it)
        }
    }

    private fun setWebViewSettings() {
        binding.takeawayPayWebView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClientCallback()
            webChromeClient = WebChromeClientCallback()
            // Page JavaScript can reach the view model under the name AndroidWebInterface.
            addJavascriptInterface(overviewViewModel, "AndroidWebInterface")
        }
    }

    /**
     * Back steps through the WebView history first and closes the activity only when there is
     * none.
     */
    override fun onBackPressed() {
        if (binding.takeawayPayWebView.canGoBack()) {
            binding.takeawayPayWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a successful login, cookies are requested again after REFRESH_DELAY_TIME (500 ms),
        // posted through the WebView; any other login result closes this screen.
        if (requestCode == REQUEST_CODE_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                binding.takeawayPayWebView.postDelayed({
                    overviewViewModel.loadWebViewCookieParams(false, isDeeplink)
                }, REFRESH_DELAY_TIME)
            } else {
                finish()
            }
        }
    }

    private inner class WebViewClientCallback : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Only the hosts are compared, so any path on the portal host stays inside the
            // WebView.
            val isPortalHost = Uri.parse(url).host == Uri.parse(TAP_CONSUMER_WEB_URL).host
            // Returning true stops the WebView loading the link even when no app can open it; in
            // that case nothing happens.
            if (url.endsWith(".pdf") || url.startsWith("mailto") || !isPortalHost) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No app available to handle this link.
                }
                return true
            }
            // false lets the WebView load portal pages itself.
            return false
        }
    }

    private inner class WebChromeClientCallback : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Once a page reaches 100, the spinner is hidden and the WebView shown; nothing here
            // switches them back for later loads.
            if (newProgress >= WEB_VIEW_MAX_PROGRESS) {
                binding.takeawayPayWebViewProgressBar.visibility = View.GONE
                binding.takeawayPayWebView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The result returns to onActivityResult under REQUEST_CODE_LOGIN; the transition runs after
     * the login screen is started.
     */
    private fun openLoginPage() {
        startActivityForResult(
            LoginActivity.starterIntent(
                this,
                email = "",
                referralScreen = AnalyticsScreenName.PAY_HUB,
                verificationLinkType = AnalyticsLoginVerificationLinkType.LOGIN
            ),
            REQUEST_CODE_LOGIN
        )

        transitionExitToScrimEnterSlideUp(this)
    }
}
