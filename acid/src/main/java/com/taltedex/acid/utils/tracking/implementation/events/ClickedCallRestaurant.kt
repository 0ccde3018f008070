/*
 * Event with an option slug; the reason may be omitted and then defaults to null.
 */
package com.taltedex.acid.utils.tracking.implementation.events

data class ClickedCallRestaurant(
    val optionSlug: String,
    val reason: String? = null,
) : Event
