/*
 * Defines the contract between a checkout payment screen's view and its presenter. The View is a
 * set of rendering and navigation commands, and it also emits user actions as an RxJava Observable
 * of Event values. The Presenter takes lifecycle calls and click callbacks. Input therefore
 * reaches the presenter through two routes, its own methods and the events() stream, and output
 * returns through View methods.
 */
package com.taltedex.acid.presentation.screens.checkout.payment

import android.support.annotation.StringRes
import com.taltedex.acid.presentation.screens.checkout.payment.widget.VoucherMode
import com.taltedex.acid.utils.tracking.LoginContext
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.PaymentMethod
import com.taltedex.redpill.model.restaurant.Restaurant
import io.reactivex.Observable

interface CheckoutPaymentDetailsContract {
    /**
     * Sealed, so a when over events() can cover every case without an else branch; the three
     * objects carry no data and are singletons.
     */
    sealed class Event {
        object LoginForUsingVoucherClicked : Event()
        object EnterVoucherClicked : Event()
        object RemoveVoucherClicked : Event()

        /**
         * deliveryTime is nullable, so a handler must accept null as well as a time string.
         */
        data class PreOrderTimeChanged(val deliveryTime: String?) : Event()
    }

    interface View {
        /**
         * message defaults to 0, so callers may omit it; any other value is marked as an Android
         * string resource id.
         */
        fun goToLogin(withContext: LoginContext, @StringRes message: Int = 0)

        fun goToPaybackScreen()
        fun displayDeletePaybackDialog(paybackNumber: String)
        fun showPaybackBlock(inMode: DisplayMode)
        fun hidePaybackBlock()
        fun displayProgressDialog()
        fun hideProgressDialog()
        fun updateTitleForNoPreOrdering()
        fun preventProceedToNextPage()
        fun renderVoucherCard(mode: VoucherMode)
        fun hideVoucherContainer()

        fun displayEnterVoucherDialog()
        /**
         * Carries the voucher and pre-order actions, none of which has a matching Presenter
         * callback.
         */
        fun events(): Observable<Event>
        fun displayVoucherNotForRestaurantMessage()
        fun displayRestaurantClosedBanner()
        fun displayRestaurantAcceptsPreOrdersBanner()
        fun goToCheckoutOverview()
        fun displayVoucherForReturningUsersError(title: String, description: String)
        fun displayVoucherAlreadyUsedError()
        fun displayVoucherInvalidatedError()
        fun displayVoucherCampaignNotRunningError()
        fun displayVoucherCashLimitReachedError()
        fun displayVoucherServerError()
        fun displayVoucherApiError()
        fun displayGenericErrorDialog()
        fun displaySelectOnlinePaymentMessage()
        fun allowProceedToNextPage()
        fun disableProceedButton()
        fun enableProceedButton()
        fun dismissEnterVoucherDialog()
        fun displayVoucherErrorUnderMov()
        fun displayRemoveVoucherDialog()
        fun displaySelectedPaymentMethod(paymentMethod: PaymentMethod)
        fun showSavedPaymentMethods(savedPayments: List<PaymentMethod>, selectedMethod: PaymentMethod?)
        /**
         * showSavedPaymentsButton defaults to false, so a caller must pass true explicitly to ask
         * for that button.
         */
        fun showRestaurantPaymentMethods(paymentMethods: List<PaymentMethod>, selectedMethod: PaymentMethod?, showSavedPaymentsButton: Boolean = false)
        fun hidePaymentMethodsDialogs()
        /**
         * The reply comes through onKeepVoucherClicked or onDiscardVoucherClicked, and the discard
         * callback takes a PaymentMethod so the chosen method can go back with the decision.
         */
        fun displayLoseVoucherDialog(paymentMethod: PaymentMethod)
        fun displayPreOrderComponent()
        fun hidePreOrderComponent()
        fun setPreOrderDialogData(restaurant: Restaurant, currentOrder: Order)
        fun uncheckSavePaymentOption()
    }

    interface Presenter {
        fun bind()
        fun unbind()
        fun updateView()

        fun onGoForwardButtonClicked()
        fun onCancelPaybackCardDeletionClicked()

        fun onDeletePaybackCardClicked()
        fun onAddPaybackCardClicked()
        fun onConfirmRemoveVoucher()

        fun onKeepVoucherClicked()
        fun onDiscardVoucherClicked(selectedMethod: PaymentMethod)
        fun onPaymentSelected(paymentMethod: PaymentMethod)
        fun onSavePaymentChecked(isChecked: Boolean)
        fun onShowSavedPaymentsClicked()
        fun onShowRestaurantPaymentsClicked()
        fun onChangePaymentClicked()

    }
}
