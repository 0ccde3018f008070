/*
 * Result of switching the order mode: success, or the blocking reason.
 */
package com.telvinor.android.repositories.enums

enum class SwitchOrderModeStatus {
    SUCCESS,
    ORDER_MODE_UNSUPPORTED,
    PRODUCT_UNAVAILABLE
}
