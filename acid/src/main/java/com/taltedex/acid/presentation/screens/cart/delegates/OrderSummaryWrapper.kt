/*
 * Carries the data for the summary row; coupon may be null and is passed unchanged to the summary
 * view's bindData.
 */
package com.taltedex.acid.presentation.screens.cart.delegates

import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

data class OrderSummaryWrapper(val restaurant: Restaurant,
                               val order: Order,
                               val coupon: Coupon?)
