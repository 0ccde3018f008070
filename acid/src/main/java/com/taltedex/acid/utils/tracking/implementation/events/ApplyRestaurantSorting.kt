/*
 * Event carrying the chosen restaurant sorting as a plain string.
 */
package com.taltedex.acid.utils.tracking.implementation.events

data class ApplyRestaurantSorting(val sorting: String) : Event
