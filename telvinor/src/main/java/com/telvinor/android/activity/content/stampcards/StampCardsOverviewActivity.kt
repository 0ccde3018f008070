/*
 * Shows a stamp card web page in a WebView and returns a restaurant slug to the caller. Callers
 * build the launch intent with starterIntent, which stores a parcelable StampCardsIntentData
 * holding the page URL and an optional token. onCreate injects dependencies, inflates the layout
 * and then sets up the WebView. Before the page loads, the token is set as a secure jwt cookie for
 * the page's host. When the page navigates to a URL whose host contains the menu keyword,
 * WebViewClientCallback intercepts it. The activity then returns the last path segment under
 * RESTAURANT_SLUG_RESULT_KEY with RESULT_OK and finishes.
 */
package com.telvinor.android.activity.content.stampcards

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.databinding.ActivityStampCardsOverviewBinding
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import java.net.URI
import javax.inject.Inject

class StampCardsOverviewActivity : AppCompatActivity() {
    lateinit var binding: ActivityStampCardsOverviewBinding
    /**
     * Read from the launching intent on every access, and throws if the intent carries no extra
     * under INTENT_DATA_EXTRA_KEY, as one built by starterIntent does.
     */
    private val stampCardsIntentData: StampCardsIntentData
        get() = intent.getParcelableExtra(INTENT_DATA_EXTRA_KEY)!!

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var selectedLocationRepository: SelectedLocationRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onResume reads trackingManager; if the order-flow component is null
        // nothing is injected, and the lateinit access there throws.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)

        binding = ActivityStampCardsOverviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        setWebViewSettings()
    }

    override fun onResume() {
        super.onResume()
        trackingManager.trackScreenName(analyticsScreenNameManager.stampcard)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebViewSettings() {
        // Remote debugging of the web contents is switched on only for debuggable builds.
        WebView.setWebContentsDebuggingEnabled(
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0,
        )

        val cookieManager = CookieManager.getInstance()
        val parsedUrl = URI(stampCardsIntentData.stampCardsUrl).host
        val url = "https://.$parsedUrl"
        cookieManager?.apply {
            val cookie = "jwt=${stampCardsIntentData.jwtToken}; secure"
            setCookie(url, cookie)
        }

        binding.webView.apply {
            loadUrl(stampCardsIntentData.stampCardsUrl)
            settings.javaScriptEnabled = true
            webViewClient = WebViewClientCallback()
        }
    }

    override fun onBackPressed() {
        // Back first steps through the WebView's history and closes the activity only when no
        // earlier page remains.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun setActivityResultWithRestaurantSlug(url: String) {
        // If no slug comes back, the method returns early and leaves the result unset and the
        // activity open.
        val resultIntent =
            Intent().putExtra(RESTAURANT_SLUG_RESULT_KEY, getRestaurantSlug(url) ?: return)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private inner class WebViewClientCallback : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true stops the WebView from loading the menu URL itself; any other URL
            // returns false and loads in the WebView as usual.
            return if (urlPathContainsMenuKeyword(url)) {
                setActivityResultWithRestaurantSlug(url)
                true
            } else {
                false
            }
        }
    }

    companion object {
        private const val MENU_HOST_PART = "menu"
        const val RESTAURANT_SLUG_RESULT_KEY = "restaurant_slug_result"
        const val INTENT_DATA_EXTRA_KEY = "stampcards_intent_data"

        fun starterIntent(context: Context, intentData: StampCardsIntentData): Intent =
            Intent(context, StampCardsOverviewActivity::class.java)
                .putExtra(INTENT_DATA_EXTRA_KEY, intentData)

        /**
         * Checks the host, not the path: a parse failure or a URL with no host gives false,
         * otherwise true only when the host contains "menu".
         */
        fun urlPathContainsMenuKeyword(url: String) =
            runCatching { URI(url).host?.contains(MENU_HOST_PART) }.getOrNull() == true

        /**
         * Takes the last path segment, so the path /x/pizza-place splits into a blank, x and
         * pizza-place and yields pizza-place.
         */
        fun getRestaurantSlug(url: String) = URI(url).path.split("/").lastOrNull()

        class StampCardsIntentData(
            val stampCardsUrl: String,
            val jwtToken: String?,
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            // Written in the same order createFromParcel reads them; changing one order without
            // the other swaps URL and token.
            override fun writeToParcel(out: Parcel, flags: Int) {
                with(out) {
                    writeString(stampCardsUrl)
                    writeString(jwtToken)
                }
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<StampCardsIntentData> {
                    override fun createFromParcel(parcel: Parcel): StampCardsIntentData {
                        return StampCardsIntentData(
                            stampCardsUrl = parcel.readString()!!,
                            jwtToken = parcel.readString(),
                        )
                    }

                    override fun newArray(size: Int): Array<StampCardsIntentData?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
