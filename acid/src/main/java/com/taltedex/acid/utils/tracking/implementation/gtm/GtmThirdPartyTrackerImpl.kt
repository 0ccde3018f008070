/*
 * Sends tracking events to Google Tag Manager. Construction starts loading the container. Each
 * event is logged first, then pushed to the data layer as a map. Queued data is sent to the server
 * on flush or whenever an activity pauses.
 */
package com.taltedex.acid.utils.tracking.implementation.gtm

import android.app.Activity
import android.content.Context
import com.taltedex.acid.R
import com.taltedex.acid.utils.tracking.implementation.TrackingLogger
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.tagmanager.Container
import com.google.android.gms.tagmanager.ContainerHolder
import com.google.android.gms.tagmanager.TagManager
import javax.inject.Inject

class GtmThirdPartyTrackerImpl @Inject constructor(
    applicationContext: Context
) : GtmThirdPartyTracker {

    private val tagManager: TagManager = TagManager.getInstance(applicationContext)

    init {
        val containerId = applicationContext.getString(R.string.gtm_container_id)
        // Prefers a saved or network container, and falls back to the bundled raw resource when
        // neither is available.
        tagManager.loadContainerPreferNonDefault(
            containerId,
            R.raw.gtm_container
        ).setResultCallback(ResultCallback<ContainerHolder> { it.activateContainer() })
    }

    private fun ContainerHolder.activateContainer(): Container {
        return container
    }

    override fun flush() {
        debugEvent("Flushing data to server")
        tagManager.dispatch()
    }

    override fun sendEvent(name: String, vararg params: Pair<String, Any?>) {
        debugEvent(name, *params)
        // On duplicate keys the last pair wins: ("a", 1), ("a", 2) pushes {a=2}.
        tagManager.dataLayer.pushEvent(name, params.toMap())
    }

    private fun debugEvent(name: String, vararg params: Pair<String, Any?>) =
        TrackingLogger.debug("GTM EVENT", name, *params)

    /**
     * Dispatches queued data on every activity pause.
     */
    override fun onPause(activity: Activity) {
        flush()
    }
}
