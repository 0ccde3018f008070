package com.taltedex.acid.presentation.screens.common.coupon

import com.taltedex.acid.presentation.helpers.PriceCalculator
import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

import javax.inject.Inject

class IsCouponApplicableImpl @Inject constructor(private val priceCalculator: PriceCalculator) : IsCouponApplicable {

    override fun invoke(coupon: Coupon, restaurant: Restaurant, order: Order): Boolean {
        // Checks short-circuit, so order value is computed only for coupons valid for the
        // restaurant.
        return coupon.isValidForRestaurant(restaurant)
                && meetsMinOrderValueReached(order, restaurant, coupon)
                && coupon.validityCode == Coupon.ErrorCode.VALID.value
    }

    private fun meetsMinOrderValueReached(order: Order, restaurant: Restaurant, coupon: Coupon): Boolean {
        // A coupon with no minimum always passes, one with a blank minimum fails. With a minimum of
        // 10, an order value of 9.99 fails.
        return coupon.minOrderValue?.let { it.isNotBlank() && priceCalculator.orderValue(order, restaurant) >= it.toDouble() } ?: true
    }
}
