/*
 * Maps an order's validity flags to the first matching validation failure, or to the caller's
 * success result when no flag fails. Each check in a fixed priority order picks a failure type.
 * For checks that carry error codes, a helper reads the matching code list, picks a readable
 * reason by the first known code found, and records every code as a comma-joined string. A failed
 * check with no error list becomes UnknownError.
 */
package com.taltedex.acid.domain.payment

import com.taltedex.acid.R
import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.order.Validity
import com.taltedex.redpill.model.order.ValidityErrors
import javax.inject.Inject

class ConvertOrderToResultImpl @Inject constructor() : ConvertOrderToResult {
  override fun invoke(order: Order, ifValidReturn: (Order) -> OrderValidationResult): OrderValidationResult {
    // An order with no validity object, or whose flags are all true or null, goes to
    // ifValidReturn. Only a failing flag short-circuits it.
    return order.validity?.toValidationFailure() ?: ifValidReturn(order)
  }

  /**
   * The order of branches sets priority: with deliveryTime false and coupon false, only the
   * delivery time failure is reported. Unreachable restaurant and invalid payment method carry no
   * codes.
   */
  private fun Validity.toValidationFailure(): OrderValidationResult.Failure? = when {
    deliveryTime.isNotValid() -> errors.asDeliveryTimeFailure()
    reachable.isNotValid() -> OrderValidationResult.Failure.RestaurantUnreachable
    coupon.isNotValid() -> errors.asInvalidCouponFailure()
    deliveryAddress.isNotValid() -> errors.asDeliveryLocationFailure()
    items.isNotValid() -> errors.asInvalidItemFailure()
    offers.isNotValid() -> errors.asInvalidOfferFailure()
    paymentMethod.isNotValid() -> OrderValidationResult.Failure.InvalidPaymentMethod
    else -> null
  }

  /**
   * Only an explicit false counts as a failure: null gives false, true gives false, false gives
   * true.
   */
  private fun Boolean?.isNotValid() = this != null && !this

  /**
   * A failed delivery-time flag with no delivery-time codes cannot be explained, so it falls back
   * to UnknownError.
   */
  private fun ValidityErrors?.asDeliveryTimeFailure() = if (this?.deliveryTime == null) {
    OrderValidationResult.Failure.UnknownError
  } else {
    // The first listed code that matches wins: codes [2, 1] give the preorder-time tag, since 1 is
    // checked first. The pair holds a log tag and a string resource id for the dialogue.
    val (errorTag, errorMessage) = when {
      deliveryTime.contains(1) -> "preorder time" to R.string.dialogue_invalid_preorder_time_message
      deliveryTime.contains(2) -> "restaurant closed" to R.string.dialogue_closed_while_ordering_no_preorders_message
      else -> "unknown" to R.string.dialogue_generic_error_message
    }
    OrderValidationResult.Failure.DeliveryTime(deliveryTime.codes(), errorTag, errorMessage)
  }

  /**
   * Same null fallback as the other helpers: without coupon codes the failure is UnknownError.
   */
  private fun ValidityErrors?.asInvalidCouponFailure() = if (this?.coupon == null) {
    OrderValidationResult.Failure.UnknownError
  } else {
    // Codes come from Coupon.ErrorCode values and are tried top to bottom, so a list holding both
    // DOES_NOT_EXIST and ALREADY_USED reports "does not exist".
    val reason = when {
      coupon.contains(Coupon.ErrorCode.VALID.value) -> "coupon is valid; backend confused"
      coupon.contains(Coupon.ErrorCode.DOES_NOT_EXIST.value) -> "does not exist"
      coupon.contains(Coupon.ErrorCode.INVALID_RESTAURANT.value) -> "not for restaurant"
      coupon.contains(Coupon.ErrorCode.RESTAURANT_DOES_NOT_ACCEPT_COUPONS.value) -> "restaurant doesn't accept coupons"
      coupon.contains(Coupon.ErrorCode.CAMPAIGN_NOT_RUNNING.value) -> "campaign not running"
      coupon.contains(Coupon.ErrorCode.MIN_ORDER_VALUE.value) -> "MOV not reached"
      coupon.contains(Coupon.ErrorCode.FIRST_CUSTOMER.value) -> "only for first-time customers"
      coupon.contains(Coupon.ErrorCode.INVALIDATED.value) -> "invalidated"
      coupon.contains(Coupon.ErrorCode.COUPONS_CASH_IN_LIMIT_REACHED.value) -> "cash-in limit reached"
      coupon.contains(Coupon.ErrorCode.ALREADY_USED.value) -> "already used"
      coupon.contains(Coupon.ErrorCode.MANDATORY_EMAIL.value) -> "missing email"
      coupon.contains(Coupon.ErrorCode.API_ERROR.value) -> "ComputerBild API issue"
      coupon.contains(Coupon.ErrorCode.MOBILE_ONLY.value) -> "mobile only"
      coupon.contains(Coupon.ErrorCode.SERVER_ERROR.value) -> "server error"
      coupon.contains(Coupon.ErrorCode.INVALID_FOR_CASH.value) -> "user selected cash payment"
      else -> "unknown"
    }
    OrderValidationResult.Failure.InvalidCoupon(coupon.codes(), reason)
  }

  /**
   * Codes 1, 9 and 10 all give the same "not in delivery area" reason, while the raw codes still
   * keep them apart.
   */
  private fun ValidityErrors?.asDeliveryLocationFailure() = if (this?.deliveryAddress == null) {
    OrderValidationResult.Failure.UnknownError
  } else {
    val reason = when {
      deliveryAddress.contains(1) -> "not in delivery area"
      deliveryAddress.contains(2) -> "city not specified"
      deliveryAddress.contains(3) -> "street name not specified"
      deliveryAddress.contains(4) -> "street number not specified"
      deliveryAddress.contains(5) -> "first name not specified"
      deliveryAddress.contains(6) -> "last name not specified"
      deliveryAddress.contains(7) -> "phone number not specified"
      deliveryAddress.contains(8) -> "email not specified"
      deliveryAddress.contains(9) -> "not in delivery area"
      deliveryAddress.contains(10) -> "not in delivery area"
      else -> "unknown"
    }
    OrderValidationResult.Failure.DeliveryLocation(deliveryAddress.codes(), reason)
  }

  /**
   * Item codes 1 and 2 have reasons; any other code gives "unknown" but is still recorded.
   */
  private fun ValidityErrors?.asInvalidItemFailure() = if (this?.items == null) {
    OrderValidationResult.Failure.UnknownError
  } else {
    val reason = when {
      items.contains(1) -> "no items"
      items.contains(2) ->  "missing flavors / selections"
      else -> "unknown"
    }
    OrderValidationResult.Failure.InvalidItems(items.codes(), reason)
  }

  /**
   * Only offer code 1 has a specific reason here.
   */
  private fun ValidityErrors?.asInvalidOfferFailure() = if (this?.offers == null) {
    OrderValidationResult.Failure.UnknownError
  } else {
    val reason = when {
      offers.contains(1) ->  "not eligible for FTCD"
      else -> "unknown"
    }
    OrderValidationResult.Failure.InvalidOffer(offers.codes(), reason)
  }

  /**
   * Joins codes with a bare comma, so [1, 9] becomes "1,9".
   */
  private fun List<Int>.codes() = joinToString(",")
}
