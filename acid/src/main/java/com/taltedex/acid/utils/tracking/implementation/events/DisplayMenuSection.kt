/*
 * Event value holding a restaurant and a section name that may be null.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.restaurant.Restaurant

data class DisplayMenuSection(val restaurant: Restaurant, val section: String?) : Event
