/*
 * Computes the money values shown for an order: item totals, subtotal, offer discount, delivery
 * fee, voucher, gap to the minimum order, and final total. Offer discounts are kept as negative
 * numbers that get added to a subtotal. The best offer is the available one with the highest raw
 * discount value. Orders with status FAILED or SUCCESS return values stored on the Order instead
 * of recomputing them. totalValue chains the others: the cart value is raised to the minimum
 * order, the delivery fee is added, and the voucher is subtracted.
 */
package com.taltedex.acid.presentation.helpers.implementations

import com.taltedex.acid.presentation.helpers.PriceCalculator
import com.taltedex.acid.presentation.screens.restaurant.isAvailableNow
import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.order.OrderItem
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantOffer
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class PriceCalculatorImpl : PriceCalculator {

    /**
     * Extras are priced per unit, so quantity multiplies them too; price 8.0 with extras 1.5 and
     * 0.5 at quantity 2 gives 20.0.
     */
    override fun itemTotalPrice(item: OrderItem): Double {
        val extrasPrice = item.extras.sumOf { it.price }
        return (item.price + extrasPrice) * item.quantity
    }

    override fun deliveryFee(order: Order, restaurant: Restaurant): Double {
        if (isFinalized(order)) {
            return order.deliveryFee
        }

        if (restaurant.deliveryFee == null) {
            return 0.0
        }

        val threshold = restaurant.deliveryFee.threshold
        // A threshold of 0 or less disables free delivery; otherwise threshold 20 against a
        // discounted subtotal of 20 waives the fee.
        return if (0 < threshold && threshold <= subtotalWithOffers(order, restaurant))
            0.0
        else
            restaurant.deliveryFee.amount
    }

    private fun isFinalized(order: Order): Boolean = order.status == Order.Status.FAILED || order.status == Order.Status.SUCCESS

    override fun subtotal(order: Order): Double {
        return calculateSubtotal(order.items)
    }

    private fun calculateSubtotal(items: List<OrderItem>): Double {
        return max(0.0, items.sumOf { itemTotalPrice(it) })
    }

    override fun subtotalWithOffers(order: Order, restaurant: Restaurant): Double {
        val subtotal = calculateSubtotal(order.items)
        return subtotal + offerDiscount(subtotal, restaurant)
    }

    private fun offerDiscount(subtotal: Double, restaurant: Restaurant): Double {
        // The discount is negative, and taking the max with -subtotal caps its size at the
        // subtotal: subtotal 10 with a discount of -15 gives -10, so subtotalWithOffers never
        // drops below zero.
        return max(discountValue(subtotal, restaurant), -subtotal)
    }

    private fun discountValue(subtotal: Double, restaurant: Restaurant): Double {
        return restaurant.findBestOffer()?.discountOn(subtotal) ?: 0.0
    }

    private fun RestaurantOffer.discountOn(basePrice: Double): Double {
        // "percental" treats value as a percentage of the base price and any other type as a flat
        // amount; a value of 10 on a base of 30 gives 3.0 or 10.0.
        val discountValue = when (discount.type) {
            "percental" -> discount.value.percentOf(basePrice)
            else -> discount.value
        }
        return -discountValue
    }

    private fun Double.percentOf(value: Double) = value * this / 100

    /**
     * Compares raw discount values across types, so percental 15 outranks absolute 10; the result
     * is null when offers is null or none is currently available.
     */
    private fun Restaurant.findBestOffer() = offers?.filter { it.isAvailable() }?.maxByOrNull { it.discount.value }

    private fun RestaurantOffer.isAvailable() = (availability == null) || availability.isAvailableNow()

    override fun offerDiscountValue(order: Order, restaurant: Restaurant): Double {
        return if (isFinalized(order)) {
            // The discount is derived as the stored order subtotal minus the recomputed item
            // subtotal.
            order.subtotal - calculateSubtotal(order.items)
        } else if (restaurant.offers.isListEmpty().not() && order.items.isListEmpty().not()) {
            calculateSubtotal(order.items).let { subtotal ->
                max(discountValue(subtotal, restaurant), -subtotal)
            }
        } else {
            0.0
        }
    }

    // A null list does not count as empty.
    private fun <T> List<T>?.isListEmpty(): Boolean = this?.isEmpty() ?: false

    override fun voucherValue(order: Order, restaurant: Restaurant, coupon: Coupon?): Double {
        if (isFinalized(order)) {
            return abs(order.couponFee)
        }

        if (coupon == null) return 0.0

        // The voucher applies to the discounted subtotal plus delivery; on a total of 12, flat 15
        // is capped to 12.0, while percental 10 gives 1.2.
        val orderTotal = subtotalWithOffers(order, restaurant) + deliveryFee(order, restaurant)

        return when (coupon.type) {
            "percental" -> coupon.amount.toDouble().percentOf(orderTotal)
            else -> min(coupon.amount.toDouble(), orderTotal)
        }
    }

    override fun minimumOrderDifference(order: Order, restaurant: Restaurant): Double {
        return if (isFinalized(order)) {
            order.difference
        } else {
            val excludedItemIds = restaurant.excludedItemIds()
            // Tagged items do not count toward the minimum, and the remainder is discounted by the
            // best offer without the -subtotal cap; with minimum 15 and a counted subtotal of 10
            // at 10% off, the result is 15 - 9 = 6.0.
            val itemsWithoutExcluded = order.items.filter { !excludedItemIds.contains(it.id) }
            val subtotal = calculateSubtotal(itemsWithoutExcluded)
            max(restaurant.minOrderValue - subtotal.applyDiscountFrom(restaurant), 0.0)
        }
    }

    /**
     * This returns a lazy sequence, so each contains call in the callers walks the menu sections
     * again.
     */
    private fun Restaurant.excludedItemIds() = menu.sections
        .asSequence()
        .flatMap { it.items.asSequence() }
        .filter { item -> item.tags.contains("excluded_from_minimum_order_value") }
        .map { it.id }

    private fun Double.applyDiscountFrom(restaurant: Restaurant) =
        restaurant.findBestOffer()?.let { this + it.discountOn(this) } ?: this

    override fun orderValue(order: Order, restaurant: Restaurant): Double {
        return cartValue(order, restaurant) + deliveryFee(order, restaurant)
    }

    private fun cartValue(order: Order, restaurant: Restaurant): Double {
        // With minimum 15, excluded items discounted to 4 and a discounted subtotal of 12, the
        // cart value becomes max(12, 19) = 19.
        val minValue = minimumOrderValue(restaurant) + excludedItemsPrice(order, restaurant)
        return max(this.subtotalWithOffers(order, restaurant), minValue)
    }

    private fun excludedItemsPrice(order: Order, restaurant: Restaurant): Double {
        val excludedItemIds = restaurant.excludedItemIds()
        val itemsToCalculate = order.items.filter { excludedItemIds.contains(it.id) }

        return calculateSubtotal(itemsToCalculate)
            .applyDiscountFrom(restaurant)
    }

    private fun minimumOrderValue(restaurant: Restaurant?) = restaurant?.minOrderValue ?: 0.0

    override fun totalValue(order: Order, restaurant: Restaurant, coupon: Coupon?): Double {
        return if (isFinalized(order)) {
            order.price
        } else {
            // Clamped at 0 so that a voucher exceeding the order value, such as a percental coupon
            // above 100, cannot make the total negative.
            maxOf(0.0, this.orderValue(order, restaurant) - this.voucherValue(order, restaurant, coupon))
        }
    }

    override fun isOfferAvailable(offer: RestaurantOffer?): Boolean = offer?.isAvailable() ?: false

    override fun offerDiscountRate(restaurant: Restaurant): Double {
        return restaurant.findBestOffer()?.let { offer->
            if ("absolute" == offer.discount.type) {
                0.0
            } else {
                offer.discount.value
            }
        } ?: 0.0
    }
}
