/*
 * Decides which closed-restaurant dialog, if any, to show on reorder, from the requested order
 * mode and the modes the restaurant still offers. Every dialog reads its texts from
 * TextProviderImpl and puts the restaurant name in place of the $restaurant placeholder in its
 * message. Only the dialogs that offer the other mode pass that mode to the callback on confirm.
 */
package com.telvinor.android.orderdetails.mapper

import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.orderdetails.uimodel.RevampedReorderUiModel
import javax.inject.Inject

class RestaurantClosedUiMapper @Inject constructor() {

    fun mapToUiModel(
        orderMode: OrderMode,
        availableOrderModes: List<OrderMode?>?,
        restaurantName: String,
        actionCallback: (OrderMode) -> Unit
    ): RevampedReorderUiModel.RestaurantClosed? {
        // Branches are checked in order. When no modes are available at all, the dialog only
        // informs and its confirm does nothing. Later branches can call contains without a null
        // check because this branch has already handled null.
        return when {
            availableOrderModes.isNullOrEmpty() -> {
                RevampedReorderUiModel.RestaurantClosed(
                    title = TextProviderImpl.get("order_details", "details", "button_reorder"),
                    message = TextProviderImpl.get("restaurants", "restaurant", "restaurant_closed_error_message")
                        .replace("\$restaurant", restaurantName),
                    confirmButton = TextProviderImpl.get("takeaway", "dialog", "confirm_dialog"),
                    cancelButton = TextProviderImpl.get("takeaway", "dialog", "cancel_dialog"),
                    onConfirm = {}
                )
            }
            // Pickup was requested but only delivery remains, for example PICKUP with available
            // [DELIVERY]. Confirming reorders as delivery.
            orderMode == OrderMode.PICKUP &&
                !availableOrderModes.contains(OrderMode.PICKUP) && availableOrderModes.contains(OrderMode.DELIVERY) -> {
                RevampedReorderUiModel.RestaurantClosed(
                    title = TextProviderImpl.get("order_details", "details", "button_reorder"),
                    message = TextProviderImpl.get("restaurants", "restaurant", "pickup_restaurant_unavailable")
                        .replace("\$restaurant", restaurantName),
                    confirmButton = TextProviderImpl.get("takeaway", "dialog", "confirm_dialog"),
                    cancelButton = TextProviderImpl.get("takeaway", "dialog", "cancel_dialog"),
                    // Switch to the order mode the restaurant still offers
                    onConfirm = { actionCallback(OrderMode.DELIVERY) }
                )
            }
            // This is the mirror case, for example DELIVERY with available [PICKUP]. Any other
            // mix, such as both modes available or a list holding only null, falls through to null
            // and no dialog is shown.
            orderMode == OrderMode.DELIVERY &&
                !availableOrderModes.contains(OrderMode.DELIVERY) && availableOrderModes.contains(OrderMode.PICKUP) -> {
                RevampedReorderUiModel.RestaurantClosed(
                    title = TextProviderImpl.get("order_details", "details", "button_reorder"),
                    message = TextProviderImpl.get("restaurants", "restaurant", "delivery_restaurant_unavailable")
                        .replace("\$restaurant", restaurantName),
                    confirmButton = TextProviderImpl.get("takeaway", "dialog", "confirm_dialog"),
                    cancelButton = TextProviderImpl.get("takeaway", "dialog", "cancel_dialog"),
                    // Switch to the order mode the restaurant still offers
                    onConfirm = { actionCallback(OrderMode.PICKUP) }
                )
            }
            else -> null
        }
    }
}
