/*
 * Event value holding only a message type string, so two instances are equal when the strings
 * match.
 */
package com.taltedex.acid.utils.tracking.implementation.events

data class DisplayInAppMessage(val messageType: String) : Event
