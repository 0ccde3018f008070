/*
 * Declares the contract between the checkout overview presenter and its view. The presenter takes
 * lifecycle hooks, the pay action, back-key events and legal-link clicks. The view exposes
 * rendering, dialogs, progress and navigation calls. bind and unbind form a pair around the
 * presenter's active period. onSaveInstanceState hands out a PaymentProcessState, and
 * onRestoreInstanceState takes that same type back.
 */
package com.taltedex.acid.presentation.screens.checkout.overview

import android.support.annotation.StringRes
import android.view.KeyEvent

import com.taltedex.acid.domain.payment.OrderValidationResult
import com.taltedex.acid.domain.payment.PaymentProcessState
import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

interface CheckoutOverview {

    interface Presenter {
        fun bind()
        fun unbind()
        fun onPayClicked()
        fun onSaveInstanceState(): PaymentProcessState
        fun onRestoreInstanceState(state: PaymentProcessState)
        fun handleBackButton(event: KeyEvent): Boolean
        fun isUserCheckingOut(): Boolean
        fun onPrivacyPolicyClicked()
        fun onWithdrawalRightsClicked()
        fun onTermsOfServiceClicked()
    }

    interface View {
        fun displayOrderDetails(order: Order, restaurant: Restaurant, coupon: Coupon?)
        fun displayPayback(number: String, assumedPoints: Int)
        fun hidePayback()
        fun displayPaybackError()
        fun displayRestaurantDetails(restaurant: Restaurant)
        fun showPaymentErrorDialog(@StringRes messageId: Int)
        fun showItemNotInMenuDialog(restaurant: Restaurant)
        fun showValidationErrorDialog(failureResult: OrderValidationResult.Failure)
        fun openTab(url: String)
        fun goToOrderConfirmation(orderId: String)
        fun goToCreditCardPayment(order: Order)
        fun goBack()
        fun goToCategoryDashboard()
        fun onFailureGettingData()
        fun showProgress()
        fun hideProgress()

        /**
         * The finalize button has separate calls to enable it, to mark a payment as in progress
         * and to restore its earlier state.
         */
        fun enableFinalizeButton()
        fun setToPaymentInProgressState()
        fun restoreFinalizeButtonState()
        fun displayCheckoutAgreement()
        /**
         * The legal texts arrive as HTML strings through these setters, apart from the display
         * calls that show them.
         */
        fun setPrivacyPolicy(htmlText: String)
        fun setWithdrawalRights(htmlText: String)
        fun setTermsOfService(htmlText: String)
        fun displayPrivacyPolicy()
        fun displayWithdrawalRights()
        fun displayTermsOfService()
        fun displayFoodoraPrivacyPolicy()
        fun displayFoodoraTermsOfService()
        fun displayFoodoraCheckoutAgreement()
    }
}
