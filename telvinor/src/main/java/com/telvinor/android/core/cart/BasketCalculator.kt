/*
 * Stateless apart from one constant, so one instance can serve every caller.
 * calculateOrderSubtotal takes the product total and subtracts the amounts from applyDiscounts. It
 * then adds the bag price and the delivery cost of the range picked on the discounted amount.
 * calculateOrderTotal passes that subtotal through payments. calculateAll runs the same steps
 * once, keeps each figure, and adds the discount, voucher, allowance, transaction-cost and
 * minimum-order rows. applyDiscounts sums the products again, and movTotal reruns applyDiscounts.
 */
package com.telvinor.android.core.cart

import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.domain.basket.BasketDetailsDomainModel
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.paymentmethod.model.CreditVoucher
import com.telvinor.android.domain.paymentmethod.model.DiscountVoucher
import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
import com.telvinor.android.domain.paymentmethod.model.TransactionCost
import com.telvinor.android.repositories.deliveryarea.DeliveryCostRange
import com.telvinor.android.repositories.deliveryarea.model.DeliveryDetails
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import com.telvinor.android.repositories.menu.model.products.PlasticBag
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

/**
 * The prices of a basket: products, menu discounts, plastic bag, delivery costs by the delivery
 * area's ranges, and what vouchers, allowances and the payment method's transaction costs change.
 * The basket holds one entry per unit.
 */
class BasketCalculator @Inject constructor() {

    /**
     * One use of a discount: amount comes off the price, and movAmount is the part of it charged
     * against movTotal, never more than the taken units that count towards the minimum.
     */
    private class AppliedDiscount(val name: String, val amount: BigDecimal, val movAmount: BigDecimal)

    // With includeRepeatedProducts false, each product counts once however many units there are.
    fun calculateBasketProductsTotal(basket: Basket, orderMode: OrderMode, includeRepeatedProducts: Boolean = true): BigDecimal =
        (if (includeRepeatedProducts) basket.products else basket.products.distinctBy { it.productAndChoicesIds })
            .fold(BigDecimal.ZERO) { sum, product -> sum + product.getPriceWithAdditions(orderMode) }

    fun calculateDiscountAmount(
        basket: Basket,
        discounts: List<DiscountAbstract>,
        orderMode: OrderMode,
        includePlasticBag: PlasticBag? = null,
        useSelectedItemsForRepeatedItems: Boolean = true
    ): BigDecimal = applyDiscounts(basket, discounts, orderMode).fold(BigDecimal.ZERO) { sum, it -> sum + it.amount }

    // The range the order value falls in; a maximum of zero is open-ended.
    fun calculateDeliveryCost(deliveryCostRanges: List<DeliveryCostRange>, orderSubtotal: BigDecimal): DeliveryCostRange? =
        if (orderSubtotal.signum() <= 0) null
        else deliveryCostRanges.lastOrNull {
            // The minimum is inclusive and the maximum exclusive, and lastOrNull lets the later
            // range win where ranges overlap. Example with ranges 0 to 20 at 2.50 and from 20 with
            // maximum 0, free: 19.99 picks the first, 20.00 picks the open-ended second, and 0.00
            // returns null before any range is checked.
            orderSubtotal >= it.minimumOrderValue && (orderSubtotal < it.maximumOrderValue || it.maximumOrderValue.signum() == 0)
        }

    fun calculateDeliveryCosts(deliveryCostRanges: List<DeliveryCostRange>, orderSubtotal: BigDecimal): BigDecimal =
        calculateDeliveryCost(deliveryCostRanges, orderSubtotal)?.deliveryCost ?: BigDecimal.ZERO

    // Products less discounts (unless includeDiscount is false), plus the bag, plus delivery costs when delivery details are given.
    fun calculateOrderSubtotal(
        basket: Basket,
        orderMode: OrderMode,
        deliveryDetails: DeliveryDetails?,
        discounts: List<DiscountAbstract>,
        includePlasticBag: PlasticBag?,
        includeDiscount: Boolean = true
    ): BigDecimal {
        // The delivery range is chosen on this amount, before the bag is added, so the bag never
        // moves the order into another range.
        val discounted = calculateBasketProductsTotal(basket, orderMode) -
            (if (includeDiscount) calculateDiscountAmount(basket, discounts, orderMode) else BigDecimal.ZERO)
        return discounted + plasticBagPrice(basket, orderMode, includePlasticBag) +
            deliveryCost(deliveryDetails, orderMode, discounted)
    }

    fun calculateOrderTotal(orderSubtotal: BigDecimal, paymentComposition: PaymentComposition?): BigDecimal =
        payments(orderSubtotal, paymentComposition).total

    /**
     * Always true outside delivery; for delivery, movTotal must reach minimumOrderCost, with
     * equality counting as reached.
     */
    fun isMinimumOrderValueReached(
        deliveryDetails: DeliveryDetails,
        basket: Basket,
        orderMode: OrderMode,
        discounts: List<DiscountAbstract>,
        includePlasticBag: PlasticBag?
    ): Boolean = orderMode != OrderMode.DELIVERY ||
        movTotal(basket, discounts, orderMode) >= deliveryDetails.minimumOrderCost

    fun calculateAll(
        basket: Basket,
        orderMode: OrderMode,
        deliveryDetails: DeliveryDetails?,
        discounts: List<DiscountAbstract>,
        plasticBag: PlasticBag?,
        paymentComposition: PaymentComposition?
    ): BasketDetailsDomainModel {
        val productsTotal = calculateBasketProductsTotal(basket, orderMode)
        val appliedDiscounts = applyDiscounts(basket, discounts, orderMode)
        val discountAmount = appliedDiscounts.fold(BigDecimal.ZERO) { sum, it -> sum + it.amount }
        val bag = plasticBagPrice(basket, orderMode, plasticBag)
        val discounted = productsTotal - discountAmount
        // Null outside delivery, without delivery details, or when no range matches; the delivery
        // row and its cost are then left out.
        val range = deliveryDetails?.takeIf { orderMode == OrderMode.DELIVERY }
            ?.let { calculateDeliveryCost(it.deliveryCostRanges, discounted) }
        // The order subtotal, which vouchers and transaction costs apply to (as calculateOrderTotal's callers pass it).
        val orderSubtotal = discounted + bag + (range?.deliveryCost ?: BigDecimal.ZERO)
        val payments = payments(orderSubtotal, paymentComposition)
        val hasXfm = basket.any { it.isExcludedFromMinimum() }
        val movTotal = movTotal(basket, discounts, orderMode)
        return BasketDetailsDomainModel(
            productsTotal = productsTotal,
            // the basket's "Subtotal" row: the products, before the rows of discounts, bag and delivery below it
            subtotal = productsTotal,
            total = payments.total,
            plasticBagAmount = plasticBag?.takeIf { bag.signum() > 0 }?.let { BasketDetailsDomainModel.PlasticBag(it.name, bag) },
            discounts = appliedDiscounts.map { BasketDetailsDomainModel.Discount(it.name, it.amount) },
            discountAmount = discountAmount,
            deliveryCostAmount = range?.let { BasketDetailsDomainModel.DeliveryCost(it.minimumOrderValue, it.maximumOrderValue, it.deliveryCost) },
            transactionCostAmount = payments.transactionCost,
            voucherReductionAmount = paymentComposition?.selectedVoucher?.takeIf { payments.voucher.signum() > 0 }
                ?.let { BasketDetailsDomainModel.Voucher(it.voucher.name, payments.voucher, it.paymentMethod) },
            allowanceReductionAmount = paymentComposition?.selectedAllowance?.takeIf { payments.allowance.signum() > 0 }
                ?.let { BasketDetailsDomainModel.Allowance(it.allowance.companyName, payments.allowance, it.paymentMethod) },
            minimumOrderValueDetails = deliveryDetails?.takeIf { orderMode == OrderMode.DELIVERY }?.let {
                // Example: minimumOrderCost 15.00 and movTotal 11.50 give a remaining amount of
                // 3.50 and isMovReached false; a movTotal of 16.00 gives 0 and true.
                BasketDetailsDomainModel.MinimumOrderValueDetails(
                    productsTotalExcludingXfmProducts = movTotal,
                    isMovReached = movTotal >= it.minimumOrderCost,
                    remainingAmountToReachMov = (it.minimumOrderCost - movTotal).max(BigDecimal.ZERO),
                    minimumOrderValue = it.minimumOrderCost,
                    hasXfmProduct = hasXfm,
                    hasNonXfmProduct = basket.any { product -> !product.isExcludedFromMinimum() }
                )
            },
            paymentMethod = paymentComposition?.paymentMethod
        )
    }

    private class Payments(val voucher: BigDecimal, val allowance: BigDecimal, val transactionCost: BigDecimal, val total: BigDecimal)

    // The voucher and then the allowance pay first; transaction costs apply to what is left.
    private fun payments(subtotal: BigDecimal, paymentComposition: PaymentComposition?): Payments {
        /**
         * A positive percentage takes precedence over the fixed amount; the result is capped at
         * the subtotal and floored at zero.
         */
        val voucher = when (val selected = paymentComposition?.selectedVoucher?.voucher) {
            is CreditVoucher -> selected.currentCredit
            is DiscountVoucher -> if (selected.discountPercentage > 0)
                // Rounded half up to two places: 10 percent of 30.00 gives 3.00, and 10 percent of
                // 12.35 gives 1.235, rounded to 1.24.
                subtotal.multiply(BigDecimal(selected.discountPercentage)).divide(HUNDRED, 2, RoundingMode.HALF_UP)
            else selected.discountAmount
            else -> BigDecimal.ZERO
        }.min(subtotal).max(BigDecimal.ZERO)
        /**
         * Covers only what the voucher left: with a subtotal of 30.00 and a voucher of 3.00, an
         * allowance of 20.00 gives 20.00 and one of 40.00 gives 27.00.
         */
        val allowance = (paymentComposition?.selectedAllowance?.allowance?.amount ?: BigDecimal.ZERO).min(subtotal - voucher).max(BigDecimal.ZERO)
        val rest = subtotal - voucher - allowance
        /**
         * Charged only when something is left to pay. A percentage applies to that rest, not to
         * the subtotal, and a fixed amount is taken as is. Continuing the example, a rest of 7.00
         * at 2 percent gives 0.14.
         */
        val transactionCost = when (val cost = paymentComposition?.selectedPaymentMethod?.transactionCost) {
            is TransactionCost.Amount -> cost.amount
            is TransactionCost.Percentage -> rest.multiply(cost.percentage).divide(HUNDRED, 2, RoundingMode.HALF_UP)
            null -> BigDecimal.ZERO
        }.takeIf { rest.signum() > 0 } ?: BigDecimal.ZERO
        /**
         * Only the total is rescaled here. Continuing the example, 7.00 + 0.14 gives 7.14; a
         * credit voucher covering the whole subtotal gives 0.00.
         */
        return Payments(voucher, allowance, transactionCost, (rest + transactionCost).setScale(2, RoundingMode.HALF_UP))
    }

    private fun deliveryCost(deliveryDetails: DeliveryDetails?, orderMode: OrderMode, discounted: BigDecimal) =
        deliveryDetails?.takeIf { orderMode == OrderMode.DELIVERY }?.let { calculateDeliveryCosts(it.deliveryCostRanges, discounted) }
            ?: BigDecimal.ZERO

    /**
     * The bag is priced once per order, not per unit.
     */
    private fun plasticBagPrice(basket: Basket, orderMode: OrderMode, plasticBag: PlasticBag?): BigDecimal =
        plasticBag?.takeIf { !basket.isEmpty && it.isOrderModeSupported(orderMode) }?.getPrice(orderMode) ?: BigDecimal.ZERO

    // What counts towards the minimum order value: products not excluded from it, less their discounts.
    private fun movTotal(basket: Basket, discounts: List<DiscountAbstract>, orderMode: OrderMode): BigDecimal =
        basket.filterNot { it.isExcludedFromMinimum() }.fold(BigDecimal.ZERO) { sum, it -> sum + it.getPriceWithAdditions(orderMode) } -
            applyDiscounts(basket, discounts, orderMode).fold(BigDecimal.ZERO) { sum, it -> sum + it.movAmount }

    // Each discount takes the dearest matching units, once or, when it repeats, as often as they last.
    // Callers pass the menu's discounts of the server's day, so the device's day is not checked again.
    private fun applyDiscounts(basket: Basket, discounts: List<DiscountAbstract>, orderMode: OrderMode): List<AppliedDiscount> {
        val productsTotal = calculateBasketProductsTotal(basket, orderMode)
        // Each discount starts again from the whole basket, so one unit can feed several
        // discounts; only within one discount is a taken unit removed. minimumAmount is compared
        // with the undiscounted total of every unit.
        return discounts.filter { it.isAvailable(null, orderMode) && productsTotal >= it.minimumAmount }.flatMap { discount ->
            val units = basket.filter { discount.isSizeValid(it.id.orEmpty()) }
                .sortedByDescending { it.getPriceWithAdditions(orderMode) }.toMutableList()
            // Never below one, so a discount with no product number and no groups still takes the
            // single dearest matching unit.
            val needed = maxOf(discount.productNumber, discount.idGroups.size, 1)
            val applied = mutableListOf<AppliedDiscount>()
            // Without repeat, this runs at most once. Example with two units needed, repeat set,
            // and matching prices 9, 7, 5, 3 and 2: the first pass takes 9 and 7, the next takes 5
            // and 3, and the lone 2 ends the loop.
            while (units.size >= needed && (discount.repeat || applied.isEmpty())) {
                val taken = mutableListOf<Product>()
                // With at most one group, the dearest units are taken. With several groups, each
                // group gets its dearest unused unit, and a group with none stops filling, which
                // ends the loop below. Example with groups [A] and [B] over A 8.00, B 6.00 and A
                // 5.00: the pass takes A 8.00 and B 6.00.
                if (discount.idGroups.size <= 1) taken += units.take(needed)
                else for (group in discount.idGroups) taken += units.firstOrNull { it !in taken && it.id in group } ?: break
                if (taken.size < needed) break
                units.removeAll(taken)
                val childrenPrice = taken.fold(BigDecimal.ZERO) { sum, it -> sum + it.getPriceWithAdditions(orderMode) }
                val movPrice = taken.filterNot { it.isExcludedFromMinimum() }.fold(BigDecimal.ZERO) { sum, it -> sum + it.getPriceWithAdditions(orderMode) }
                // The discount never exceeds the taken units' price. Example with units 10.00
                // counting and 4.00 excluded: if calculateDiscount returns 7.00, amount and
                // movAmount are both 7.00; if it returns 12.00, amount is 12.00 and movAmount is
                // 10.00.
                val amount = discount.calculateDiscount(childrenPrice).min(childrenPrice)
                applied += AppliedDiscount(discount.name, amount, amount.min(movPrice))
            }
            applied
        }
    }

    /**
     * A unit without a selected size counts towards the minimum.
     */
    private fun Product.isExcludedFromMinimum(): Boolean = selectedSize?.isExcludedFromMinimum == true

    private companion object {
        val HUNDRED = BigDecimal(100)
    }
}
