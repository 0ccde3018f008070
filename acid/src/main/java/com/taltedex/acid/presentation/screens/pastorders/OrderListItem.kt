/*
 * Defines the two-way contract between a past-order card and its presenter. View lists what the
 * presenter can ask the card to show, hide or navigate to. Presenter lists the lifecycle, data and
 * click events the card forwards, and the presenter answers each one through View calls.
 */
package com.taltedex.acid.presentation.screens.pastorders

import com.taltedex.acid.presentation.models.orderlist.OrderListItemModel
import com.taltedex.redpill.model.restaurant.Restaurant

interface OrderListItem {

    interface View {
        fun setRestaurantName(expectedTitle: String)

        fun displayRestaurantLogo(logoUrl: String)

        /**
         * Nullable; the card shows empty text when it is null.
         */
        fun setOrderPrice(orderPrice: Double?)

        fun setOrderStatus(orderStatus: String)

        fun bindData(order: OrderListItemModel)

        fun displayRestaurantLogoPlaceHolder()

        fun displayRatingAction()

        fun displayRating(rating: Int)

        fun hideRatings()

        fun displayRatingDialog()

        fun displaySendingFeedback()

        fun dismissSendingFeedback()

        fun displayRatingError()

        fun displayRatingSuccessful()

        fun showReorderButton()

        fun hideReorderButton()

        fun displayReorderProgressDialog()

        fun displayPartialReorderDialog()

        fun displayRestaurantClosed()

        fun displayReorderNotPossible(restaurant: Restaurant)

        fun goToMenu(restaurant: Restaurant)

        fun displayReorderErrorDialog()

        fun displayCartExists()

        fun displayOnlyPreorderPossible(openingTime: String)

        fun displayCanPreorderForTommorow(openingTime: String)

        fun goToOrderDetails(orderId: String)

        fun displayDeliveryNotPossible(address: String)
    }

    interface Presenter {
        fun onAttachedToWindow()

        fun onDetachedFromWindow()

        /**
         * Receives the model that the card's bindData was given.
         */
        fun onBindData(orderListItemModel: OrderListItemModel)

        fun onReorderClicked()

        fun onRatingClicked()

        fun onOrderRated(foodRating: Int, deliveryRating: Int, comment: String)

        fun onOrderDetailsClicked()

        /**
         * Called from the positive button of the reorder confirmation dialogs.
         */
        fun onContinueWithReorderClicked()

        /**
         * Called from their negative button and also when the reorder progress dialog is
         * cancelled.
         */
        fun onCancelReorderClicked()
    }
}
