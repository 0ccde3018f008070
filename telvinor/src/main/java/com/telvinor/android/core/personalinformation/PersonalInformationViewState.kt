package com.telvinor.android.core.personalinformation

sealed class PersonalInformationViewState {
    data class LoginStatusRetrieved(val isUserLoggedIn: Boolean) : PersonalInformationViewState()

    // messageNumber: 0 unsubscribed and 1 subscribed while logged in, 2 and 3 while logged out; null when only read.
    data class NewsletterPreferenceRetrieved(val isSubscribed: Boolean, val messageNumber: Int?) : PersonalInformationViewState()

    data class Error(val reason: Throwable?, val previousSwitchState: Boolean) : PersonalInformationViewState()

    object Loading : PersonalInformationViewState()
}
