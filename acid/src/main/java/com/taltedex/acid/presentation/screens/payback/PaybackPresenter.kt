/*
 * Drives the payback profile screen. bind starts two independent fetches, the payback state and
 * the user session, on the schedulers from threadTransformer. It also subscribes to view events
 * and records a screen view with the given context. The payback result picks either the card view
 * or the set-card view, and the session decides whether the login menu item shows. Every
 * subscription is added to disposables, which unbind clears, so bind is expected before unbind.
 */
package com.taltedex.acid.presentation.screens.payback

import com.taltedex.acid.domain.payback.GetPaybackStateWithCard
import com.taltedex.acid.domain.payback.Payback
import com.taltedex.acid.domain.payback.PaybackCard
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.acid.utils.tracking.PaybackContext
import com.taltedex.redpill.model.user.UserSession

import javax.inject.Inject

import timber.log.Timber

class PaybackPresenter @Inject constructor(
    private val view: UserProfilePayback.View,
    private val paybackStateWithCard: GetPaybackStateWithCard,
    private val getUserSession: GetUserSession,
    private val marketingTracker: MarketingTracker,
    private val disposables: Disposables,
    private val threadTransformer: ThreadTransformer
): UserProfilePayback.Presenter{

    override fun bind(paybackContext: PaybackContext) {

        // The two fetches can complete in either order. A failure is only logged, so the view
        // keeps whatever state it had.
        disposables += paybackStateWithCard()
            .compose(threadTransformer.applySingleSchedulers())
            .subscribe(::onPaybackStateFetched) {
                Timber.e(it,"Failed to get payback status")

            }

        disposables += getUserSession()
            .compose(threadTransformer.applySingleSchedulers())
            .subscribe({ userSession ->
                setupLoginMenuItem(userSession)
            }, {
                Timber.e(it,"Failed to get user session")

            })

        // This subscription does not go through threadTransformer, so handlers run on whatever
        // thread the view emits events on.
        listenToViewEvents()
        marketingTracker.trackScreenView(
            "payback_input",
            paybackContext.value
        )
    }

    private fun listenToViewEvents(){
        disposables += view.events().subscribe { event -> handle(event)}
    }

    /**
     * A deleted card goes through showSetCardView, so it records the same tracking event as the
     * initial fetch finding no card.
     */
    private fun handle(event: UserProfilePayback.Event){
        when (event){
            UserProfilePayback.Event.PaybackCardSaved -> {
                view.showPaybackView()
            }
            UserProfilePayback.Event.PaybackCardDeleted -> {
                showSetCardView()
            }
            UserProfilePayback.Event.LoginMenuClicked -> view.openAuthenticationLogin()
            UserProfilePayback.Event.GoBack -> onBackPressed()
        }
    }

    private fun onBackPressed(){
        view.hideKeyboard()
        view.goBack()
    }

    private fun onPaybackStateFetched(payback: Payback) {
        // Any card state other than PaybackCard.Found falls through to the set-card view.
        if (payback.card is PaybackCard.Found)
            view.showPaybackView()
        else
            showSetCardView()
    }

    /**
     * Both the initial fetch and PaybackCardDeleted go through this method, so the input-view
     * tracking event fires on either route.
     */
    private fun showSetCardView(){
        view.showSetCardView()
        marketingTracker.trackPaybackInputViewShown()
    }

    private fun setupLoginMenuItem(session: UserSession){
        // Only guest sessions see the login item, and its click arrives as LoginMenuClicked.
        if(session.isGuest)
            view.showLoginMenuItem()
        else
            view.hideLoginMenuItem()

    }

    override fun unbind() {
        // Clears every subscription that bind added to disposables.
        disposables.clear()
    }
}
