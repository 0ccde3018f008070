/*
 * Receives the install referrer broadcast and passes it on. When a referrer extra is present, it
 * is URL-decoded and sent to Adjust. On Android versions before O, the unchanged intent is also
 * handed to the Tag Manager and Analytics receivers.
 */
package com.taltedex.acid.presentation.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.adjust.sdk.Adjust
import com.google.android.gms.analytics.AnalyticsReceiver
import com.google.android.gms.tagmanager.InstallReferrerReceiver
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class InstallReferrerBroadcastReceiver : BroadcastReceiver() {

  override
  fun onReceive(context: Context, intent: Intent) {
    adjust(context, intent)

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      gtm(context, intent)
      analytics(context, intent)
    }
  }

  private fun adjust(context: Context, intent: Intent) {
    // Without a referrer extra nothing is sent to Adjust, but the other receivers still get the
    // intent.
    val referrerString: String = intent.getStringExtra("referrer") ?: return
    val screenName = try {
      URLDecoder.decode(referrerString, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
      "malformed"
    }
    Adjust.getDefaultInstance().sendReferrer(screenName, context)
    Timber.d("InstallReferrer $screenName")
  }

  private fun gtm(context: Context, intent: Intent) {
    InstallReferrerReceiver().onReceive(context, intent)
  }

  private fun analytics(context: Context, intent: Intent) {
    AnalyticsReceiver().onReceive(context, intent)
  }
}
