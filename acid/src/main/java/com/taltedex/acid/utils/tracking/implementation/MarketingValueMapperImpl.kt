/*
 * Turns orders, coupons, restaurants, addresses and query filters into the strings and maps sent
 * to marketing tracking. Most methods build a flat JSON-like string from string templates and
 * return null when there is nothing to report. The ecommerce method instead nests plain maps into
 * a purchase event. Item totals come from the injected PriceCalculator. No method keeps mutable
 * state, so the calls can come in any order.
 */
package com.taltedex.acid.utils.tracking.implementation

import com.taltedex.acid.presentation.helpers.PriceCalculator
import com.taltedex.acid.presentation.screens.restaurantlist.TagQueryFilter
import com.taltedex.acid.utils.tracking.MarketingValueMapper
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.order.OrderCoupon
import com.taltedex.redpill.model.order.OrderItem
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.service.QueryFilter

import javax.inject.Inject
import kotlin.math.abs

class MarketingValueMapperImpl @Inject constructor(
    private val priceCalculator: PriceCalculator
) : MarketingValueMapper {

    companion object {
        /**
         * restaurantDeals reports only offers whose discount type is in this list, and the first
         * matching offer wins.
         */
        private val VALID_DISCOUNT_TYPES = arrayOf("absolute", "percental")
    }

    override fun voucherData(order: Order): String? {
        if (!order.hasVoucher()) return null
        val coupon: OrderCoupon = order.coupon
        // The fee is written without its sign, so a couponFee of -5.0 becomes "5.00 €" (the
        // decimal separator follows the default locale). A null fee gives an empty value.
        return """{"id":"${coupon.code}","value":"${(order.couponFee.absolutePrice())}"}"""
    }

    private fun Double?.absolutePrice(): String =
        this?.let { String.format("%.2f €", abs(it)) }.orEmpty()

    override fun voucherRejection(coupon: Coupon?): String? {
        if (coupon == null) return null
        return """{"id":"${coupon.id}","rejection":"${
            couponValidityCodeToMessage(coupon.validityCode)}"}"""
    }

    /**
     * Each known ErrorCode is tried in turn, and the first one whose isValue accepts the code
     * picks the message. A code that matches none of them gives INVALID_CODE.
     */
    override fun couponValidityCodeToMessage(code: Int): String =
        when {
            code.isCouponError(Coupon.ErrorCode.UNKNOWN_ERROR) -> "Unknown error"
            code.isCouponError(Coupon.ErrorCode.DOES_NOT_EXIST) -> "Coupon does not exist"
            code.isCouponError(Coupon.ErrorCode.INVALID_RESTAURANT) -> "Coupon is not valid for restaurant"
            code.isCouponError(Coupon.ErrorCode.RESTAURANT_DOES_NOT_ACCEPT_COUPONS) -> "Restaurant does not accept coupons"
            code.isCouponError(Coupon.ErrorCode.CAMPAIGN_NOT_RUNNING) -> "Campaign is not running"
            code.isCouponError(Coupon.ErrorCode.MIN_ORDER_VALUE) -> "Minimum order value not reached"
            code.isCouponError(Coupon.ErrorCode.FIRST_CUSTOMER) -> "Coupon for first time customers only"
            code.isCouponError(Coupon.ErrorCode.INVALIDATED) -> "IS_INVALIDATED"
            code.isCouponError(Coupon.ErrorCode.COUPONS_CASH_IN_LIMIT_REACHED) -> "CASH_IN_LIMIT_REACHED"
            code.isCouponError(Coupon.ErrorCode.ALREADY_USED) -> "ALREADY_USED_BY_CUSTOMER"
            code.isCouponError(Coupon.ErrorCode.MANDATORY_EMAIL) -> "Email missing, but is needed to validate coupon"
            code.isCouponError(Coupon.ErrorCode.API_ERROR) -> "Trouble communicating with the ComputerBild API"
            code.isCouponError(Coupon.ErrorCode.MOBILE_ONLY) -> "The coupon can only be redeemed on a mobile app"
            code.isCouponError(Coupon.ErrorCode.SERVER_ERROR) -> "Server error. Coupon can not be accessed"
            code.isCouponError(Coupon.ErrorCode.INVALID_FOR_CASH) -> "Coupon is not valid for cash payment"
            else -> "INVALID_CODE"
        }

    private fun Int.isCouponError(error: Coupon.ErrorCode): Boolean = error.isValue(this)

    /**
     * Absolute discounts are written as an unsigned euro amount. Percental discounts are written
     * as a whole-number percentage, so a value of 10.0 gives "10 %". Offers of any other type are
     * skipped by the filter.
     */
    override fun restaurantDeals(restaurant: Restaurant): String? =
        restaurant.offers.firstOrNull { it.discount.type in VALID_DISCOUNT_TYPES }?.let { offer ->
            offer.discount.type?.let {
                when (it) {
                    "absolute" -> offer.discount.value.absolutePrice()
                    "percental" -> offer.discount.value.percentileValue()
                    else -> null
                }
            }
        }

    private fun Double?.percentileValue(): String = String.format("%.0f %%", this)

    override fun locationAddress(location: Address): String =
        with(location) {
            // Each flag is evaluated after the previous append. A number gets a leading space only
            // if something is already written, and a zip gets one unless it directly follows the
            // comma. For example, "Main", "5", "Berlin", "10115" gives "Main 5, Berlin 10115", and
            // a blank city gives "Main 5, 10115".
            val sb = StringBuilder()
            // "<street> <number>, <city> <zip>", skipping blank parts
            sb.appendIfNotBlank(streetName)
                .appendIfNotBlank(streetNumber, sb.isNotBlank())
                .also { if (it.isNotBlank()) sb.append(", ") }
                .appendIfNotBlank(city)
                .appendIfNotBlank(zipCode, !sb.endsWith(", "))
            // Drops the separator left behind when city and zip are both blank, so "Main 5, "
            // becomes "Main 5".
            sb.toString().removeSuffix(", ")
        }

    private fun StringBuilder.appendIfNotBlank(text: String?, shouldPrependSpace: Boolean = false): StringBuilder {
        return this.also {
            if (!text.isNullOrBlank()) {
                if (shouldPrependSpace) {
                    it.append(" ")
                }
                it.append(text)
            }
        }
    }

    /**
     * Only "Deutschland" maps to DE, in any letter case. Other countries pass through unchanged,
     * and null becomes empty.
     */
    override fun countryCode(location: Address): String =
        if ("Deutschland".equals(location.country, true)) "DE"
        else location.country.orEmpty()

    /**
     * Tag filters contribute their value and all other filters their key, joined inside brackets.
     * A null or empty list gives null.
     */
    override fun filterValues(filters: List<QueryFilter>?): String? =
        if (filters.isNullOrEmpty()) null
        else filters.joinToString(", ", prefix = "[", postfix = "]") { filter ->
            if (filter is TagQueryFilter) filter.value
            else filter.key
        }

    override fun productValues(items: List<OrderItem>): String? =
        if (items.isEmpty()) null
        else items.joinToString(", ", "[", "]") { extractValue(it) }

    /**
     * The currency is fixed to EUR, and the price and quantity are written as quoted strings.
     */
    private fun extractValue(item: OrderItem): String =
        """{"product_id":"${item.id}","price":"${item.price}","currency":"EUR","quantity":"${item.quantity}"}"""

    /**
     * Products use the calculator's item total as price and the restaurant name as brand. The
     * actionField carries the order price as revenue, the coupon code (empty when absent) and the
     * delivery fee as shipping, with tax left null.
     */
    override fun ecommerce(order: Order, restaurant: Restaurant): Map<String, Any?> {
        val products = order.items.map { item ->
            mapOf(
                "id" to item.id,
                "name" to item.name,
                "brand" to restaurant.name,
                "price" to priceCalculator.itemTotalPrice(item),
                "quantity" to item.quantity
            )
        }

        val transaction = mapOf(
            "id" to order.id,
            "revenue" to order.price,
            "coupon" to (order.coupon?.code.orEmpty()),
            "tax" to null,
            "shipping" to order.deliveryFee
        )

        val purchase = mapOf(
            "products" to products,
            "actionField" to transaction
        )

        return mapOf(
            "currencyCode" to "EUR",
            "purchase" to purchase
        )
    }
}
