/*
 * Fans analytics events and user properties out to the injected trackers, in a fixed order.
 */
package com.telvinor.android.analytics

import com.telvinor.android.analytics.adjust.AdjustTracker
import com.telvinor.android.analytics.google.FirebaseTracker
import com.telvinor.android.analytics.google.GoogleTracker
import com.telvinor.android.analytics.leanplum.LeanplumTracker
import javax.inject.Inject

/**
 * Hands every event to each tracker.
 */
class AnalyticsProxy @Inject constructor(
    private val adjustTracker: AdjustTracker,
    private val googleTracker: GoogleTracker,
    private val firebaseTracker: FirebaseTracker,
    private val leanplumTracker: LeanplumTracker
) {
    fun track(params: AnalyticsParams) {
        // Trackers are called one after another; an exception from one stops those after it.
        adjustTracker.track(params)
        googleTracker.track(params)
        firebaseTracker.track(params)
        leanplumTracker.track(params)
    }

    /**
     * User properties reach firebaseTracker only, not the other three trackers.
     */
    fun setUserProperty(name: String, value: String?) = firebaseTracker.setUserProperty(name, value)
}
