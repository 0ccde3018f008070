/*
 * Creates the experiment listener set and lets the caller register callbacks on it. It schedules a
 * single report of all enrolled variants after SYNC_DELAY_IN_MS, then registers the set for
 * experiment-run events.
 */
package com.taltedex.acid.utils.tracking.implementation.crossplatform

import android.os.Handler
import com.apptimize.Apptimize
import javax.inject.Inject

class ApptimizeExperimentsTracker @Inject constructor() : ExperimentsTracker {

    override fun setOnEventListener(listener: ExperimentsTracker.OnEventListener.() -> Unit) {
        val listeners = ApptimizeEventListeners()
        listener(listeners)
        // The no-argument Handler binds to the calling thread's Looper, so this method must run on
        // a thread that has one.
        Handler().postDelayed(
            { listeners.invokeSelectedEvents() },
            SYNC_DELAY_IN_MS
        )
        Apptimize.setOnExperimentRunListener(listeners)
    }

    private companion object {
        const val SYNC_DELAY_IN_MS = 500L
    }
}
