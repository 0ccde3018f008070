package com.telvinor.android.repositories.menu.model.discounts

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.cart.model.Cart
import com.telvinor.android.repositories.cart.model.cartitems.CartDiscount
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

/**
 * A discount of the menu on groups of product sizes: productNumber items from the groups (one from
 * each when there are several) cost less by calculateDiscount, once or, with repeat, as often as
 * the cart allows. It applies on its weekdays (Calendar.DAY_OF_WEEK, all when empty), for its
 * order mode and from the cart's minimum amount on.
 */
abstract class DiscountAbstract(
    val id: String,
    val name: String,
    val description: String?,
    val orderMode: OrderMode,
    val idGroups: List<List<String>>,
    val productNumber: Int,
    val repeat: Boolean,
    val minimumAmount: BigDecimal,
    val weekdays: List<Int>
) : IDiscount, Serializable {

    override fun validateDiscount(cart: Cart?, orderMode: OrderMode?): List<CartDiscount> {
        cart ?: return emptyList()
        val mode = orderMode ?: OrderMode.DELIVERY
        if (!isAvailable(Calendar.getInstance(), mode) || cart.getBaseTotalPrice(mode) < minimumAmount) return emptyList()
        // One entry per item of the cart that the discount covers, the dearest first.
        val units = cart.products.values.filter { isSizeValid(it.productId) }
            .flatMap { product -> List(product.amount) { product } }
            .sortedByDescending { it.getTotalPrice(mode).divide(BigDecimal(it.amount), 2, RoundingMode.HALF_UP) }
            .toMutableList()
        val needed = maxOf(productNumber, idGroups.size, 1)
        val result = mutableListOf<CartDiscount>()
        while (units.size >= needed && (repeat || result.isEmpty())) {
            val taken = takeCombination(units, needed) ?: break
            taken.forEach { units.remove(it) }
            val childrenPrice = taken.fold(BigDecimal.ZERO) { sum, it -> sum + it.getTotalPrice(mode).divide(BigDecimal(it.amount), 2, RoundingMode.HALF_UP) }
            val price = calculateDiscount(childrenPrice).min(childrenPrice)
            val movPrice = taken.fold(BigDecimal.ZERO) { sum, it -> sum + calculateMovPrice(it, mode) }
            result.add(CartDiscount(id, name, price, movPrice))
        }
        return result
    }

    /** With several groups one item of each, else the first items. */
    private fun takeCombination(units: List<CartProduct>, needed: Int): List<CartProduct>? {
        if (idGroups.size <= 1) return units.take(needed)
        val taken = mutableListOf<CartProduct>()
        idGroups.forEach { group -> taken += units.firstOrNull { it !in taken && it.productId in group } ?: return null }
        return taken
    }

    /** What an item counts towards the minimum order value: its price unless it is excluded. */
    override fun calculateMovPrice(product: CartProduct, chosenOrderMode: OrderMode?): BigDecimal =
        if (product.isExcludedFromMinCost) BigDecimal.ZERO
        else product.getTotalMovPrice(chosenOrderMode ?: OrderMode.DELIVERY).divide(BigDecimal(product.amount), 2, RoundingMode.HALF_UP)

    override fun isOrderModeSupported(orderMode: OrderMode?): Boolean =
        this.orderMode == OrderMode.DELIVERY_AND_PICKUP || this.orderMode == orderMode ||
            (this.orderMode == OrderMode.PICKUP && orderMode == OrderMode.DINE_IN)

    override fun isSizeValid(sizeId: String): Boolean = idGroups.any { sizeId in it }

    override fun isSizeValid(sizeId: String, categoryId: Int): Boolean = idGroups.getOrNull(categoryId)?.contains(sizeId) == true

    override fun isAvailable(today: Calendar?): Boolean =
        weekdays.isEmpty() || today == null || today.get(Calendar.DAY_OF_WEEK) in weekdays

    override fun isAvailable(today: Calendar?, chosenOrderMode: OrderMode?): Boolean =
        isAvailable(today) && isOrderModeSupported(chosenOrderMode)
}
