/*
 * Unchecked exception carrying the code of the coupon not found.
 */
package com.taltedex.acid.domain.error

class CouponNotFound(val couponCode: String) : RuntimeException() {
    companion object {
        private const val serialVersionUID = 8554942824316973061L
    }
}
