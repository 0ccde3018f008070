/*
 * Checks PriceCalculatorImpl against small orders and restaurants built by the helpers below,
 * asserting each amount to within 0.001. The restaurant helper always adds a menu with one item,
 * cola, tagged excluded_from_minimum_order_value. So a cola line in an order stands for an item
 * that does not count towards the minimum order value.
 */
package com.taltedex.acid

import com.taltedex.acid.presentation.helpers.implementations.PriceCalculatorImpl
import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.order.OrderItem
import com.taltedex.redpill.model.restaurant.DeliveryFee
import com.taltedex.redpill.model.restaurant.Discount
import com.taltedex.redpill.model.restaurant.Menu
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantItem
import com.taltedex.redpill.model.restaurant.RestaurantOffer
import com.taltedex.redpill.model.restaurant.Section
import org.junit.Assert.assertEquals
import org.junit.Test

/** The cart's money rules (J12, J14): offers, delivery fee threshold, minimum order, vouchers. */
class PriceRulesTest {
    private val prices = PriceCalculatorImpl()

    /**
     * The price is per unit: 15.0 with quantity 2 counts as 30.00 before any offer.
     */
    private fun item(id: String, price: Double, quantity: Int = 1) = OrderItem().apply { this.id = id; this.price = price; this.quantity = quantity }

    private fun order(vararg items: OrderItem) = Order().apply { this.items = items.toList() }

    /**
     * The threshold is compared with the subtotal after offers. A threshold of 0.0, as in the
     * later tests, still charges the fee.
     */
    private fun restaurant(min: Double, fee: Double, threshold: Double, offer: Discount? = null) = Restaurant().apply {
        minOrderValue = min
        deliveryFee = DeliveryFee().apply { amount = fee; this.threshold = threshold }
        offers = listOfNotNull(offer?.let { RestaurantOffer().apply { discount = it } })
        menu = Menu().apply { sections = listOf(Section().apply { items = listOf(RestaurantItem().apply { id = "cola"; tags = listOf("excluded_from_minimum_order_value") }) }) }
    }

    private fun discount(type: String, value: Double) = Discount().apply { this.type = type; this.value = value }

    /**
     * The amount is text read as a number, so "10" and "15.00" both work.
     */
    private fun coupon(type: String, amount: String) = Coupon().apply { this.type = type; this.amount = amount }

    @Test
    fun percentalOfferCountsTowardsFreeDelivery() {
        val roma = restaurant(10.0, 2.0, 25.0, discount("percental", 10.0))
        // Two pizzas at 15.00 make 30.00, and 10% off leaves 27.00.
        assertEquals(27.0, prices.subtotalWithOffers(order(item("pizza", 15.0, 2)), roma), 0.001)
        // 27.00 is at or above the 25.00 threshold, so delivery is free.
        assertEquals(0.0, prices.deliveryFee(order(item("pizza", 15.0, 2)), roma), 0.001)
        // 26.00 before the offer is above 25.00, but 23.40 after it is not, so the 2.00 fee
        // applies.
        assertEquals(2.0, prices.deliveryFee(order(item("pizza", 13.0, 2)), roma), 0.001)
    }

    @Test
    fun minimumOrderRaisesTheTotal() {
        val kaito = restaurant(15.0, 0.0, 0.0)
        val cart = order(item("maki", 12.0), item("cola", 3.0))
        // The cola's 3.00 does not count, so 12.00 falls 3.00 short of 15.00, and the total is
        // 15.00 of items plus that 3.00.
        assertEquals(3.0, prices.minimumOrderDifference(cart, kaito), 0.001)
        assertEquals(18.0, prices.totalValue(cart, kaito, null), 0.001)
        // the cart is raised to the minimum plus the excluded items' price less the amount off:
        // 12.00 + (0.00 - 2.00) = 10.00 above 11.90 - 2.00, plus 1.50 delivery
        val haus = restaurant(12.0, 1.5, 0.0, discount("absolute", 2.0))
        assertEquals(11.5, prices.totalValue(order(item("burger", 11.9)), haus, null), 0.001)
        // 12.00 + (0.50 - 2.00) = 10.50 above 9.50 - 2.00, plus 1.50 delivery
        assertEquals(12.0, prices.totalValue(order(item("burger", 9.0), item("cola", 0.5)), haus, null), 0.001)
    }

    @Test
    fun vouchersNeverTakeMoreThanTheOrder() {
        val haus = restaurant(5.0, 1.5, 0.0)
        val cart = order(item("burger", 8.5))
        // 10% is taken of 10.00, which is the 8.50 of items plus the 1.50 delivery fee.
        assertEquals(1.0, prices.voucherValue(cart, haus, coupon("percental", "10")), 0.001)
        // 15.00 off is cut to that same 10.00, so the total below drops to zero and no lower.
        assertEquals(10.0, prices.voucherValue(cart, haus, coupon("absolute", "15.00")), 0.001)
        assertEquals(0.0, prices.totalValue(cart, haus, coupon("absolute", "15.00")), 0.001)
    }

    @Test
    fun finishedOrderOfferDiscountIsNegativeLikeAnOpenOne() {
        val roma = restaurant(10.0, 2.0, 25.0, discount("percental", 10.0))
        assertEquals(-3.0, prices.offerDiscountValue(order(item("pizza", 15.0, 2)), roma), 0.001)
        val done = order(item("pizza", 15.0, 2)).apply { setStatus(Order.Status.SUCCESS); subtotal = 27.0 }
        // A successful order with its stored subtotal of 27.00 gives the same negative 3.00 as the
        // open one.
        assertEquals(-3.0, prices.offerDiscountValue(done, roma), 0.001)
    }
}
