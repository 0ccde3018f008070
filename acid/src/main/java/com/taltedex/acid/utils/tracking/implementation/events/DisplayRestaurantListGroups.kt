/*
 * Tracking event holding restaurants and group names as two separate lists, with no length check.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.restaurant.Restaurant

data class DisplayRestaurantListGroups(val restaurants: List<Restaurant>, val groupNames: List<String>) : Event
