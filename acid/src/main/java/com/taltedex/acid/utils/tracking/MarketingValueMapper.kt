/*
 * Declares conversions from domain models into the strings and maps a tracking layer sends. It
 * covers country and address text, restaurant deals, coupon validity messages, filters, order
 * items, voucher details and an ecommerce map for an order and its restaurant. Nullable results
 * let a mapping report no value.
 */
package com.taltedex.acid.utils.tracking

import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.order.OrderItem
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.service.QueryFilter

interface MarketingValueMapper {
    // mapping functions
    fun countryCode(location: Address): String
    fun locationAddress(location: Address): String
    fun restaurantDeals(restaurant: Restaurant): String?

    // enum mapping functions
    fun couponValidityCodeToMessage(code: Int): String
    fun filterValues(filters: List<QueryFilter>?): String?

    fun ecommerce(order: Order, restaurant: Restaurant): Map<String, Any?>
    fun productValues(items: List<OrderItem>): String?

    // complex data object mapping function
    fun voucherData(order: Order): String?
    fun voucherRejection(coupon: Coupon?): String?
}
