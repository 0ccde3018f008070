/*
 * Event carrying a list of Restaurant values; data-class equality compares the whole list element
 * by element.
 */
package com.taltedex.acid.utils.tracking.implementation.events

internal data class RestaurantListForSearch(val restaurants: List<com.taltedex.redpill.model.restaurant.Restaurant>) : Event
