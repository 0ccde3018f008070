/*
 * Lists the reasons a voucher can be refused as Throwable subclasses, so they can be thrown or
 * passed as failures and matched exhaustively with when. Cases without details are singletons, and
 * cases that need a name or a date for display carry it as a field.
 */
package com.telvinor.android.state.checkout.voucher

import java.util.Calendar

/**
 * Why a voucher cannot be added.
 */
sealed class VoucherError : Throwable() {
    object InvalidCode : VoucherError()
    object Unknown : VoucherError()
    object NoneRemaining : VoucherError()
    object TooManyTries : VoucherError()
    object IpAlreadyUsed : VoucherError()
    object NewCustomersOnly : VoucherError()
    object AlreadyUsed : VoucherError()
    object UnableToFreeze : VoucherError()
    object NoCredit : VoucherError()
    class MissingRequiredProduct(val missingProductName: String) : VoucherError()
    class InvalidChain(val requiredChainName: String) : VoucherError()
    class InvalidRestaurant(val requiredRestaurantName: String) : VoucherError()
    class NotValidYet(val validFrom: Calendar) : VoucherError()
    class Expired(val expiryDate: Calendar) : VoucherError()
}
