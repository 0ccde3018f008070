/*
 * Payload-free singleton event, so every install reports identically.
 */
package com.taltedex.acid.utils.tracking.implementation.events

object AppInstalled : Event
