/*
 * Drives the card-entry view: bind subscribes to the view's events and loads the user session to
 * set the button text according to whether the user is a guest. An input change enables the button
 * when the text is non-empty. A save click either tracks a failed submit and shows a Luhn error,
 * or runs the save use case with schedulers from threadTransformer. Every subscription goes into
 * the shared disposables, which unbind clears.
 */
package com.taltedex.acid.presentation.screens.payback.views.setpayback

import com.taltedex.acid.domain.payback.SetPaybackNumberForUser
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.acid.presentation.screens.checkout.payment.isPaybackLuhnValid
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.redpill.model.user.UserSession

import javax.inject.Inject

import timber.log.Timber

class SetPaybackCardPresenter @Inject constructor(
        private val view: SetPaybackCard.View,
        private val setPaybackNumberForUser: SetPaybackNumberForUser,
        private val getUserSession: GetUserSession,
        private val marketingTracker: MarketingTracker,
        private val disposables: Disposables,
        private val threadTransformer: ThreadTransformer
) : SetPaybackCard.Presenter {

    /**
     * Calling bind again without unbind adds a second set of subscriptions, so each event would be
     * handled twice.
     */
    override fun bind() {

        disposables += view
                .events()
                .subscribe(::onUiEventReceived, { Timber.e(it, "Error happened while receiving ui events") })

        disposables += getUserSession
                .invoke()
                .compose(threadTransformer.applySingleSchedulers())
                .subscribe({ updateActionButtonText(it) },
                            { Timber.e(it, "Failed to get user session") })
    }

    private fun onUiEventReceived(event: SetPaybackCard.Event) {
        // Any non-empty text, even one character, enables the button; the number is validated only
        // on save.
        when (event) {
            is SetPaybackCard.Event.SaveClicked -> handleSaveClickedEvent(event)
            is SetPaybackCard.Event.CardInputChanged -> view.enableActionButton(event.text.isNotEmpty())
        }
    }

    private fun handleSaveClickedEvent(event: SetPaybackCard.Event.SaveClicked) {
        // An invalid number never reaches the use case, and the callback is not run.
        if (isPaybackLuhnValid(event.cardNumber)) {
            saveCard(event.cardNumber, event.onCardSaved)
        } else {
            marketingTracker.trackPaybackInputSubmitted(false)
            view.showLuhnCheckError()
        }
    }

    private fun saveCard(cardNumber: String, onCardSaved: () -> Unit) {
        disposables += setPaybackNumberForUser
                .invoke(cardNumber)
                .compose(threadTransformer.applyCompletableSchedulers())
                .subscribe({
                    // Success is tracked only once the save completes. A failed save is logged
                    // and shown, with no tracking and no callback.
                    marketingTracker.trackPaybackInputSubmitted(true)
                    onCardSaved()
                },
                            { Timber.e(it, "Error setting payback number for user."); view.showSaveError() }
                )
    }

    private fun updateActionButtonText(session: UserSession) {
        val isGuestUser = session.isGuest

        view.updateActionButtonText(isGuestUser)
    }

    override fun unbind() {
        // Clears the same disposables that bind and saveCard add to, which includes any save still
        // pending.
        disposables.clear()
    }

}
