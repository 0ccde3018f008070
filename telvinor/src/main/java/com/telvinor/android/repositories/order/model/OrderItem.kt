package com.telvinor.android.repositories.order.model

import java.math.BigDecimal

/** A product line of an order: the size ordered, its total and additions, and the comment. */
class OrderItem {
    var productId: String = ""
    var comment: String? = null
    var total: BigDecimal = BigDecimal.ZERO
    var additions: ArrayList<OrderItemAddition> = arrayListOf()
}
