/*
 * Event holding the query text and the result count, with the count stored as a String rather than
 * a number.
 */
package com.taltedex.acid.utils.tracking.implementation.events

internal data class SearchForRestaurants(val query: String, val numberOfResults: String)  : Event
