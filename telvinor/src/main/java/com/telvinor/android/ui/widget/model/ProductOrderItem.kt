package com.telvinor.android.ui.widget.model

/** One line of an order: quantity, name and total price, with its side dishes and remark. */
data class ProductOrderItem(
    val name: String,
    val price: String,
    val subItems: String?,
    val remark: String?,
    val quantity: Int
)
