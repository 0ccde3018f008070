/*
 * Event carrying only a message type string; data class equality compares that string.
 */
package com.taltedex.acid.utils.tracking.implementation.events

data class DismissedInAppMessage(
    val messageType: String
) : Event
