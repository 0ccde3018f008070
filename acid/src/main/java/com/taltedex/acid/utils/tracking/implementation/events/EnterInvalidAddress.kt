/*
 * Same string fields as DisplayUnknownHouseNumberDialog, yet instances of the two types never
 * compare equal.
 */
package com.taltedex.acid.utils.tracking.implementation.events

data class EnterInvalidAddress(val addressInput: String, val sourceScreen: String) : Event
