/*
 * Defines the contract between the payback screen and its presenter: the presenter binds with a
 * PaybackContext, listens to the view's Event stream and calls the view's display and navigation
 * methods in response.
 */
package com.taltedex.acid.presentation.screens.payback

import com.taltedex.acid.utils.tracking.PaybackContext

import io.reactivex.Observable

interface UserProfilePayback {

    interface View {

        fun events(): Observable<Event>

        fun showSetCardView()

        fun showPaybackView()

        fun showLoginMenuItem()

        fun hideLoginMenuItem()

        fun hideKeyboard()

        fun goBack()

        fun openAuthenticationLogin()
    }

    interface Presenter {

        fun bind(paybackContext: PaybackContext)

        fun unbind()
    }

    /**
     * Closed set of actions the presenter receives; card events from the subviews arrive mapped to
     * PaybackCardSaved and PaybackCardDeleted.
     */
    sealed class Event {

        object PaybackCardSaved : Event()

        object PaybackCardDeleted : Event()

        object GoBack : Event()

        object LoginMenuClicked : Event()
    }
}
