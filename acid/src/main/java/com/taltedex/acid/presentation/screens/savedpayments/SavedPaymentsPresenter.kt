/*
 * Drives the saved-payments screen. bind loads the saved payment methods and subscribes to the
 * view's events. A Retry event reloads the list, and a Delete event either asks for confirmation
 * or deletes the method through the use case. Each asynchronous call shows a loading indicator,
 * runs under the schedulers from ThreadTransformer and adds its subscription to the shared
 * disposables, which unbind clears. Results go back to the view as a list, an empty-list message,
 * a removed item or an error message.
 */
package com.taltedex.acid.presentation.screens.savedpayments

import com.taltedex.acid.domain.payment.usecase.DeleteSavedPaymentMethod
import com.taltedex.acid.domain.payment.usecase.GetSavedPaymentOptions
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.redpill.model.restaurant.SavedPaymentMethod

import java.net.UnknownHostException

import javax.inject.Inject

class SavedPaymentsPresenter
@Inject constructor(
    private val view: SavedPaymentsContract.View,
    private val getSavedPaymentOptions: GetSavedPaymentOptions,
    private val deleteSavedPaymentMethod: DeleteSavedPaymentMethod,
    private val disposables: Disposables,
    private val threadTransformer: ThreadTransformer,
    private val marketingTracker: MarketingTracker

) : SavedPaymentsContract.Presenter {

    override fun bind() {
        requestSavedPayments()
        listenToViewEvents()
    }

    private fun listenToViewEvents() {
        disposables += view.events().subscribe { handle(it) }
    }

    private fun handle(event: SavedPaymentsContract.Event) {
        when (event) {
            SavedPaymentsContract.Event.Retry -> requestSavedPayments()
            is SavedPaymentsContract.Event.Delete -> handleDeleteEvent(event.savedPaymentMethod, event.approved)
        }
    }

    // A Delete with approved false only opens the confirmation dialog for that method, and only
    // approved true reaches the delete use case.
    private fun handleDeleteEvent(savedPaymentMethod: SavedPaymentMethod, approved: Boolean) {
        if (approved)
            delete(savedPaymentMethod)
        else {
            view.displayDeleteConfirmationDialog(savedPaymentMethod)
        }
    }

    private fun delete(savedPaymentMethod: SavedPaymentMethod) {
        view.displayProgressDialog()
        // doOnEvent fires on both completion and error, so the progress dialog is hidden before
        // either the success callback or the failure callback runs.
        val disposable = deleteSavedPaymentMethod(savedPaymentMethod.savedMethodId)
            .compose(threadTransformer.applyCompletableSchedulers())
            .doOnEvent { view.hideProgressDialog() }
            .subscribe(
                { onPaymentMethodDeleted(savedPaymentMethod) },
                { view.displayDeletionFailedDialog() })

        disposables += disposable
    }

    private fun onPaymentMethodDeleted(savedPaymentMethod: SavedPaymentMethod) {
        marketingTracker.trackSavedPaymentDeleted(savedPaymentMethod)
        view.removeFromList(savedPaymentMethod)
    }

    private fun requestSavedPayments() {
        view.displayLoading()
        // As with deletion, doOnEvent hides the loading indicator on both success and error,
        // before onDataReceived or onError reacts.
        val disposable = getSavedPaymentOptions()
            .compose(threadTransformer.applySingleSchedulers())
            .doOnEvent { _, _ -> view.hideLoading() }
            .subscribe({ onDataReceived(it) }, { onError(it) })

        disposables += disposable
    }

    private fun onDataReceived(savedPaymentMethods: List<SavedPaymentMethod>) {
        if (savedPaymentMethods.isEmpty())
            view.displayNoContentMessage()
        else
            view.display(savedPaymentMethods)
    }

    // An UnknownHostException, raised when a host name cannot be resolved, shows the no-internet
    // message, and any other error shows the generic loading failure.
    private fun onError(throwable: Throwable) =
        if (throwable is UnknownHostException)
            view.displayNoInternetMessage()
        else
            view.displayLoadingFailedMessage()

    override fun unbind() {
        disposables.clear()
    }
}
