/*
 * Holds what a delivery-area validation prompt shows: an illustration resource id, a title and
 * description, up to two optional buttons, and the analytics error message.
 */
package com.telvinor.android.checkout.deliveryarea.model

import com.telvinor.android.analytics.AnalyticsDeliveryAreaErrorMessage
import com.telvinor.android.repositories.location.model.RestaurantListLocation

data class DeliveryAreaValidationUiModel(
    val illustration: Int,
    val title: String,
    val description: String,
    val positiveButton: Button?,
    val negativeButton: Button?,
    val analyticsErrorMessage: AnalyticsDeliveryAreaErrorMessage
) {
    data class Button(val text: String, val action: Action) {
        /**
         * Sealed, so a when over Action can cover all four cases without an else branch.
         */
        sealed class Action {
            object Cancel : Action()
            object Continue : Action()
            object GoToBasket : Action()
            data class GoToRestaurantList(val restaurantListLocation: RestaurantListLocation) : Action()
        }
    }
}
