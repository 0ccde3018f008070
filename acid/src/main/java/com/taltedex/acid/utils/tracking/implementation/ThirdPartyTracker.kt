/*
 * Adapts a third-party tracking service: the lifecycle hooks default to doing nothing, while
 * sending events and flushing must be implemented.
 */
package com.taltedex.acid.utils.tracking.implementation

import android.app.Activity

interface ThirdPartyTracker {

    fun onCreate(activity: Activity) {
    }

    fun onStart(activity: Activity) {
    }

    fun onResume(activity: Activity) {
    }

    fun onPause(activity: Activity) {
    }

    fun onStop(activity: Activity) {
    }

    fun sendEvent(name: String, vararg params: Pair<String, Any?>)

    fun flush()
}
