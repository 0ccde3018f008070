/*
 * Leanplum tracker contract and an implementation that maps each event to a HashMap and logs it
 * beside the event name.
 */
package com.telvinor.android.analytics.leanplum

import android.content.Context
import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.params.converter.AnalyticsMapper
import com.telvinor.android.common.logs.TakeawayLog
import javax.inject.Inject

interface LeanplumTracker {
    fun track(params: AnalyticsParams)
}

/**
 * Writes the event with its mapped parameters to the app log.
 */
class LeanplumTrackerImpl @Inject constructor(
    private val context: Context,
    private val mapper: AnalyticsMapper<AnalyticsParams, HashMap<String, Any>>
) : LeanplumTracker {
    /**
     * With LeanplumAnalyticsMapper, event open with properties a=1 and b=null logs Leanplum open
     * {a=1}.
     */
    override fun track(params: AnalyticsParams) = TakeawayLog.log("Leanplum ${params.eventName} ${mapper.map(params)}")
}
