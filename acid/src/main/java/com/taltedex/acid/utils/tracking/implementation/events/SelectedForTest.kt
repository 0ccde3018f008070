/*
 * Event holding two strings, an experiment id and a variant, compared by value.
 */
package com.taltedex.acid.utils.tracking.implementation.events

internal data class SelectedForTest(val experimentId: String, val experimentVariant: String) : Event
