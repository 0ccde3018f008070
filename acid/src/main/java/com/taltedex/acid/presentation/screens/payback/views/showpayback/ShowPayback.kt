/*
 * Defines the contract for the payback card screen: the view reports user actions as Event values,
 * and the presenter answers by showing the number or the delete dialog.
 */
package com.taltedex.acid.presentation.screens.payback.views.showpayback

import io.reactivex.Observable

interface ShowPayback {

    interface Presenter {
        fun bind()
        fun unbind()
    }

    interface View {
        fun showCardNumber(number: String)
        fun showDeleteCardDialog()
        fun events(): Observable<Event>
    }

    sealed class Event {
        object DeleteCardRequested : Event()
        class DeleteCardClicked(val onCardDeleted: () -> Unit) : Event()
    }
}
