/*
 * Defines the roles for the saved-payments screen. The view renders saved payment methods, loading
 * states and error states, and emits user Events. The presenter is bound and unbound around that
 * view's lifetime.
 */
package com.taltedex.acid.presentation.screens.savedpayments

import com.taltedex.redpill.model.restaurant.SavedPaymentMethod

import io.reactivex.Observable

interface SavedPaymentsContract {

    interface View {

        fun display(savedPaymentMethods: List<SavedPaymentMethod>)
        fun removeFromList(savedPaymentMethod: SavedPaymentMethod)
        fun events(): Observable<Event>

        fun displayLoading()
        fun hideLoading()
        fun displayProgressDialog()
        fun hideProgressDialog()

        fun displayNoContentMessage()
        fun displayNoInternetMessage()
        fun displayLoadingFailedMessage()
        fun displayDeletionFailedDialog()

        fun displayDeleteConfirmationDialog(forMethod: SavedPaymentMethod)
    }

    interface Presenter {

        fun bind()
        fun unbind()
    }

    sealed class Event {
        object Retry : Event()
        /**
         * When approved is false the presenter only asks for confirmation. When it is true the
         * presenter deletes the method.
         */
        data class Delete(val savedPaymentMethod: SavedPaymentMethod, val approved: Boolean) : Event()
    }
}
