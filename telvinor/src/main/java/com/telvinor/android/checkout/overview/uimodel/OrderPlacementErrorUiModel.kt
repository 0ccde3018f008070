/*
 * Sealed set of outcomes the checkout can show after a failed order placement. Cases that need no
 * data are objects. Dialog carries a title and message, and OrderTimeValidationFailed lists the
 * products not available at the chosen time. The postcode, order value, delivery cost and token
 * cases share the ConfirmationDialog base, which holds the texts of both buttons.
 */
package com.telvinor.android.checkout.overview.uimodel

import com.telvinor.android.checkout.overview.ProductNotAvailableForTimeUiModel

/** How the checkout shows a failed order placement. */
sealed class OrderPlacementErrorUiModel {
    object RestaurantIsClosed : OrderPlacementErrorUiModel()
    data class Dialog(val title: String, val message: String) : OrderPlacementErrorUiModel()
    object DeliveryAddressValidationFailedCard : OrderPlacementErrorUiModel()
    object DeliveryAddressValidationFailedForm : OrderPlacementErrorUiModel()
    object PersonalDetailsValidationFailedCard : OrderPlacementErrorUiModel()
    object PersonalDetailsValidationFailedForm : OrderPlacementErrorUiModel()
    /**
     * items returns the same list as unavailableProducts, so both names give one list, empty or
     * not.
     */
    data class OrderTimeValidationFailed(val unavailableProducts: List<ProductNotAvailableForTimeUiModel>) : OrderPlacementErrorUiModel() {
        val items get() = unavailableProducts
    }
    object MinimumOrderValueNotReached : OrderPlacementErrorUiModel()
    object OrderTimeNotSelected : OrderPlacementErrorUiModel()

    /** A question asked in a dialog: cancel, or confirm to go on. */
    sealed class ConfirmationDialog(
        val dialogTitle: String,
        val dialogMessage: String,
        val negativeButtonText: String?,
        val positiveButtonText: String
    ) : OrderPlacementErrorUiModel()

    /** The new postcode is outside the restaurant's area; confirming shows all restaurants there. */
    class DeliveryNotPossibleToNewPostcode(
        title: String, message: String, cancelTextButton: String, confirmTextButton: String, val newPostcode: String
    ) : ConfirmationDialog(title, message, cancelTextButton, confirmTextButton) {
        /**
         * Returns the postcode the user entered, which the confirmation needs to act on.
         */
        val postcode get() = newPostcode
    }

    /**
     * Unlike the objects and data classes above, the ConfirmationDialog subclasses are plain
     * classes, so two instances with equal texts are still not equal.
     */
    class MinimumOrderValueIsNotReachForNewPostcode(title: String, message: String, cancelTextButton: String, confirmTextButton: String) :
        ConfirmationDialog(title, message, cancelTextButton, confirmTextButton)

    class DeliveryCostIsChangedForNewPostcode(title: String, message: String, cancelTextButton: String, confirmTextButton: String) :
        ConfirmationDialog(title, message, cancelTextButton, confirmTextButton)

    /**
     * The only confirmation dialog here without a cancel button: it passes null as
     * negativeButtonText, while every other subclass passes a text.
     */
    class UserTokenExpired(title: String, message: String, confirmTextButton: String) :
        ConfirmationDialog(title, message, null, confirmTextButton)
}
