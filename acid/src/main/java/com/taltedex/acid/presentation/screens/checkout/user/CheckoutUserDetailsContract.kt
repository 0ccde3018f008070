/*
 * Defines the contract for the checkout user-details screen: the View reports user actions as an
 * Observable stream of Event values and offers calls to render fields, show dialogs, toggle
 * controls and navigate. The Presenter is started with bind, which receives the starting
 * UserDetails and a movDifference, and is stopped with unbind.
 */
package com.taltedex.acid.presentation.screens.checkout.user

import io.reactivex.Observable

interface CheckoutUserDetailsContract {
    interface View {
        fun events(): Observable<Event>
        /**
         * Builds a UserDetails value from whatever the view currently shows.
         */
        fun createUserDetails(): UserDetails
        fun hideKeyboard()
        fun showErrorDialog()
        fun showErrors(fields: List<UserDetailField>, withFocusOn: UserDetailField)
        fun showLoadingIndicator()
        fun hideLoadingIndicator()
        fun showMovIsNotReachedDialog(movDifference: Double)
        fun goBack()
        fun showCustomerName(fullName: String)
        fun showEmail(email: String)
        fun showPhone(phone: String)
        fun showExtraInfo(extraInfo: String)
        fun showAddress(name: String)
        fun showCompany(company: String)
        fun disableCheckoutButton()
        fun enableCheckoutButton()
        fun disableEmailInput()
        fun navigateToMap()
        fun navigateToCheckoutPaymentDetail()
        fun navigateToLogin()
        fun showLoginMenuItem()
        fun hideLoginMenuItem()
    }

    sealed class Event {
        /**
         * focusField defaults to null, so an update can be emitted without naming a field.
         */
        data class UserDetailsUpdated(
            val userDetails: UserDetails,
            val focusField: UserDetailField? = null
        ) : Event()
        /**
         * Each of these click events carries its own UserDetails, so the handler gets the form
         * contents as they were when the click happened.
         */
        data class NextCheckoutPageButtonClicked(val userDetails: UserDetails) : Event()
        data class AddressFieldClicked(val userDetails: UserDetails) : Event()
        data class LoginClicked(val userDetails: UserDetails) : Event()
        /**
         * Object events hold no data, so one shared instance serves every emission.
         */
        object GoToCartClicked : Event()
        object CancelChangingAddressClicked : Event()
        object ToolbarBackPressed : Event()
    }

    interface Presenter {
        fun bind(userDetails: UserDetails, movDifference: Double)
        fun unbind()
    }
}
