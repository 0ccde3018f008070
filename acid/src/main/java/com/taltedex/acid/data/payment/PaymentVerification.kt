/*
 * Enumerates six payment verification outcomes, from SUCCESS to UNKNOWN_ERROR.
 */
package com.taltedex.acid.data.payment

enum class PaymentVerification {
    SUCCESS,
    REFUSED,
    SERVER_UNREACHABLE,
    MISSING_PARAMETER,
    TOKEN_NOT_FOUND,
    UNKNOWN_ERROR
}
