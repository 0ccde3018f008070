/*
 * Event with slug and calledRestaurant flag; reason defaults to null, so callers may omit it.
 */
package com.taltedex.acid.utils.tracking.implementation.events

data class ClickedSendEmail(
    val optionSlug: String,
    val calledRestaurant: Boolean,
    val reason: String? = null
) : Event
