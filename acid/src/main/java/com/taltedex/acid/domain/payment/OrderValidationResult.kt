/*
 * Models the outcome of validating an order as a sealed hierarchy, so a `when` over it can be
 * exhaustive. Success states carry the order; each Failure carries an error code, a descriptive
 * message and a string resource for the user's dialog.
 */
package com.taltedex.acid.domain.payment

import android.support.annotation.StringRes

import com.taltedex.acid.R
import com.taltedex.redpill.model.error.Error
import com.taltedex.redpill.model.order.Order

sealed class OrderValidationResult {
    internal data class ReadyForFinalization(val order: Order) : OrderValidationResult()
    internal data class Finalized(val order: Order) : OrderValidationResult()

    /**
     * Omitted arguments fall back to an empty code and message and the generic error text; the
     * fields are var, so an assignment on an object subtype is seen by every holder of it.
     */
    sealed class Failure(var errorCode: String = "",
                         var errorMessage: String = "",
                         @StringRes var userMessage : Int = R.string.dialogue_generic_error_message) : OrderValidationResult() {
        object Timeout : Failure(errorMessage = "Connection timeout; network connection unavailable")
        data class Network(val error: Error) : Failure(error.errorCode, error.errorMessage)
        /**
         * Cause "A" and message "B" give the message "A, B".
         */
        data class DeletedItem(val error: Error) : Failure(error.errorCode, "${error.cause}, ${error.errorMessage}", R.string.dialog_item_deleted_message)
        data class InvalidCoupon(val code: String, val message: String) : Failure(code, "Coupon invalid: $message")
        object InvalidPaymentMethod : Failure(userMessage = R.string.dialogue_invalid_payment_method, errorMessage = "Payment method invalid")
        object RestaurantUnreachable : Failure(userMessage = R.string.dialogue_cant_reach_restaurant_message, errorMessage = "Restaurant unreachable")
        data class InvalidItems(val code: String, val message: String) : Failure(code, "Items invalid: $message", userMessage = R.string.dialog_item_deleted_message)
        data class DeliveryLocation(val code: String, val message: String) : Failure(code, "Delivery address invalid: $message")
        /**
         * Unlike the other subtypes, the caller picks the dialog text.
         */
        data class DeliveryTime(val code: String, val message: String, @StringRes private val dialogMsg: Int) : Failure(code, "Delivery time invalid: $message", dialogMsg)
        data class InvalidOffer(val code: String, val message: String) : Failure(code, "Offer invalid: $message")
        object UnknownError : Failure(errorMessage = "Unknown validation error")
    }
}
