/*
 * Defines a view that streams card-entry events and renders errors and button state, plus a
 * presenter that is bound and unbound.
 */
package com.taltedex.acid.presentation.screens.payback.views.setpayback

import io.reactivex.Observable

interface SetPaybackCard {
    interface View {
        fun events(): Observable<Event>
        fun showLuhnCheckError()
        fun showSaveError()
        fun enableActionButton(isEnabled: Boolean)
        fun updateActionButtonText(isGuest: Boolean)
    }

    sealed class Event {
        /**
         * The view passes in a callback that the presenter may run after saving.
         */
        data class SaveClicked(val cardNumber: String, val onCardSaved: () -> Unit) : Event()
        data class CardInputChanged(val text: String) : Event()
    }

    interface Presenter {
        fun bind()
        fun unbind()
    }
}
