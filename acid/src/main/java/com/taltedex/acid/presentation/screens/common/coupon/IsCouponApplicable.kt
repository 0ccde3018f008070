/*
 * Contract that decides whether a coupon may be used for a given restaurant and order.
 */
package com.taltedex.acid.presentation.screens.common.coupon

import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

interface IsCouponApplicable {
    operator fun invoke(coupon: Coupon, restaurant: Restaurant, order: Order): Boolean
}
