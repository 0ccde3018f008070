/*
 * Holds fixed values for the domain layer. The search settings, the dine-in distance fallback and
 * the cuisine id are read through an injected instance. The payment method codes sit in the
 * companion as compile-time strings.
 */
package com.telvinor.android.domain.constants

import dagger.Reusable
import javax.inject.Inject

/**
 * Dagger may reuse an instance of this class. Every member is a constant value, so sharing one
 * instance changes nothing.
 */
@Reusable
class DomainConstants @Inject constructor() {
  fun getDineInMaxDistanceMetresFallback() = 50
  val searchDebounce = 350L
  val minimumSearchChar = 2
  val maxRecentSearchEntries = 5
  val searchPageSize = 25
  val groceryCuisineId = 2500

  companion object {
    /**
     * Payment codes are Strings, so callers must compare them as text. They are not listed in
     * numeric order.
     */
    const val PAYMENT_PIN_HOME = "2"
    const val PAYMENT_CASH = "0"
    const val PAYMENT_IDEAL = "3"
    const val PAYMENT_CC_HOME = "4"
    const val PAYMENT_CREDITCARD = "6"
    const val PAYMENT_MEAL_VOUCHER = "9"
    const val PAYMENT_VOUCHER = "13"
    const val PAYMENT_KLARNA = "15"
    const val PAYMENT_BANCONTACT = "16"
    const val PAYMENT_CHEQUE = "17"
    const val PAYMENT_PAYPAL = "18"
    const val PAYMENT_BANCONTACT_HOME = "20"
    const val PAYMENT_GOOGLE_PAY = "30"
    const val PAYMENT_PAYU = "31"
    const val PAYMENT_SODEXO = "36"
    const val PAYMENT_MOBILEPAY = "37"
    const val PAYMENT_TWINT = "38"
    const val PAYMENT_DOT_PAY = "99"
    const val PAYMENT_POST_FINANCE = "26"
    const val PAYMENT_TAKEAWAY_PAY = "34"
  }
}
