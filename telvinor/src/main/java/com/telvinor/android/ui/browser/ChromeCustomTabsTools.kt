/*
 * Opens links in a browser custom tab and finds a browser that can show one.
 * getCompatibleBrowser's result can be passed as browserPackage to openCustomTab, which falls back
 * to a plain view intent when the tab cannot launch.
 */
package com.telvinor.android.ui.browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService

object ChromeCustomTabsTools {

    /** Opens [url] in a custom tab of [browserPackage] (any browser when null), else in a plain browser. */
    @JvmStatic
    @JvmOverloads
    fun openCustomTab(context: Context, url: String, browserPackage: String?, newTask: Boolean = false) {
        val customTab = CustomTabsIntent.Builder().build()
        // A null package leaves the choice of app to the system.
        customTab.intent.`package` = browserPackage
        // Needed when the context is not an Activity, such as an application context, since
        // starting an activity from one requires a new task.
        if (newTask) customTab.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            customTab.launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            // The fallback drops the package, so any app that handles the url may open it. If no
            // app does, this call throws.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                if (newTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    /** The first installed browser that opens [url] and supports custom tabs, or null. */
    @JvmStatic
    fun getCompatibleBrowser(context: Context, url: String): String? {
        val packageManager = context.packageManager
        // Keeps the order that queryIntentActivities returns and tests each package for a custom
        // tabs service in turn; an empty list gives null.
        return packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(url)), 0)
            .map { it.activityInfo.packageName }
            .firstOrNull { packageName ->
                packageManager.resolveService(
                    Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(packageName), 0
                ) != null
            }
    }
}
