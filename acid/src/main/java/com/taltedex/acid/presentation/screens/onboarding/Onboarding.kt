/*
 * Declares the onboarding contract: the presenter receives window lifecycle and the two
 * location-choice clicks, and the view navigates onward, shows errors and toggles progress.
 */
package com.taltedex.acid.presentation.screens.onboarding

import flow.History

interface Onboarding {
    interface Presenter {
        fun onAttachedToWindow()
        fun onDetachedFromWindow()
        fun onGetLocationUsingLocationServicesClicked()
        fun onGetLocationUsingManualInputClicked()
    }

    interface View {
        fun goToAddressScreen()
        fun goToNextScreen(history: History)
        fun showLocationNotFoundError()
        fun showProgress()
        fun hideProgress()
    }
}
