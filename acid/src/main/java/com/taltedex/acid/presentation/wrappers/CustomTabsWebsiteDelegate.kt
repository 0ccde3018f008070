/*
 * Opens URLs in a Chrome Custom Tab once the custom tabs service has connected, and otherwise in a
 * plain browser activity. bindAndWarmup starts the bind, and the connection callback warms the
 * client and sets serviceIsBound. launch reads that flag to choose the path, so calls made before
 * the callback fires fall back. unbind releases the binding only if the earlier bind request was
 * accepted.
 */
package com.taltedex.acid.presentation.wrappers

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.customtabs.CustomTabsClient
import android.support.customtabs.CustomTabsIntent
import android.support.customtabs.CustomTabsServiceConnection
import android.support.v4.content.ContextCompat
import com.taltedex.acid.R
import com.taltedex.acid.presentation.views.activities.UiContext
import javax.inject.Inject
import timber.log.Timber

class CustomTabsWebsiteDelegate @Inject constructor(@UiContext private val context: Context) : WebsiteDelegate {
    companion object {
        // Package of the app providing the custom tabs service
        private const val CUSTOM_TABS_PACKAGE_NAME = "com.android.chrome"
    }

    /**
     * Only the connection callbacks set this: true after a connect with a non-null client, false
     * on disconnect.
     */
    internal var serviceIsBound = false

    /**
     * Holds the bindCustomTabsService result; true means an unbindService call is owed.
     */
    private var bindRequested = false

    /**
     * Lazy gives one shared instance, and unbindService needs the same connection object that was
     * passed to bind.
     */
    private val connection by lazy {
        object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName?, client: CustomTabsClient?) {
                if (null != client) {
                    client.warmup(0L)
                    serviceIsBound = true
                }
            }

            override fun onServiceDisconnected(componentName: ComponentName?) {
                serviceIsBound = false
            }
        }
    }

    override fun bindAndWarmup() {
        bindRequested = CustomTabsClient.bindCustomTabsService(context, CUSTOM_TABS_PACKAGE_NAME, connection)
    }

    override fun launch(url: Uri, fallbackScenario: FallbackScenario) {
        if (serviceIsBound) {
            launchCustomTab(url)
        } else {
            // FallbackScenario has only BROWSER, so without a connected service the browser path
            // is taken.
            if (fallbackScenario == FallbackScenario.BROWSER) {
                launchBrowser(url)
            } else {
                throw UnsupportedOperationException("WebView is currently not supported")
            }
        }
    }

    private fun launchBrowser(url: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets startActivity run from a non-activity context; CLEAR_TASK clears the
        // target task before launch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.data = url
        context.startActivity(intent)
    }

    private fun launchCustomTab(url: Uri) {
        val primaryColor = ContextCompat.getColor(context, R.color.primary)
        val customTabsBuilderIntent = CustomTabsIntent.Builder().setToolbarColor(primaryColor).build()
        customTabsBuilderIntent.launchUrl(context, url)
    }

    override fun unbind() {
        // The flag is reset first, so a second unbind call does nothing.
        if (bindRequested) {
            bindRequested = false
            try {
                context.unbindService(connection)
            } catch (e: IllegalArgumentException) {
                Timber.e(e, "Unbinding custom tabs service failed, service bound flag is: $serviceIsBound")
            }
        }
    }
}
