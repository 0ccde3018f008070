/*
 * Drives the credit card entry screen. On bind it loads the current order off the main thread,
 * shows or hides the save warning, and then starts listening to view events for that order. Each
 * event is routed by type: a card type change may scroll to the warning, filled-in fields toggle
 * the pay button, and any other event is validated. A valid pay click hands the card details to
 * the payment process. Both subscriptions live in the shared disposables, which unbind clears.
 */
package com.taltedex.acid.presentation.screens.creditcard

import com.taltedex.acid.data.payment.CreditCard
import com.taltedex.acid.domain.payment.PaymentProcess
import com.taltedex.acid.domain.usecases.order.GetCurrentOrderUseCase
import com.taltedex.acid.domain.usecases.order.LocalOrder
import com.taltedex.acid.presentation.screens.creditcard.CreditCardEntry.Event
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.redpill.model.order.Order
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class CreditCardEntryPresenter @Inject constructor(
    private val view: CreditCardEntry.View,
    private val paymentProcess: PaymentProcess,
    private val validateCreditCardDetails: ValidateCreditCardDetails,
    private val getOrder: GetCurrentOrderUseCase,
    private val threadTransformer: ThreadTransformer,
    private val disposables: Disposables
) : CreditCardEntry.Presenter {

    override fun bind(orderId: String) {
        // View events are only observed once the order has arrived, because event handling needs
        // it. Any failure, including a missing order, cancels the payment through onBackPressed.
        disposables += getOrderIfPossible()
            .compose(threadTransformer.applySingleSchedulers())
            .subscribe({
                onOrderDataFetched(it)
            }, {
                handleError("Couldn't retrieve data", it)
            })
    }

    private fun getOrderIfPossible(): Single<Order> {
        return getOrder()
            .map {
                // Any result other than Found becomes an exception thrown inside map, which the
                // stream delivers to the error handler in bind.
                when (it) {
                    is LocalOrder.Found -> it.order
                    else -> throw IllegalStateException("No order found")
                }
            }
    }

    private fun onOrderDataFetched(order: Order) {
        displayWarningMessage(order.isSavingPaymentMethod)

        subscribeForValidation(order)
    }

    private fun subscribeForValidation(order: Order) {
        disposables += view.events()
            .subscribe({
                handleViewEvents(it, order)
            }, {
                // Because shouldGoBack is false, the screen stays open. The error still ends this
                // event stream, so later input is no longer validated.
                handleError("Error occurred when validating credit card input", it, shouldGoBack = false)
            })
    }

    private fun handleViewEvents(eventReceivedFromView: Event, order: Order) {
        when (eventReceivedFromView) {
            is Event.CreditCardTypeChanged -> handleCreditCardTypeChanged(eventReceivedFromView, order)
            is Event.InputFieldsFilled -> handleFieldsFilledEvent(eventReceivedFromView)
            else -> handleUserInputEvent(eventReceivedFromView)
        }
    }

    private fun handleCreditCardTypeChanged(event: Event.CreditCardTypeChanged, order: Order) {
        // The Maestro warning is shown only when the order saves the payment method, so the scroll
        // is skipped otherwise.
        if (!order.isSavingPaymentMethod) return

        if (event.detectedCard == CreditCardType.MAESTRO) {
            view.scrollToWarningMessage()
        }
    }

    private fun handleUserInputEvent(eventReceivedFromView: Event) {
        validateCreditCardDetails(eventReceivedFromView).apply {
            if (isValid()) {
                // Valid input from events other than a pay click needs no action; only
                // PayButtonClicked submits the card.
                when (eventReceivedFromView) {
                    is Event.PayButtonClicked -> {
                        view.goBack()
                        paymentProcess.inputCreditCardDetails(eventReceivedFromView.asCreditCard())
                    }
                    else -> Unit
                }
            } else {
                handleValidationErrors(this)
            }
        }
    }

    private fun handleFieldsFilledEvent(fieldsFilledEvent: Event.InputFieldsFilled) {
        val result = validateCreditCardDetails(fieldsFilledEvent)

        when {
            result.isValid() -> view.enablePayButton()
            else -> handleValidationErrors(result)
        }
    }

    private fun handleError(message: String, error: Throwable, shouldGoBack: Boolean = true) {
        Timber.e(error, message)
        if (shouldGoBack) {
            onBackPressed()
        }
    }

    private fun displayWarningMessage(userWantsToSave: Boolean?) {
        // A null flag is treated like false and hides the warning.
        if (userWantsToSave == true) {
            view.displayWarningMessage()
        } else {
            view.hideWarningMessage()
        }
    }

    private fun handleValidationErrors(result: CreditCardValidationResult) {
        view.disablePayButton()
        // Every field's state is pushed to the view, valid ones included, so fields corrected
        // since the last check are refreshed too.
        result.fieldToState.forEach {
            view.displayFieldValidity(it.key, it.value)
        }
    }

    override fun unbind() {
        disposables.clear()
    }

    override fun onBackPressed() {
        // handleError reuses this method, so a failed order load also cancels the payment process
        // before leaving the screen.
        paymentProcess.cancel()
        view.goBack()
    }

    // Expiration is "MMYY"; the year is expanded to four digits
    private fun Event.PayButtonClicked.asCreditCard(): CreditCard =
        CreditCard(
            this.cardNumber,
            this.cardOwner,
            safeSubstring(this.expiration, 0, 2),
            "20" + safeSubstring(this.expiration, 2, 4),
            this.cvc
        )

    /**
     * Returns an empty string instead of throwing when the value is shorter than endIndex. For
     * example, "1225" gives "12" for (0, 2) and "25" for (2, 4), so the card year becomes "2025".
     */
    private fun safeSubstring(value: String, startIndex: Int, endIndex: Int): String {
        return when {
            value.length < startIndex || value.length < endIndex -> {
                ""
            }

            else -> value.substring(startIndex, endIndex)
        }
    }
}
