/*
 * Tracking event bundling an order, its restaurant and the user session, plus a first-order flag.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.user.UserSession

/**
 * Omitting isFirstOrder yields false, so only callers passing true mark a first order.
 */
data class DisplaySuccessfulOrder(val order: Order,
                               val restaurant: Restaurant,
                               val session: UserSession,
                               val isFirstOrder: Boolean = false
) : Event
