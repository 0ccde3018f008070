package com.telvinor.android.repositories.orderdetails.model

import java.io.Serializable
import java.math.BigDecimal

/** An ordered item: the size ordered, its name, price with additions, remark and additions. */
data class OrderDetailsProduct(
    val productId: String,
    val productName: String,
    val totalPrice: BigDecimal,
    val remark: String?,
    val additions: List<OrderDetailsProductAddition>
) : Serializable

data class OrderDetailsProductAddition(val additionId: String, val name: String, val price: BigDecimal) : Serializable

/** The tip given (zero for none) and whether tipping is no longer possible. */
data class OrderDetailsTippingStatus(val amount: BigDecimal, val expired: Boolean) : Serializable
