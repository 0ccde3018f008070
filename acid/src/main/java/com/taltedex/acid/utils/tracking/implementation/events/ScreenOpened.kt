/*
 * Event carrying two plain strings, a name and a type, compared by value.
 */
package com.taltedex.acid.utils.tracking.implementation.events

internal data class ScreenOpened(val name: String, val type: String) : Event
