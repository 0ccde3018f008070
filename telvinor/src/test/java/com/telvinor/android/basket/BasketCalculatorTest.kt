/*
 * Checks the basket calculator's arithmetic on hand-built baskets. It covers product and choice
 * prices by order mode, size-based discounts, the plastic bag, delivery cost ranges, the minimum
 * order value, vouchers, transaction costs and discounts chosen by weekday. One calculator and one
 * delivery area are shared by all tests. calculateAll returns every figure at once, and the
 * smaller methods are checked to agree with it. Amounts are BigDecimal built from strings, so each
 * comparison includes the scale.
 */
package com.telvinor.android.basket

import com.telvinor.android.core.cart.BasketCalculator
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.deprecateddata.Choice
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.deprecateddata.ProductSize
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.paymentmethod.model.DiscountVoucher
import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
import com.telvinor.android.domain.paymentmethod.model.SelectedPaymentMethod
import com.telvinor.android.domain.paymentmethod.model.SelectedVoucher
import com.telvinor.android.domain.paymentmethod.model.TransactionCost
import com.telvinor.android.repositories.deliveryarea.DeliveryCostRange
import com.telvinor.android.repositories.deliveryarea.model.DeliveryDetails
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.discounts.Discount
import com.telvinor.android.repositories.menu.model.products.PlasticBag
import java.math.BigDecimal
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BasketCalculatorTest {
    private val calculator = BasketCalculator()
    /**
     * Each range is lower bound, upper bound and cost: below 25 delivery costs 2.50, and from 25
     * it costs nothing, as the range assertions in the first test show.
     */
    private val ranges = listOf(DeliveryCostRange(d("0"), d("25"), d("2.50")), DeliveryCostRange(d("25"), d("0"), d("0")))
    /**
     * The area's minimum order value is 12.00; the drinks case expects all of it to remain.
     */
    private val area = DeliveryDetails("10115", ranges, d("12.00"))

    /**
     * String construction keeps the scale, for example 2.50 has scale 2, and assertEquals on
     * BigDecimal compares the scale along with the value.
     */
    private fun d(value: String) = BigDecimal(value)

    /**
     * Builds a product with one selected size and, optionally, one choice that costs the same for
     * delivery and pickup; excluded marks the size as not counting towards the minimum order.
     */
    private fun unit(sizeId: String, delivery: String, pickup: String, excluded: Boolean = false, choice: String? = null) = Product().apply {
        selectedSize = ProductSize().apply {
            sizeid = sizeId; deliveryPrice = d(delivery); pickupPrice = d(pickup); isExcludedFromMinimum = excluded
        }
        if (choice != null) selectedChoices = arrayListOf(Choice().apply { setChoiceID("A1"); setDeliveryPrice(d(choice)); setPickupPrice(d(choice)) })
    }

    /**
     * A 10 % discount on two products of size S2 or S4, as the case of 2.22 off 22.20 shows;
     * weekdays is the only part the tests vary.
     */
    private fun tenPercentOnTwoLargePizzas(weekdays: List<Int> = emptyList()) = Discount(
        "K1", "Two pizzas", null, OrderMode.DELIVERY_AND_PICKUP, listOf(listOf("S2", "S4")), 2, true, d("0"), weekdays, d("10"), d("0"), d("0")
    )

    @Test
    fun totalsFollowSizesChoicesDiscountsBagAndDeliveryRanges() {
        val pizza = unit("S2", "9.90", "9.40", choice = "1.20")
        // pizza.copy() gives a second unit with the same size and choice, so the two pizzas form
        // the discount's pair.
        val basket = Basket(arrayListOf(pizza, pizza.copy(), unit("S1", "7.50", "7.50"), unit("P5", "2.50", "2.50", excluded = true)))
        val bag = PlasticBag().apply { deliveryPrice = d("0.10"); pickupPrice = d("0.10") }
        val discounts = listOf(tenPercentOnTwoLargePizzas())

        // delivery: 2 x 11.10 + 7.50 + 2.50, 10% off the two large pizzas; 29.98 after it is in the free range
        val delivery = calculator.calculateAll(basket, OrderMode.DELIVERY, area, discounts, bag, null)
        // 32.20 = 2 × (9.90 + 1.20) + 7.50 + 2.50, without the bag; the discount of 2.22 is 10 %
        // of the pizzas' 22.20.
        assertEquals(d("32.20"), delivery.productsTotal)
        assertEquals(d("2.22"), delivery.discountAmount)
        assertEquals(d("0"), delivery.deliveryCostAmount!!.amount)
        // the basket's subtotal row is the products; the rows below it make the total
        assertEquals(d("32.20"), delivery.subtotal)
        // 30.08 = 32.20 − 2.22 discount + 0.10 bag + 0 delivery.
        assertEquals(d("30.08"), delivery.total)
        // the drink does not count towards the minimum order value
        assertEquals(d("27.48"), delivery.minimumOrderValueDetails!!.productsTotalExcludingXfmProducts)

        // pickup pays pickup prices, no delivery costs and has no minimum
        val pickup = calculator.calculateAll(basket, OrderMode.PICKUP, area, discounts, bag, null)
        // With pickup prices, 2 × (9.40 + 1.20) + 7.50 + 2.50 = 31.20, and 10 % of the pizzas'
        // 21.20 is 2.12.
        assertEquals(d("31.20"), pickup.productsTotal)
        assertEquals(d("2.12"), pickup.discountAmount)
        assertEquals(null, pickup.deliveryCostAmount)
        assertEquals(d("31.20"), pickup.subtotal)
        assertEquals(null, pickup.minimumOrderValueDetails)

        // one pizza does not make the pair: no discount, 11.10 + bag + 2.50 delivery, under the minimum
        val single = Basket(arrayListOf(pizza))
        assertEquals(d("0"), calculator.calculateDiscountAmount(single, discounts, OrderMode.DELIVERY))
        // This subtotal includes the 2.50 delivery cost and the bag: 11.10 + 0.10 + 2.50. At 13.70
        // it is over 12.00, yet the next check reports the minimum as unmet, so delivery costs do
        // not count towards the minimum.
        assertEquals(d("13.70"), calculator.calculateOrderSubtotal(single, OrderMode.DELIVERY, area, discounts, bag))
        assertFalse(calculator.isMinimumOrderValueReached(area, single, OrderMode.DELIVERY, discounts, bag))

        // ranges: the upper bound belongs to the next range; nothing ordered costs nothing
        assertEquals(d("2.50"), calculator.calculateDeliveryCosts(ranges, d("24.99")))
        assertEquals(d("0"), calculator.calculateDeliveryCosts(ranges, d("25.00")))
        assertEquals(BigDecimal.ZERO, calculator.calculateDeliveryCosts(ranges, BigDecimal.ZERO))

        // five drinks reach 12.50 but are all excluded from the minimum
        val drinks = Basket(ArrayList(List(5) { unit("P5", "2.50", "2.50", excluded = true) }))
        assertFalse(calculator.isMinimumOrderValueReached(area, drinks, OrderMode.DELIVERY, emptyList(), null))
        assertTrue(calculator.isMinimumOrderValueReached(area, drinks, OrderMode.PICKUP, emptyList(), null))
        // The whole 12.00 remains, because excluded products add nothing towards the minimum.
        assertEquals(d("12.00"), calculator.calculateAll(drinks, OrderMode.DELIVERY, area, emptyList(), null, null)
            .minimumOrderValueDetails!!.remainingAmountToReachMov)
    }

    @Test
    fun aPercentageVoucherTakesItsShareOfTheOrderWithDeliveryAndTheFeeOfWhatIsLeft() {
        // two carbonara 18.40 + 2.50 delivery: 10 % is 2.09, the card's 1.5 % of the 18.81 left is 0.28
        val pasta = unit("P3", "9.20", "9.20")
        val basket = Basket(arrayListOf(pasta, pasta.copy()))
        val card = PaymentMethod("18", "Credit card", "creditcard", null, true, emptyList(), null)
        val composition = PaymentComposition(
            SelectedPaymentMethod.Default(card, TransactionCost.Percentage(d("1.5"))), null,
            SelectedVoucher(DiscountVoucher("ROMA10", "Roma 10%", 10, d("0")), card)
        )
        val details = calculator.calculateAll(basket, OrderMode.DELIVERY, area, emptyList(), null, composition)
        assertEquals(d("18.40"), details.subtotal)
        assertEquals(d("2.09"), details.voucherReductionAmount!!.amount)
        assertEquals(d("0.28"), details.transactionCostAmount)
        // 19.09 = 18.40 + 2.50 delivery − 2.09 + 0.28; the subtotal here is the products alone,
        // and delivery enters only the total.
        assertEquals(d("19.09"), details.total)
        // what the checkout's callers compute from the order subtotal is the same total
        assertEquals(d("19.09"), calculator.calculateOrderTotal(calculator.calculateOrderSubtotal(basket, OrderMode.DELIVERY, area, emptyList(), null), composition))
    }

    @Test
    fun discountsAreChosenByTheServersDayNotTheDevices() {
        // A calendar one day ahead plays the server's time, so its weekday differs from the
        // device's.
        val serverTime = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        val tomorrowOnly = tenPercentOnTwoLargePizzas(listOf(serverTime.get(Calendar.DAY_OF_WEEK)))
        val menu = Menu(emptyList(), emptyList(), emptyMap(), emptyMap(), listOf(tomorrowOnly), null)
        val pizza = unit("S2", "10.00", "10.00")
        val basket = Basket(arrayListOf(pizza, pizza.copy()))

        // On the device's own day, the discount that applies only tomorrow is filtered out.
        assertTrue(menu.getDiscounts(Calendar.getInstance(), OrderMode.DELIVERY).isEmpty())
        val selected = menu.getDiscounts(serverTime, OrderMode.DELIVERY)
        assertEquals(listOf(tomorrowOnly), selected)
        assertEquals(d("2.00"), calculator.calculateDiscountAmount(basket, selected, OrderMode.DELIVERY))
        // Pickup with no area gives 20.00 − 2.00 = 18.00, with no delivery cost and no bag.
        assertEquals(d("18.00"), calculator.calculateOrderSubtotal(basket, OrderMode.PICKUP, null, selected, null))
    }
}
