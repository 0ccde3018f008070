/*
 * Drives the checkout overview screen: it loads checkout data, shows the restaurant, order,
 * Payback and agreement content, then runs validation, finalization and payment when the user
 * pays. Data flows from getCheckoutData into process, which caches the container that the later
 * pay, tracking and save steps read. Paying chains validateOrder, finalizeOrder and
 * paymentProcess.start, and payment outcomes come back asynchronously through the statusUpdates
 * stream subscribed in bind, where handlePaymentState routes them. The mutable flags
 * isProcessingPayment and shouldSaveOrder record whether a payment is underway and whether unbind
 * should persist the order.
 */
package com.taltedex.acid.presentation.screens.checkout.overview

import android.support.annotation.StringRes
import android.view.KeyEvent

import com.taltedex.acid.R
import com.taltedex.acid.data.payment.PaymentVerification
import com.taltedex.acid.domain.payback.PaybackCard
import com.taltedex.acid.domain.payback.PaybackState
import com.taltedex.acid.domain.payment.OrderValidationResult
import com.taltedex.acid.domain.payment.PaymentProcess
import com.taltedex.acid.domain.payment.PaymentProcessState
import com.taltedex.acid.domain.payment.PaymentState
import com.taltedex.acid.domain.usecases.htmlsnippets.GetHtmlSnippet
import com.taltedex.acid.domain.usecases.order.DeleteOrder
import com.taltedex.acid.domain.usecases.order.FinalizeOrder
import com.taltedex.acid.domain.usecases.order.UpdateOrder
import com.taltedex.acid.domain.usecases.order.ValidateOrder
import com.taltedex.acid.presentation.helpers.info.InfoItemProvider
import com.taltedex.acid.utils.appprovider.AppProviderUtils
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.redpill.model.htmlsnippet.HtmlSnippet
import com.taltedex.redpill.model.order.Order

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

/**
 * Every Rx subscription except the one in save is added to disposables, so unbind's clear cancels
 * pending loads, validations, deletions and payment updates.
 */
class CheckoutOverviewPresenter @Inject constructor(
    private val view: CheckoutOverview.View,
    private val getCheckoutData: GetCheckoutData,
    private val updateOrder: UpdateOrder,
    private val validateOrder: ValidateOrder,
    private val finalizeOrder: FinalizeOrder,
    private val deleteOrder: DeleteOrder,
    private val paymentProcess: PaymentProcess,
    private val infoItemProvider: InfoItemProvider,
    private val getHtmlSnippet: GetHtmlSnippet,
    private val disposables: Disposables,
    private val transformer: ThreadTransformer,
    private val appProviderUtils: AppProviderUtils,
    private val marketingTracker: MarketingTracker
) : CheckoutOverview.Presenter {

    /*
        Presenter life-cycle
    */

    override fun bind() {
        marketingTracker.trackScreenView("checkout3", "checkout")
        // The error handler passes no throwable, so the failure is logged only at debug level
        // while the view shows its data-failure state.
        disposables += getCheckoutData()
            .compose(transformer.applySingleSchedulers())
            .subscribe(this::process) {
                handleException("Failed to get checkout data")
            }
        // Payment results reach handlePaymentState only through this subscription, not as a return
        // value from paymentProcess.start.
        disposables += paymentProcess.statusUpdates
            .compose(transformer.applyObservableSchedulers())
            .subscribe(this::handlePaymentState) {
                handlePaymentError("Unexpected error when paying", it)
            }
    }

    /**
     * Failure states that pass a resId show a dialog. Error passes none, so it only logs and
     * tracks. Completed and InputRequired.Card leave the progress state showing until navigation.
     */
    private fun handlePaymentState(state: PaymentState) {
        when (state) {
            is PaymentState.Completed -> proceedToOrderConfirmation(state.order)
            PaymentState.AwaitingResult -> view.setToPaymentInProgressState()
            PaymentState.SetupFailed -> handlePaymentError("Unable to setup payment", resId = R.string.payment_error_setup_failed)
            PaymentState.UserCancelled -> handlePaymentError("Payment cancelled", resId = R.string.payment_error_refused)
            PaymentState.Refused -> handlePaymentError("Payment refused", resId = R.string.payment_error_refused)
            is PaymentState.PaymentError -> handlePaymentError("Unable to pay", resId = R.string.payment_error_other)
            is PaymentState.Failed -> handlePaymentError(asMessage(state.paymentVerification), resId = R.string.payment_error_failed)
            is PaymentState.Error -> handlePaymentError("Error handling payment", state.throwable)
            is PaymentState.FailedTokenized -> handleTokenizedFailure(state.paymentVerification)
            is PaymentState.InputRequired -> handleInputRequiredState(state)
        }
    }
    private fun asMessage(paymentVerification: PaymentVerification) = "Payment failed; received: $paymentVerification"

    private fun handleInputRequiredState(state: PaymentState.InputRequired) {
        // Cleared so that a later unbind skips saving the order; nothing sets the flag back to
        // true.
        shouldSaveOrder = false
        when (state) {
            is PaymentState.InputRequired.Card -> view.goToCreditCardPayment(state.order)
            is PaymentState.InputRequired.UrlRedirect -> {
                view.openTab(state.url)
                // A redirect leaves this screen usable, so the button and flag are restored; the
                // card branch instead navigates away with progress still showing.
                restoreViewToInteractableState()
            }
        }
    }

    private fun proceedToOrderConfirmation(order: Order) {
        // Skipped when no container is loaded; the completed order then keeps its own payment
        // method fields and is not tracked.
        container?.run {
            // copies the payment method details of the current order onto the completed one
            order.paymentMethod = this.order.paymentMethod
            order.isSavingPaymentMethod = this.order.isSavingPaymentMethod
            marketingTracker.trackOrderCompleted(order, restaurant, session)
        }
        // Confirmation navigation runs whether or not deletion succeeds, because deleteOrder
        // invokes the callback on both paths.
        deleteOrder {
            view.hideProgress()
            view.goToOrderConfirmation(order.id)
        }
    }

    /**
     * A resId of 0 is the no-dialog default. For example, the statusUpdates error path passes a
     * throwable but no resId, which gives an error log and tracking only.
     */
    private fun handlePaymentError(message: String, error: Throwable? = null, @StringRes resId: Int = 0) {
        restoreViewToInteractableState()
        error?.let { Timber.e(it, message) } ?: Timber.w(message)
        if (resId != 0) {
            view.showPaymentErrorDialog(resId)
        }
        container?.order?.let {
            marketingTracker.trackOrderFailed(it, message)
        }
    }

    /**
     * REFUSED gets its own message; every other verification value shares the generic
     * tokenized-failure dialog.
     */
    private fun handleTokenizedFailure(verification: PaymentVerification) {
        restoreViewToInteractableState()
        container?.order?.let { marketingTracker.trackOrderFailed(it, asMessage(verification)) }
        if (verification == PaymentVerification.REFUSED) {
            Timber.w("Tokenized payment refused")
            view.showPaymentErrorDialog(R.string.payment_error_tokenized_refused)
        } else {
            Timber.w("Tokenized payment failed; received $verification")
            view.showPaymentErrorDialog(R.string.payment_error_tokenized_failed)
        }
    }

    /**
     * Clearing isProcessingPayment makes handleBackButton and isUserCheckingOut report false
     * again.
     */
    private fun restoreViewToInteractableState() {
        isProcessingPayment = false
        view.hideProgress()
        view.restoreFinalizeButtonState()
    }

    override fun unbind() {
        disposables.clear()
        // Runs after clear(); save's subscription is not added to disposables, so that clear does
        // not cancel it. Skipped once any path has set shouldSaveOrder to false.
        if (shouldSaveOrder && container?.order != null) {
            save(container!!.order)
        }
    }

    /**
     * Only the payment process state is returned; the container and both flags are not part of it.
     */
    override fun onSaveInstanceState(): PaymentProcessState = paymentProcess.savedState

    override fun onRestoreInstanceState(state: PaymentProcessState) = paymentProcess.restoreFromState(state)

    private fun save(order: Order) {
        updateOrder(order)
            .compose(transformer.applySingleSchedulers())
            .subscribe({ }) { Timber.d(it, "Failed to save order") }
    }



    /*
         Checkout Data
       */
    private var container: CheckoutOverviewData.Container? = null
    /**
     * Set to true in onPayClicked and reset only by restoreViewToInteractableState.
     */
    private var isProcessingPayment = false
    /**
     * Starts true and is only ever cleared: by a missing order or address, an input-required
     * payment state, or a successful delete.
     */
    private var shouldSaveOrder = true

    private fun process(data: CheckoutOverviewData) {
        when (data) {
            is CheckoutOverviewData.Container -> {
                // Stored before displayContent because handleForFoodora reads this field, not the
                // argument.
                container = data
                displayContent(data)
            }

            is CheckoutOverviewData.OrderNotFound -> {
                shouldSaveOrder = false
                view.goToCategoryDashboard()
            }

            is CheckoutOverviewData.AddressNotFound -> {
                shouldSaveOrder = false
                view.onFailureGettingData()
            }
        }
    }

    private fun handleException(msg: String, throwable: Throwable? = null) {
        view.onFailureGettingData()
        throwable?.let {
            Timber.e(it, msg)
        } ?: Timber.d(msg)
    }

    /*
         Checkout View
       */
    private fun displayContent(data: CheckoutOverviewData.Container) {
        view.displayRestaurantDetails(data.restaurant)
        displayPaybackDetails(data)
        view.displayOrderDetails(data.order, data.restaurant, data.coupon)
        view.enableFinalizeButton()
        handleForFoodora(
            ifTrue = view::displayFoodoraCheckoutAgreement,
            defaultAction = ::setUpCheckoutAgreementLinks
        )
    }

    private fun displayPaybackDetails(data: CheckoutOverviewData.Container) {
        if (shouldDisplayPayback(data)) {
            displayPaybackIfValidNumber(data)
        } else {
            view.hidePayback()
        }
    }

    /**
     * Both the cast and the !! rely on shouldDisplayPayback having checked that the card is Found
     * and the points are non-null; an invalid session number shows an error instead.
     */
    private fun displayPaybackIfValidNumber(data: CheckoutOverviewData.Container) = if (data.session.isPaybackNumberValid) {
        val found = data.payback.card as PaybackCard.Found
        val number = found.number
        val points = data.order.paybackAssumedBasePoints!!
        view.displayPayback(number, points)
    } else {
        view.displayPaybackError()
    }

    private fun shouldDisplayPayback(data: CheckoutOverviewData.Container) =
        data.payback.card is PaybackCard.Found &&
            data.payback.state != PaybackState.Inactive &&
            data.order.paybackAssumedBasePoints != null

    /**
     * Falls back to defaultAction when the container or its restaurant is null. For example, a
     * privacy click before the data loads shows the standard privacy policy.
     */
    private inline fun handleForFoodora(ifTrue: () -> Unit, defaultAction: () -> Unit) =
        container?.restaurant?.let { restaurant ->
            if (restaurant.isFoodora) ifTrue()
            else defaultAction()
        } ?: defaultAction()

    private fun setUpCheckoutAgreementLinks() {
        view.displayCheckoutAgreement()
        val itemTypes = infoItemProvider.provideForCheckoutScreen()
        itemTypes.forEach { type ->
            val snippetId = infoItemProvider.snippetId(type)
            // One request is made per item type. Each failure calls handleException with the
            // throwable, so it logs at error level and shows the data-failure state while the
            // other snippets still load.
            disposables += getHtmlSnippet(snippetId)
                    .compose(transformer.applySingleSchedulers())
                    .subscribe({ displaySnippet(type, it) }) { handleException("Unable to fetch HTML snippet for $snippetId", it) }
        }
    }

    fun displaySnippet(type: InfoItemProvider.ItemType, snippet: HtmlSnippet) {
        // Only these three item types are handled; any other type from provideForCheckoutScreen
        // throws IllegalArgumentException inside the success callback.
        when (type) {
            InfoItemProvider.ItemType.PRIVACY_POLICY -> view.setPrivacyPolicy(snippet.htmlSnippet)
            InfoItemProvider.ItemType.TERMS_OF_SERVICE -> view.setTermsOfService(snippet.htmlSnippet)
            InfoItemProvider.ItemType.RIGHT_OF_WITHDRAWAL -> view.setWithdrawalRights(snippet.htmlSnippet)
            else -> throw IllegalArgumentException("Unsupported item type: ${type.name}")
        }
    }


    /*
        Checkout Logic
   */

    override fun onPayClicked() {
        // Set before the container check; the null branch clears it again through
        // logCheckoutError.
        isProcessingPayment = true
        val data = container
        if (data != null) {
            marketingTracker.trackPayClick(data.order, data.restaurant)
            view.showProgress()
            // A Failure from the first validation is passed straight through. Any other result
            // triggers a second validateOrder, and that second result is the one processed.
            disposables += validateOrder(data.order)
                .flatMap { if (it is OrderValidationResult.Failure) Single.just(it) else validateOrder(data.order) }
                .compose(transformer.applySingleSchedulers())
                .subscribe({ processValidation(it, data) }) { logCheckoutError("Order validation error", it) }
        } else {
            logCheckoutError("Container is missing", illegalState("Unable to proceed with payment"))
        }
    }

    private fun logCheckoutError(message: String, error: Throwable) {
        restoreViewToInteractableState()
        Timber.e(error, message)
    }

    private fun illegalState(msg: String) = IllegalStateException(msg)

    fun processValidation(result: OrderValidationResult, data: CheckoutOverviewData.Container) {
        if (result is OrderValidationResult.Failure) {
            handleFailure(result, data)
        } else if (result is OrderValidationResult.ReadyForFinalization) {
            proceedWithPayment(data, result.order)
        } else {
            // Any result other than Failure or ReadyForFinalization logs an error and restores the
            // button.
            logCheckoutError("Unexpected order validation result", IllegalStateException("Cannot handle type: ${result.javaClass.simpleName}"))
        }
    }

    private fun handleFailure(failure: OrderValidationResult.Failure, data: CheckoutOverviewData.Container) {
        marketingTracker.trackOrderInvalid(data.order, failure.errorCode, failure.errorMessage)
        // DeletedItem discards the order and hides progress but does not call
        // restoreViewToInteractableState, unlike the other failures.
        if (failure is OrderValidationResult.Failure.DeletedItem) {
            deleteOrder {
                view.hideProgress()
                view.showItemNotInMenuDialog(data.restaurant)
            }
        } else {
            view.showValidationErrorDialog(failure)
            restoreViewToInteractableState()
        }
    }

    fun deleteOrder(onSuccess: () -> Unit) {
        disposables += deleteOrder()
            .compose(transformer.applyCompletableSchedulers())
            .subscribe({
                onSuccess()
                // Only the success path clears the flag, so after a failed delete unbind can still
                // save the order; onSuccess runs first in both paths.
                shouldSaveOrder = false //order was deleted so save cannot be called
            }) {
                Timber.e(it, "Unable to delete order")
                onSuccess()
            }
    }

    private fun proceedWithPayment(data: CheckoutOverviewData.Container, validatedOrder: Order) {
        // update mutates data.order in place, so the container, and any later save, carries the
        // validated price and status.
        disposables += finalizeOrder(data.order.update(validatedOrder))
            .compose(transformer.applySingleSchedulers())
            .doOnSubscribe { view.setToPaymentInProgressState() }
            .subscribe({ processPayment(it, data) }) { logCheckoutError("Order finalization error", it) }
    }

    /**
     * apply returns the receiver itself, not a copy; statistics are refreshed from
     * appProviderUtils on each finalization.
     */
    private fun Order.update(validatedOrder: Order) = apply {
        price = validatedOrder.price
        orderStatus = validatedOrder.orderStatus
        statistics = appProviderUtils.getOrderStatistics()
    }


    /**
     * Results other than Failure and Finalized take no action here.
     */
    private fun processPayment(result: OrderValidationResult, data: CheckoutOverviewData.Container) {
        if (result is OrderValidationResult.Failure) {
            handleFailure(result, data)
        } else if (result is OrderValidationResult.Finalized) {
            proceedToPayment(result.order)
        }
    }

    /**
     * Branch order matters: a final status wins over an offline payment method, so such an order
     * goes to confirmation. An online order in CREATED starts paymentProcess, whose outcome
     * returns through statusUpdates.
     */
    private fun proceedToPayment(order: Order) = when {
        Order.FINAL_STATUS.contains(order.status) -> proceedToOrderConfirmation(order)
        !order.paymentMethod.isOnline -> restoreViewToInteractableState()
        order.status == Order.Status.CREATED -> paymentProcess.start(order)
        else -> restoreViewToInteractableState()
    }

    override fun onPrivacyPolicyClicked() = handleForFoodora(
        ifTrue = view::displayFoodoraPrivacyPolicy,
        defaultAction = view::displayPrivacyPolicy
    )

    override fun onTermsOfServiceClicked() = handleForFoodora(
        ifTrue = view::displayFoodoraTermsOfService,
        defaultAction = view::displayTermsOfService
    )

    override fun onWithdrawalRightsClicked() = view.displayWithdrawalRights()

    /**
     * True only for the back key while a payment is processing; any other key, or an idle screen,
     * gives false.
     */
    override fun handleBackButton(event: KeyEvent) = event.getKeyCode() == KeyEvent.KEYCODE_BACK && isProcessingPayment

    override fun isUserCheckingOut() = isProcessingPayment
}
