/*
 * Result codes of reordering: success, or the reason it failed.
 */
package com.telvinor.android.repositories.enums

enum class ReorderStatus {
    SUCCESS,
    RESTAURANT_CLOSED,
    PRODUCT_UNAVAILABLE
}
