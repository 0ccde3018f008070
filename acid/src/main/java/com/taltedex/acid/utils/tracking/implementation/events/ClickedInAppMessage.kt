/*
 * Event value holding message type and call-to-action text; both are required, non-null strings.
 */
package com.taltedex.acid.utils.tracking.implementation.events

data class ClickedInAppMessage(
    val messageType: String,
    val callToAction: String
) : Event
