/*
 * Defines the contract between a credit card entry screen and its presenter: the view reports user
 * input as Event values through an RxJava Observable and accepts commands for field validity, the
 * warning message and the pay button, while the presenter is bound to an order id and later
 * unbound.
 */
package com.taltedex.acid.presentation.screens.creditcard

import io.reactivex.Observable

interface CreditCardEntry {

    interface View {

        fun events(): Observable<Event>

        fun displayFieldValidity(field: Field, state: State)

        fun displayWarningMessage()

        fun hideWarningMessage()

        fun scrollToWarningMessage()

        fun enablePayButton()

        fun disablePayButton()

        fun goBack()

    }

    interface Presenter {

        fun bind(orderId: String)

        fun unbind()

        fun onBackPressed()

    }

    sealed class Event {

        /**
         * Pairs the typed number with the card type already detected for it.
         */
        data class CreditCardTypeChanged(val number: String, val detectedCard: CreditCardType) : Event()
        data class CreditCardFocusChanged(val number: String) : Event()
        data class ExpirationFocusChanged(val input: String) : Event()
        data class HolderFocusChanged(val input: String) : Event()
        data class CvcChanged(val input: String) : Event()
        data class InputFieldsFilled(val cardNumber: String, val expiration: String, val cvc: String) : Event()
        /**
         * Carries every field's current text, so handling a click needs no further reads from the
         * view.
         */
        data class PayButtonClicked(val cardNumber: String, val cardOwner: String, val expiration: String, val cvc: String) : Event()
    }

}
