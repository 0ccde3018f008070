/*
 * Payload-free singleton event, so every launch reports identically.
 */
package com.taltedex.acid.utils.tracking.implementation.events

object AppLaunched : Event
