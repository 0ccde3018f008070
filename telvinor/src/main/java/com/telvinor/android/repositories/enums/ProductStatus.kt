package com.telvinor.android.repositories.enums

/**
 * Outcome of adding a product to the cart.
 */
enum class ProductStatus {
    SUCCESS,
    HAS_BEEN_MODIFIED,
    ZERO_AMOUNT,
    RESTAURANT_CLOSED,
    CATEGORY_UNAVAILABLE
}
