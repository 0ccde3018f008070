/*
 * Event carrying only the name of a clicked dashboard category.
 */
package com.taltedex.acid.utils.tracking.implementation.events

data class ClickDashboardCategory(
        val name: String
) : Event
