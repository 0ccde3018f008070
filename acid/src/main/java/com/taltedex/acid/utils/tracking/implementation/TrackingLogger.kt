/*
 * Singleton with a debug entry point taking a tracker name, an optional event name and key-value
 * parameters.
 */
package com.taltedex.acid.utils.tracking.implementation

object TrackingLogger {

    private fun inDebugMode(loggingAction: () -> Unit) {
    }

    fun debug(trackerName: String, name: String = "", vararg params: Pair<String, *>) {
    }
}
