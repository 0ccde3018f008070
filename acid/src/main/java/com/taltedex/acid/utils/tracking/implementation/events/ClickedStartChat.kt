/*
 * Event with slug and calledRestaurant flag; reason is optional and null when omitted.
 */
package com.taltedex.acid.utils.tracking.implementation.events

data class ClickedStartChat(
    val optionSlug: String,
    val calledRestaurant: Boolean,
    val reason: String? = null
) : Event
