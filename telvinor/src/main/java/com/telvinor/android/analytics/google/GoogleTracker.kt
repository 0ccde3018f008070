/*
 * Firebase and Google Analytics tracking. FirebaseTrackerImpl maps AnalyticsParams to a name and
 * Bundle and logs them on FirebaseAnalytics, and also forwards user properties; GoogleTrackerImpl
 * maps to a name and value map and pushes that through GTMContainerService.
 */
package com.telvinor.android.analytics.google

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService
import com.telvinor.android.analytics.params.converter.AnalyticsMapper
import javax.inject.Inject

data class FirebaseAnalyticsParams(val eventName: String, val params: Bundle)

/**
 * Holds no null values: GoogleAnalyticsMapper drops null properties before building it.
 */
data class GoogleAnalyticsParams(val eventName: String, val data: Map<String, Any>)

interface FirebaseTracker {
    fun track(params: AnalyticsParams)
    fun setUserProperty(name: String, value: String?)
}

interface GoogleTracker {
    fun track(params: AnalyticsParams)
}

class FirebaseTrackerImpl @Inject constructor(
    private val context: Context,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val mapper: AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>
) : FirebaseTracker {
    override fun track(params: AnalyticsParams) {
        val firebaseParams = mapper.map(params)
        // Logs the mapper's output unchanged; any renaming or shortening happens in the mapper.
        firebaseAnalytics.logEvent(firebaseParams.eventName, firebaseParams.params)
    }

    /**
     * The value, null included, is passed straight to FirebaseAnalytics.
     */
    override fun setUserProperty(name: String, value: String?) = firebaseAnalytics.setUserProperty(name, value)
}

/**
 * Google Analytics events go through the Tag Manager data layer.
 */
class GoogleTrackerImpl @Inject constructor(
    private val context: Context,
    private val gtmContainerService: GTMContainerService,
    private val mapper: AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>
) : GoogleTracker {
    override fun track(params: AnalyticsParams) = gtmContainerService.push(mapper.map(params))
}
