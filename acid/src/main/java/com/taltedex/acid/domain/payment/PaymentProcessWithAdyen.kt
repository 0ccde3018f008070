/*
 * Runs one payment for an order and publishes its progress as PaymentState values on
 * statusUpdates. A saved payment method goes straight to a tokenized backend call; other methods
 * are driven through the Adyen SDK's PaymentRequest callbacks. In that flow the backend supplies
 * the setup payload and the orderRecordId, the SDK option matching the order's method is picked,
 * and the flow pauses on a stored input wrapper until an input* method completes it. Received or
 * authorised payments are verified with the backend and the order is refetched, and a final order
 * status takes priority. Every subscription goes into the shared disposables, which cancel()
 * clears.
 */
package com.taltedex.acid.domain.payment

import adyen.com.adyencse.encrypter.exception.EncrypterException

import android.content.Context
import android.net.Uri

import com.adyen.core.PaymentRequest
import com.adyen.core.interfaces.PaymentDataCallback
import com.adyen.core.interfaces.PaymentDetailsCallback
import com.adyen.core.interfaces.PaymentMethodCallback
import com.adyen.core.interfaces.PaymentRequestDetailsListener
import com.adyen.core.interfaces.PaymentRequestListener
import com.adyen.core.interfaces.UriCallback
import com.adyen.core.models.Payment
import com.adyen.core.models.Payment.PaymentStatus.AUTHORISED
import com.adyen.core.models.Payment.PaymentStatus.CANCELLED
import com.adyen.core.models.Payment.PaymentStatus.RECEIVED
import com.adyen.core.models.PaymentMethod
import com.adyen.core.models.PaymentRequestResult
import com.adyen.core.models.paymentdetails.InputDetail
import com.adyen.core.models.paymentdetails.PaymentDetails
import com.taltedex.acid.data.payment.CreditCard
import com.taltedex.acid.data.payment.PaymentVerification
import com.taltedex.acid.data.payment.PaymentVerification.UNKNOWN_ERROR
import com.taltedex.acid.data.payment.SetupResponse
import com.taltedex.acid.domain.payment.PaymentState.AwaitingResult
import com.taltedex.acid.domain.payment.PaymentState.Completed
import com.taltedex.acid.domain.payment.PaymentState.Failed
import com.taltedex.acid.domain.payment.PaymentState.FailedTokenized
import com.taltedex.acid.domain.payment.PaymentState.InputRequired
import com.taltedex.acid.domain.payment.PaymentState.InputRequired.Card
import com.taltedex.acid.domain.payment.PaymentState.InputRequired.UrlRedirect
import com.taltedex.acid.domain.payment.PaymentState.PaymentError
import com.taltedex.acid.domain.payment.PaymentState.Refused
import com.taltedex.acid.domain.payment.PaymentState.SetupFailed
import com.taltedex.acid.domain.payment.PaymentState.UserCancelled
import com.taltedex.acid.domain.payment.usecase.GetPaymentPayload
import com.taltedex.acid.domain.payment.usecase.MakeTokenizedPayment
import com.taltedex.acid.domain.payment.usecase.VerifyPayment
import com.taltedex.acid.domain.usecases.order.GetCurrentOrderUseCase
import com.taltedex.acid.domain.usecases.order.GetOrder
import com.taltedex.acid.domain.usecases.order.LocalOrder
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.reactivex.exponentialBackoffRetry
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.order.Order.Status.CREATED
import com.taltedex.redpill.model.order.Order.Status.FAILED
import com.taltedex.redpill.model.order.Order.Status.PROGRESS
import com.taltedex.redpill.model.order.Order.Status.SUCCESS
import com.taltedex.redpill.model.order.Order.Status.UNKNOWN
import com.taltedex.redpill.model.restaurant.Credit
import com.taltedex.redpill.model.restaurant.Paypal
import com.taltedex.redpill.model.restaurant.SavedPaymentMethod
import com.taltedex.redpill.model.restaurant.Sofort
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * The class passes itself as both SDK listeners, so every SDK callback below arrives here for the
 * PaymentRequest created in start().
 */
class PaymentProcessWithAdyen @Inject constructor(
    private val context: Context,
    private val getPaymentPayload: GetPaymentPayload,
    private val verifyPayment: VerifyPayment,
    private val makeTokenizedPayment: MakeTokenizedPayment,
    private val getOrder: GetOrder,
    private val getLocalOrder: GetCurrentOrderUseCase,
    private val disposables: Disposables,
    private val transformer: ThreadTransformer
) : PaymentProcess, PaymentRequestListener, PaymentRequestDetailsListener {

    /**
     * Throws once cancel() has cleared the order, so any callback or default argument that reads
     * this after cancelling fails fast.
     */
    private val processedOrder
        get() = order ?: throw IllegalStateException("order not been set; did you call start()?")

    internal var order: Order? = null
    /**
     * Filled from the setup response and required by verify(). It is the only value carried
     * through savedState.
     */
    private var orderRecordId: Int? = null

    private var paymentRequest: PaymentRequest? = null
    /**
     * The SDK callback that is paused until the user acts. Each input method casts it to the
     * wrapper type it expects.
     */
    private var awaitingInputWrapper: AwaitInputWrapper? = null

    /**
     * A PublishRelay does not replay, so a state accepted with no subscriber is lost. emit()
     * therefore waits for an observer first.
     */
    private val _paymentStates = PublishRelay.create<PaymentState>()
    override val statusUpdates: Observable<PaymentState> = _paymentStates

    override fun start(order: Order) {
        // Clears the previous run's subscriptions, SDK request and stored ids, so nothing from an
        // earlier payment can emit into this one.
        cancel()
        this.order = order
        if (order.paymentMethod is SavedPaymentMethod) {
            disposables += makeTokenizedPayment(order)
                .mapWithOrderStatus()
                .compose(transformer.applySingleSchedulers())
                .subscribe({ emit(emitTokenizedPaymentState(it.first, it.second)) },
                    { emit(FailedTokenized(UNKNOWN_ERROR)) })
        } else {
            // Starting the request makes the SDK call onPaymentDataRequested, which begins the
            // callback chain below.
            paymentRequest = PaymentRequest(context, this, this).also { it.start() }
        }
    }

    // Pairs the verification result with the order fetched by its id
    private fun Single<PaymentVerification>.mapWithOrderStatus(orderId: String = processedOrder.id):
            Single<Pair<Order, PaymentVerification>> {
        // The order is fetched only after verification succeeds. An error from either call reaches
        // the subscriber's error branch.
        return this.flatMap { paymentVerification ->
            getOrder(orderId).map { it to paymentVerification }
        }
    }

    private fun emitTokenizedPaymentState(order: Order, paymentVerification: PaymentVerification): PaymentState {
        // A final order status means Completed, whatever the verification result says.
        return if (order.status in Order.FINAL_STATUS) {
            Completed(order)
        } else {
            FailedTokenized(paymentVerification)
        }
    }

    override fun cancel() {
        // Clearing disposables also drops emissions that are still waiting for an observer.
        disposables.clear()
        paymentRequest?.cancel()
        paymentRequest = null
        orderRecordId = null
        awaitingInputWrapper = null
        order = null
    }

    override fun onPaymentDataRequested(paymentRequest: PaymentRequest, sdkToken: String,
                                        callback: PaymentDataCallback) {
        // The SDK token is exchanged for a backend payload. On failure the SDK request is
        // cancelled and SetupFailed is emitted.
        disposables += getPaymentPayload(processedOrder, sdkToken)
                .compose(transformer.applySingleSchedulers())
                .subscribe(
                        { saveAndComplete(it, callback) },
                        { paymentRequest.cancelWithState(SetupFailed) }
                )
    }

    private fun PaymentRequest.cancelWithState(state: PaymentState) {
        cancel()
        emit(state)
    }

    private fun saveAndComplete(response: SetupResponse, callback: PaymentDataCallback) {
        // The record id is stored before the payload goes to the SDK, because every later verify()
        // depends on it.
        orderRecordId = response.orderRecordId
        callback.completionWithPaymentData(response.adyenSdkPayload)
    }

    override fun onPaymentMethodSelectionRequired(paymentRequest: PaymentRequest,
                                                  savedOptions: List<PaymentMethod>,
                                                  otherOptions: List<PaymentMethod>,
                                                  callback: PaymentMethodCallback) {
        // Only the non-saved options are searched. For example, Paypal selects the first option
        // whose type is "paypal", and any other method cancels with Refused.
        when (processedOrder.paymentMethod) {
            Credit -> otherOptions.selectOption(paymentRequest, callback) { type == "card" }
            Paypal -> otherOptions.selectOption(paymentRequest, callback) { type == "paypal" }
            Sofort -> otherOptions.selectOption(paymentRequest, callback) { type == "directEbanking" }
            else -> paymentRequest.cancelWithState(error("Cannot handle payment option: ${processedOrder.paymentMethod}"))
        }
    }

    /**
     * Logs the message as an IllegalStateException and returns Refused, so an unsupported option
     * appears to observers as a refusal.
     */
    private fun error(withMessage: String): Refused {
        Timber.e(IllegalStateException(withMessage), "Unable to proceed with payment")
        return Refused
    }

    private inline fun List<PaymentMethod>.selectOption(paymentRequest: PaymentRequest,
                                                        callback: PaymentMethodCallback,
                                                        crossinline condition: PaymentMethod.() -> Boolean) {
        // The first matching option is handed back to the SDK. If nothing matches, the request is
        // cancelled with Refused.
        this.find { condition(it) }
                ?.run { callback.completionWithPaymentMethod(this) }
                ?: paymentRequest.cancelWithState(error("Cannot find selected payment option"))
    }

    override fun onPaymentDetailsRequired(paymentRequest: PaymentRequest,
                                          inputDetails: Collection<InputDetail>,
                                          callback: PaymentDetailsCallback) {
        // Credit pauses for card entry and PayPal continues at once. Any other method, Sofort
        // included, cancels with Refused here.
        when (processedOrder.paymentMethod) {
            is Credit -> halt(Card(processedOrder),
                    CreditCardInputWrapper(callback, paymentRequest, inputDetails))
            is Paypal -> continueWithPayPalDetails(callback, inputDetails)
            else -> paymentRequest.cancelWithState(error("Unexpected payment option: ${processedOrder.paymentMethod}"))
        }
    }

    private fun halt(state: InputRequired, wrapper: AwaitInputWrapper) {
        // The wrapper is stored before the state goes out, so an input call made in response to
        // that state finds it.
        awaitingInputWrapper = wrapper
        emit(state)
    }

    private fun emit(state: PaymentState) {
        // Passes MAX_ATTEMPTS and REFRESH_INTERVAL milliseconds to exponentialBackoffRetry while
        // no one observes. If observers never appear, the state is dropped and only logged.
        Observable.fromCallable { checkForObservers() }
            .exponentialBackoffRetry(MAX_ATTEMPTS, REFRESH_INTERVAL, TimeUnit.MILLISECONDS)
            .subscribe({ _paymentStates.accept(state) }, { Timber.e(it, "Observers are needed; please subscribe to statusUpdates") })
            .also { disposables += it }
    }

    private fun checkForObservers() {
        if (!_paymentStates.hasObservers()) throw IllegalStateException("No observers available")
    }

    private fun continueWithPayPalDetails(callback: PaymentDetailsCallback, inputDetails: Collection<InputDetail>) {
        // The SDK's own input details are returned unchanged, since PayPal needs no user entry
        // here.
        callback.completionWithPaymentDetails(PaymentDetails(inputDetails))
    }

    @Throws(EncrypterException::class)
    override fun inputCreditCardDetails(creditCard: CreditCard) {
        // AwaitingResult is emitted even when no card wrapper is held. In that case an Error state
        // follows it.
        emit(AwaitingResult)
        (awaitingInputWrapper as? CreditCardInputWrapper)?.complete(creditCard)
                ?: handlePaymentFinalizationError("inputCreditCardDetails")
    }

    private fun handlePaymentFinalizationError(method: String) {
        // Reports a call that does not match the paused input type as PaymentState.Error rather
        // than throwing.
        unexpectedCallError(method).let { emit(PaymentState.Error(it)) }
    }

    private fun unexpectedCallError(method: String) = IllegalStateException(
            "Missing or mismatched input callback; did you mean to call $method?")

    override fun inputSavedCardDetails(creditCard: CreditCard) {
        emit(AwaitingResult)
        (awaitingInputWrapper as? SavedCardInputWrapper)?.complete(creditCard)
                ?: handlePaymentFinalizationError("inputSavedCardDetails")
    }

    override fun onRedirectRequired(paymentRequest: PaymentRequest,
                                    redirectUrl: String,
                                    uriCallback: UriCallback) {
        // Observers receive the URL to open. The returned Uri comes back through inputResponseUri.
        halt(UrlRedirect(redirectUrl), UrlRedirectWrapper(uriCallback))
    }

    override fun inputResponseUri(uri: Uri) {
        emit(AwaitingResult)
        // A null wrapper means the paused callback is gone while only orderRecordId may have been
        // restored, so the outcome is rebuilt from the backend order. Otherwise the held wrapper
        // is assumed to be the redirect one.
        if (awaitingInputWrapper == null) {
            restoreFromKilledState(uri)
        } else {
            (awaitingInputWrapper as UrlRedirectWrapper).complete(uri)
        }
    }

    private fun restoreFromKilledState(payload: Uri) {
        // The locally stored current order is refetched by id. A missing local order or a fetch
        // failure ends in SetupFailed.
        getLocalOrder()
            .flatMap { localOrder ->
                when (localOrder) {
                    is LocalOrder.Found -> getOrder(localOrder.order.id)
                    LocalOrder.NotFound -> Single.error<Order>(IllegalStateException("Missing local order"))
                }
            }
            .compose(transformer.applySingleSchedulers())
            .subscribe(
                { handleRestoredOrderStatus(it, payload) },
                { emit(SetupFailed) }
            )
            .also { disposables += it }
    }

    private fun handleRestoredOrderStatus(order: Order, payload: Uri) {

        when (order.status) {
            SUCCESS -> emit(Completed(order))
            CREATED, PROGRESS -> {
                // The payment is rebuilt from the return Uri and verified against the fetched
                // order's id, because this.order may be unset here.
                val payment = Payment(payload)
                verify(payment, order.id)
            }
            UNKNOWN, FAILED -> {
                // An order already UNKNOWN or FAILED cannot be recovered, so an Error carrying the
                // status name is emitted.
                val message = "Attempted to restore payment process after app was killed but second attempt received status ${order.status.name}"
                val error = Exception(message)
                emit(PaymentState.Error(error))
            }
        }
    }

    override fun onPaymentResult(paymentRequest: PaymentRequest, result: PaymentRequestResult) {
        // A processed result without a payment becomes PaymentError. An unprocessed result goes to
        // emitError.
        if (result.isProcessed) {
            result.payment
                    ?.run { process(this) }
                    ?: emit(PaymentError)
        } else {
            emitError(result.error)
        }
    }

    private fun emitError(error: Throwable?) {
        // The message is lower-cased before comparing, so "Cancelled" also counts as cancelled. A
        // null error or message falls to PaymentError.
        when (error?.message?.toLowerCase()) {
            "cancelled" -> { // a user cancellation is not reported as an error
            }
            else -> emit(PaymentError)
        }
    }

    private fun process(payment: Payment) {
        // RECEIVED and AUTHORISED still need backend verification. Any status not listed becomes
        // PaymentError.
        when (payment.paymentStatus) {
            CANCELLED -> emit(UserCancelled)
            Payment.PaymentStatus.REFUSED -> emit(Refused)
            RECEIVED,
            AUTHORISED -> verify(payment)
            else -> emit(PaymentError)
        }
    }

    private fun verify(payment: Payment, orderId: String = processedOrder.id) {
        // Throws IllegalStateException when no record id was saved or restored. The default
        // orderId reads processedOrder, so the restore path passes the id explicitly.
        val recordId = checkNotNull(orderRecordId) {
            "order record id not set; either start was not called or the app did not restore from saved state correctly?"
        }
        // On any failure of verification or the order refetch, observers receive
        // Failed(UNKNOWN_ERROR).
        disposables += verifyPayment(recordId, payment.payload)
                .mapWithOrderStatus(orderId)
                .compose(transformer.applySingleSchedulers())
                .subscribe(
                        { emit(emitVerifyPaymentState(it.first, it.second)) },
                        { emit(Failed(UNKNOWN_ERROR)) }
                )
    }

    private fun emitVerifyPaymentState(order: Order, paymentVerification: PaymentVerification): PaymentState {
        // The order status is checked first, then a REFUSED verification. Anything else is Failed
        // carrying the verification value.
        return when {
            order.status in Order.FINAL_STATUS -> Completed(order)
            paymentVerification == PaymentVerification.REFUSED -> Refused
            else -> Failed(paymentVerification)
        }.also {
            // Runs after the state is chosen but before emit subscribes, so the final emission
            // survives while earlier pending emissions are dropped.
            disposables.clear()
        }
    }

    /**
     * Only the record id is saved. The order and input wrapper are not, which is why
     * inputResponseUri can find no wrapper.
     */
    override val savedState get() = PaymentProcessState(orderRecordId)

    override fun restoreFromState(state: PaymentProcessState) {
        // An invalid state is ignored and the current record id is kept.
        if (state.isValid) orderRecordId = state.recordId
    }

    companion object {
        /**
         * Retry parameters handed to exponentialBackoffRetry by emit(). REFRESH_INTERVAL is in
         * milliseconds.
         */
        private const val MAX_ATTEMPTS = 3
        private const val REFRESH_INTERVAL = 100L
    }
}
