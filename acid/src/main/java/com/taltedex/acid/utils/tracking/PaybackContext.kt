/*
 * Names the two places Payback input is reached from, each with its string value.
 */
package com.taltedex.acid.utils.tracking

enum class PaybackContext(val value: String) {
    DRAWER("user_account"),
    CHECKOUT("checkout")
}
