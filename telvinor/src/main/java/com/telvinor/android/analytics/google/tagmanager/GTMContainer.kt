/*
 * GTMContainer reads the Tag Manager container id from string resources; GTMContainerServiceImpl
 * loads that container on construction and pushes each mapped event into the data layer.
 */
package com.telvinor.android.analytics.google.tagmanager

import android.content.Context
import com.google.android.gms.tagmanager.TagManager
import com.telvinor.android.R
import com.telvinor.android.analytics.google.GoogleAnalyticsParams
import javax.inject.Inject

/**
 * The app's Tag Manager container.
 */
class GTMContainer @Inject constructor(context: Context) {
    val containerId: String = context.getString(R.string.gtm_container_id)
}

interface GTMContainerService {
    fun push(params: GoogleAnalyticsParams)
}

class GTMContainerServiceImpl @Inject constructor(
    private val tagManager: TagManager,
    private val container: GTMContainer
) : GTMContainerService {
    init {
        // Runs in init, so loading begins before any push can happen; the raw resource serves as
        // the default container.
        tagManager.loadContainerPreferNonDefault(container.containerId, R.raw.gtm_default_container)
    }

    override fun push(params: GoogleAnalyticsParams) = tagManager.dataLayer.pushEvent(params.eventName, params.data)
}
