/*
 * Drives the payback card view. On bind it fetches the payback state and shows the card number
 * when a card was found. It also listens to view events, opening the confirmation dialog on a
 * delete request and removing the card once that is confirmed. All subscriptions share one
 * Disposables container, which unbind clears.
 */
package com.taltedex.acid.presentation.screens.payback.views.showpayback

import com.taltedex.acid.domain.payback.GetPaybackStateWithCard
import com.taltedex.acid.domain.payback.Payback
import com.taltedex.acid.domain.payback.PaybackCard
import com.taltedex.acid.domain.payback.RemovePaybackNumberForUser
import com.taltedex.acid.presentation.screens.common.asPaybackCard
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.MarketingTracker

import javax.inject.Inject

import timber.log.Timber

class ShowPaybackPresenter @Inject constructor(
        private val view: ShowPayback.View,
        private val getPayback: GetPaybackStateWithCard,
        private val removePaybackCard: RemovePaybackNumberForUser,
        private val marketingTracker: MarketingTracker,
        private val threadTransformer: ThreadTransformer,
        private val disposables: Disposables
) : ShowPayback.Presenter {

    override fun bind() {
        disposables += getPayback().subscribe(::onPaybackFetched)
        { Timber.e("Error getting payback") }

        disposables += view.events().subscribe(::onUiEventReceived) {
            Timber.e(it, "Error happened while receiving ui events")
        }
    }

    private fun onPaybackFetched(payback: Payback) {
        // Any card state other than Found leaves the number text as it already is.
        if (payback.card is PaybackCard.Found) {
            view.showCardNumber(payback.card.number.asPaybackCard())
        }
    }

    private fun onUiEventReceived(event: ShowPayback.Event) {
        when (event) {
            is ShowPayback.Event.DeleteCardRequested -> view.showDeleteCardDialog()
            is ShowPayback.Event.DeleteCardClicked -> deleteCard(event.onCardDeleted)
        }
    }

    private fun deleteCard(onCardDeleted: () -> Unit) {
        // Tracking fires before the removal is subscribed, so it is recorded even when the removal
        // later fails.
        marketingTracker.trackPaybackNumberDeleted()

        disposables += removePaybackCard()
                .compose(threadTransformer.applyCompletableSchedulers())
                .subscribe({ onCardDeleted() }) {
                    Timber.e(it, "Error removing payback card")
                }
    }

    override fun unbind() {
        disposables.clear()
    }
}
