package com.telvinor.android.common.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import retrofit2.Response

/**
 * Times block as a Firebase Performance trace.
 */
class FirebaseTrace(name: String) {
    private val trace: Trace = FirebasePerformance.getInstance().newTrace(name)

    fun <T> trace(block: () -> T): T {
        trace.start()
        try {
            return block()
        } finally {
            trace.stop()
        }
    }
}

/**
 * Traces one web request: its attributes record how far it got and the HTTP status.
 */
class FirebaseHttpTrace(key: String) {
    private val trace: Trace = FirebasePerformance.getInstance().newTrace(key)

    fun requestSent() = trace.start()

    fun responseReceived(response: Response<*>) = trace.putAttribute("status", response.code().toString())

    fun responseParsed() = stop("parsed")

    fun requestFailed() = stop("failed")

    private fun stop(outcome: String) {
        trace.putAttribute("outcome", outcome)
        trace.stop()
    }
}
