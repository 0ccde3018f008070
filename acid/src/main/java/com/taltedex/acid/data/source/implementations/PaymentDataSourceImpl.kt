/*
 * Wraps the payment HTTP service: every call first turns the session token into an auth header
 * through redPill and passes it along with the request. Saved payment methods come back as
 * subscriptions and are mapped into SavedPaymentMethod values, while checkout setup and tokenized
 * payments send the order price in cents plus delivery details taken from the order address.
 * Verification and tokenized payment turn the service's Completable into a PaymentVerification.
 * Completion becomes SUCCESS, HTTP errors map by status code, IOExceptions become
 * SERVER_UNREACHABLE, and any other error passes through. Only verification retries, and only for
 * IOExceptions and 5xx responses.
 */
package com.taltedex.acid.data.source.implementations

import com.taltedex.acid.data.modules.Payment
import com.taltedex.acid.data.payment.DeliveryInfo
import com.taltedex.acid.data.payment.PaymentService
import com.taltedex.acid.data.payment.PaymentVerification
import com.taltedex.acid.data.payment.SetupRequest
import com.taltedex.acid.data.payment.SetupResponse
import com.taltedex.acid.data.payment.Subscription
import com.taltedex.acid.data.payment.TokenizedPaymentRequest
import com.taltedex.acid.data.source.PaymentDataSource
import com.taltedex.redpill.core.RetroRedPill
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.PaymentMethod
import com.taltedex.redpill.model.restaurant.PaymentMethodIcon
import com.taltedex.redpill.model.restaurant.SavedPaymentMethod
import com.taltedex.redpill.model.user.UserSession

import io.reactivex.Completable
import io.reactivex.Single

import java.io.IOException

import javax.inject.Inject

import kotlin.math.roundToInt

import retrofit2.HttpException

class PaymentDataSourceImpl @Inject constructor(
    private val paymentService: PaymentService,
    @Payment private val redPill: RetroRedPill
) : PaymentDataSource {
    /**
     * Each subscription is mapped in turn. Because asBasePaymentMethod throws inside the Rx map,
     * one subscription with an unrecognised method name turns the whole Single into an error
     * instead of dropping that entry.
     */
    override fun getSavedPayments(user: UserSession): Single<List<SavedPaymentMethod>> {
        return redPill.getAuthenticationHeader(user.token)
            .let(paymentService::getSubscriptions)
            .map { it.subscriptions.map(::mapToSavedPayment) }
    }

    /**
     * Arguments are positional, so their order must match the SavedPaymentMethod constructor
     * exactly.
     */
    private fun mapToSavedPayment(subscription: Subscription): SavedPaymentMethod {
        return SavedPaymentMethod(
            asBasePaymentMethod(subscription.methodInternal),
            subscription.id,
            subscription.label,
            subscription.providerToken,
            asPaymentMethodIcon(subscription.methodIcon),
            isValid(subscription.status)
        )
    }

    /**
     * Unlike the icon lookup there is no fallback here: an unknown name throws
     * IllegalStateException.
     */
    private fun asBasePaymentMethod(name: String) = PaymentMethod.findBy(name)
        ?: throw IllegalStateException("Invalid payment method")

    /**
     * Unrecognised icon strings fall back to UNKNOWN, so an unknown icon never fails the mapping.
     */
    private fun asPaymentMethodIcon(value: String) =
        PaymentMethodIcon.values().find { it.value == value } ?: PaymentMethodIcon.UNKNOWN

    /**
     * Only the exact string "expired" counts as invalid; any other status, including an empty or
     * unrecognised one, yields true.
     */
    private fun isValid(status: String) = status != "expired"

    /**
     * Sends the checkout setup with the caller's adyenToken and a fixed returnUrl. The order's
     * isSavingPaymentMethod flag decides whether the payment details are stored.
     */
    override fun initializePaymentRequest(
        user: UserSession,
        order: Order,
        adyenToken: String
    ): Single<SetupResponse> {
        return redPill.getAuthenticationHeader(user.token).let {
            paymentService.prepareCheckout(
                it,
                SetupRequest(
                    customerEmail = user.email,
                    amount = inCents(order.price),
                    orderId = order.id,
                    orderNumber = order.number,
                    adyenToken = adyenToken,
                    storePaymentDetails = order.isSavingPaymentMethod,
                    returnUrl = "pde-payments://",
                    deliveryInfo = getDeliveryInfo(order.address)
                )
            )
        }
    }

    private fun getDeliveryInfo(address: Address): DeliveryInfo {
        return DeliveryInfo(
            firstName = address.name,
            lastName = address.lastName,
            city = address.city,
            postalCode = address.zipCode,
            street = address.streetName,
            number = address.streetNumber
        )
    }

    /**
     * Rounds rather than truncates: 19.99 * 100 is slightly below 1999 in double arithmetic, and
     * roundToInt still gives 1999. roundToInt throws on NaN.
     */
    private fun inCents(value: Double) = (value * 100).roundToInt()

    override fun deleteSavedPayment(user: UserSession, savedPaymentMethodId: Long): Completable {
        return redPill.getAuthenticationHeader(user.token).let { header ->
            paymentService.deleteSubscription(header, savedPaymentMethodId)
        }
    }

    override fun verifyPayment(user: UserSession, orderRecord: Int, payload: String): Single<PaymentVerification> {
        // The retry predicate receives a count starting at 1, so retry < 3 allows two retries: at
        // most three attempts in total, and only for retryable errors.
        return redPill.getAuthenticationHeader(user.token).let { header ->
            paymentService.verify(header, orderRecord, payload)
                .retry { retry, throwable -> throwable.isRetryable() && retry < MAX_RETRIES }
                .andThen(Single.just(PaymentVerification.SUCCESS))
                .onErrorResumeNext(::process)
        }
    }

    /**
     * IOExceptions and status codes of 500 and above are retried. 4xx responses fail at once and
     * go straight to process.
     */
    private fun Throwable.isRetryable() = this is IOException
            || this is HttpException && this.code() >= 500

    /**
     * Gets the error left after any retries. Known HTTP and IO failures become successful Singles
     * carrying a status, and anything else stays an error.
     */
    private fun process(throwable: Throwable): Single<PaymentVerification> {
        return if (throwable is HttpException) {
            Single.just(toPaymentVerification(throwable))
        } else if (throwable is IOException) {
            Single.just(PaymentVerification.SERVER_UNREACHABLE)
        } else {
            Single.error<PaymentVerification>(throwable)
        }
    }

    /**
     * Only 400, 402 and 404 have their own result. Every other code, including a 5xx that
     * outlasted its retries, becomes UNKNOWN_ERROR.
     */
    private fun toPaymentVerification(exception: HttpException) = when (exception.code()) {
        400 -> PaymentVerification.MISSING_PARAMETER
        404 -> PaymentVerification.TOKEN_NOT_FOUND
        402 -> PaymentVerification.REFUSED
        else -> PaymentVerification.UNKNOWN_ERROR
    }

    /**
     * A method that is not a SavedPaymentMethod throws when this is called, before any Single
     * exists, rather than emitting an error on subscription.
     */
    override fun makeTokenizedPayment(user: UserSession, order: Order): Single<PaymentVerification> {
        return when (val method = order.paymentMethod) {
            is SavedPaymentMethod -> makePayment(user, order, method)
            else -> throw IllegalArgumentException("Cannot make tokenized payment: unexpected payment method")
        }
    }

    /**
     * Uses the saved method's token as providerToken. Unlike verifyPayment there is no retry, so
     * any failure goes straight to process.
     */
    private fun makePayment(
        user: UserSession,
        order: Order,
        paymentMethod: SavedPaymentMethod
    ): Single<PaymentVerification> {
        return redPill.getAuthenticationHeader(user.token).let { header ->
            paymentService.tokenizedPayment(
                header,
                TokenizedPaymentRequest(
                    customerEmail = user.email,
                    amount = inCents(order.price),
                    orderId = order.id,
                    orderNumber = order.number,
                    providerToken = paymentMethod.token,
                    deliveryInfo = getDeliveryInfo(order.address)
                )
            )
                .andThen(Single.just(PaymentVerification.SUCCESS))
                .onErrorResumeNext(::process)
        }
    }

    companion object {
        /**
         * Upper bound on the retry count passed to the verification retry predicate.
         */
        const val MAX_RETRIES = 3
    }
}
