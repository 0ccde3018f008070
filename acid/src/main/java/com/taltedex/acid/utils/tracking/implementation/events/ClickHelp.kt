/*
 * Event for a help click, pairing self-service tracking data with three non-null strings: action
 * context, screen name and screen type.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.acid.utils.tracking.models.SelfServiceTrackingData

data class ClickHelp(
        val selfServiceTrackingData: SelfServiceTrackingData,
        val actionContext: String,
        val screenName: String,
        val screenType: String
) : Event
