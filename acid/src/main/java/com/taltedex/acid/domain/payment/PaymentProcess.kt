package com.taltedex.acid.domain.payment

import adyen.com.adyencse.encrypter.exception.EncrypterException

import android.net.Uri

import com.taltedex.acid.data.payment.CreditCard
import com.taltedex.redpill.model.order.Order

import io.reactivex.Observable

/**
 * Order payment processing flow.
 */

interface PaymentProcess {
    /**
     * Emits the state updates of an initiated payment process.
     */
    val statusUpdates: Observable<PaymentState>

    /**
     * Returns a snapshot of the internal state that can be used for process re-creation.
     */
    val savedState: PaymentProcessState

    /**
     * Starts the payment process for the given order.
     */
    fun start(order: Order)

    /**
     * Restores the process from a given snapshot.
     */
    fun restoreFromState(state: PaymentProcessState)

    /**
     * Accepts credit card details.
     * @param creditCard
     * @throws EncrypterException
     *  : If the card details can't be encrypted
     */
    @Throws(EncrypterException::class)
    fun inputCreditCardDetails(creditCard: CreditCard)

    /**
     * Accepts credit card details for an already saved card.
     */
    fun inputSavedCardDetails(creditCard: CreditCard)

    /**
     * Accepts the response URI of a redirect.
     * @param uri
     */
    fun inputResponseUri(uri: Uri)

    /**
     * Cancels the payment process.
     */
    fun cancel()
}
