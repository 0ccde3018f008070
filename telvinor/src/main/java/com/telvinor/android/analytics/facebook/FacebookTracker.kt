/*
 * Logs an analytics event through the Facebook AppEventsLogger under the event's own name, with
 * its properties copied into a Bundle.
 */
package com.telvinor.android.analytics.facebook

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.telvinor.android.analytics.AnalyticsParams
import javax.inject.Inject

interface FacebookTracker {
    fun track(params: AnalyticsParams)
}

class FacebookTrackerImpl @Inject constructor(private val appEventsLogger: AppEventsLogger) : FacebookTracker {
    override fun track(params: AnalyticsParams) {
        val bundle = Bundle()
        // Nulls are skipped; other values go in as toString text, numbers included.
        params.properties.forEach { (key, value) -> if (value != null) bundle.putString(key, value.toString()) }
        appEventsLogger.logEvent(params.eventName, bundle)
    }
}
