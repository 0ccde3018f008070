/*
 * Sends an analytics event to Adjust: the injected mapper turns AnalyticsParams into an event
 * token plus string callback parameters, and track wraps them in one AdjustEvent for the Adjust
 * instance.
 */
package com.telvinor.android.analytics.adjust

import android.content.Context
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustInstance
import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.params.converter.AnalyticsMapper
import javax.inject.Inject

data class AdjustParams(val eventToken: String, val callbackParameters: Map<String, String>)

interface AdjustTracker {
    fun track(params: AnalyticsParams)
}

class AdjustTrackerImpl @Inject constructor(
    private val context: Context,
    private val adjust: AdjustInstance,
    private val mapper: AnalyticsMapper<AnalyticsParams, AdjustParams>
) : AdjustTracker {
    override fun track(params: AnalyticsParams) {
        val adjustParams = mapper.map(params)
        // All callback parameters are attached inside apply, before trackEvent sees the event; an
        // empty map sends only the token.
        adjust.trackEvent(AdjustEvent(adjustParams.eventToken).apply {
            adjustParams.callbackParameters.forEach { (key, value) -> addCallbackParameter(key, value) }
        })
    }
}
