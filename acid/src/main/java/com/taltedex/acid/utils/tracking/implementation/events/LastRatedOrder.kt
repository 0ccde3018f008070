/*
 * Event that carries only a Restaurant and keeps no fields of the order itself.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.restaurant.Restaurant

data class LastRatedOrder(val restaurant: Restaurant) : Event
