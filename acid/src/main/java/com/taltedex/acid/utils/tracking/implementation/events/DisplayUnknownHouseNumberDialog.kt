/*
 * Tracking event carrying two plain strings: the address input and its source screen.
 */
package com.taltedex.acid.utils.tracking.implementation.events

data class DisplayUnknownHouseNumberDialog(val addressInput: String, val sourceScreen: String) : Event
