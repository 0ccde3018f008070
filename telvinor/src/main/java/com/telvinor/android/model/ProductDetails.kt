package com.telvinor.android.model

import java.math.BigDecimal

/** One line of an order: a product, how many, the price of one, and its chosen side dishes by id. */
data class ProductDetails(
    val productId: String,
    val productName: String,
    val quantity: Int,
    val price: BigDecimal,
    val sideDishes: Map<String, String>?,
    val comment: String?
)
