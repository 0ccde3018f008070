package com.telvinor.android.ageverification.uimodel

import com.telvinor.android.repositories.cart.model.cartitems.CartProduct

/** What needs the age consent: the restaurant's product, and for an add to basket the product and quantity to add afterwards. */
data class AgeVerificationDetailsUiModel(
    val restaurantId: String,
    val productId: String,
    val product: CartProduct? = null,
    val quantity: Int? = null
)

/** The consent popup: confirm being at least [age] years old. */
data class ConsentRequiredUiModel(
    val age: Int,
    val title: String,
    val message: String,
    val confirmButtonText: String,
    val cancelButtonText: String,
    val details: AgeVerificationDetailsUiModel
)
