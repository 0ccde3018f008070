/*
 * Event carrying the chosen restaurant and its position as an Int.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.restaurant.Restaurant

data class ClickGoToRestaurant(val restaurant: Restaurant, val position: Int) : Event
