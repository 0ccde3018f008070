/*
 * Handles Appboy notification-open broadcasts by launching the notification's deeplink URI. Only
 * broadcasts with the package-specific action, a uri extra and no webview request are handled. The
 * nested extras and cid go along with the deeplink. If no activity can handle the URI, the app
 * opens through its bare deeplink scheme instead.
 */
package com.taltedex.acid.utils.pushnotification.receiver

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.taltedex.acid.R

class PushNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // The expected action is prefixed with this app's own package name.
        val actionName = "${context.packageName}.intent.APPBOY_NOTIFICATION_OPENED"
        if (intent != null && hasDeeplinkAction(intent, actionName)) {
            try {
                val deeplinkUri = intent.getStringExtra("uri")
                launchApp(context, deeplinkIntent(deeplinkUri).copyExtras(intent))
            } catch (e: ActivityNotFoundException) {
                // Fall back to opening the app through its bare deeplink scheme
                launchApp(context, deeplinkIntent("${context.getString(R.string.deeplink_scheme)}://"))
            }
        }
    }

    private fun hasDeeplinkAction(intent: Intent, actionName: String) =
        actionName == intent.action
            && !intent.getBooleanExtra("appboy_action_use_webview", false)
            && intent.getStringExtra("uri") != null

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an activity.
     */
    private fun launchApp(context: Context, deeplinkIntent: Intent) =
        context.startActivity(deeplinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    private fun deeplinkIntent(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    private fun Intent.copyExtras(from: Intent): Intent {
        val bundle = extrasBundle(from)
        bundle.putString("cid", from.getStringExtra("cid"))
        return this.putExtras(bundle)
    }

    /**
     * A missing extra bundle becomes an empty one, so only cid is forwarded.
     */
    private fun extrasBundle(from: Intent) = from.getBundleExtra("extra") ?: Bundle()
}
