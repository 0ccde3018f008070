/*
 * Tracking event grouping a coupon with its order and restaurant; all three are required.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

data class EnterFailedVoucher(val coupon: Coupon, val order: Order, val restaurant: Restaurant) : Event
