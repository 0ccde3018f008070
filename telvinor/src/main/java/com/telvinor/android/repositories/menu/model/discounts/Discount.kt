package com.telvinor.android.repositories.menu.model.discounts

import com.telvinor.android.domain.ordermode.OrderMode
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The discount of the items taken: a percentage of their price, the difference to a fixed price
 * for them together, or a fixed amount.
 */
class Discount(
    id: String,
    name: String,
    description: String?,
    orderMode: OrderMode,
    idGroups: List<List<String>>,
    productNumber: Int,
    repeat: Boolean,
    minimumAmount: BigDecimal,
    weekdays: List<Int>,
    val percentage: BigDecimal,
    val price: BigDecimal,
    val amount: BigDecimal
) : DiscountAbstract(id, name, description, orderMode, idGroups, productNumber, repeat, minimumAmount, weekdays) {

    override fun calculateDiscount(childrenPrice: BigDecimal): BigDecimal = when {
        percentage.signum() > 0 -> childrenPrice.multiply(percentage).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
        price.signum() > 0 -> (childrenPrice - price).max(BigDecimal.ZERO)
        else -> amount
    }
}
