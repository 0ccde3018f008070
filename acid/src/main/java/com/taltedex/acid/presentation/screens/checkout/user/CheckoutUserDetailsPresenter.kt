/*
 * Drives the checkout step where the user enters contact details. bind stores the minimum-order
 * gap, loads checkout data once to prefill the view and subscribes to view events. Every
 * subscription goes into one disposables holder that unbind clears. isLoggedIn, set when the data
 * arrive, decides whether the phone number goes to the backend before the details are saved, and
 * which login controls show. Going to payment needs valid details, a successful phone update for
 * logged-in users and a successful save. Going to login or the map saves first but continues even
 * if saving fails.
 */
package com.taltedex.acid.presentation.screens.checkout.user

import com.taltedex.acid.domain.usecases.users.Status
import com.taltedex.acid.domain.usecases.users.UpdateUserPhoneNumber
import com.taltedex.acid.presentation.screens.checkout.user.CheckoutUserDetailsContract.Event
import com.taltedex.acid.utils.address.AddressFormatter
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.MarketingTracker
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

class CheckoutUserDetailsPresenter @Inject constructor(private val view: CheckoutUserDetailsContract.View,
                                                       private val fetchCheckoutUserDetailsData: FetchCheckoutUserDetailsData,
                                                       private val persistCheckoutUserDetailsData: PersistCheckoutUserDetailsData,
                                                       private val updateUserPhoneNumber: UpdateUserPhoneNumber,
                                                       private val addressFormatter: AddressFormatter,
                                                       private val disposables: Disposables,
                                                       private val transformer: ThreadTransformer,
                                                       private val marketingTracker: MarketingTracker) : CheckoutUserDetailsContract.Presenter {

    /**
     * Amount still missing to reach the order minimum, as passed to bind. Any value above zero
     * stops a direct switch to the map.
     */
    private var movDifference = 0.0
    /**
     * Stays false until display runs, so a Next click before the data arrive skips the phone
     * update.
     */
    private var isLoggedIn = false

    override fun bind(userDetails: UserDetails, movDifference: Double) {
        this.movDifference = movDifference
        marketingTracker.trackScreenView(ANALYTICS_SCREEN_NAME, ANALYTICS_CONTENT_TYPE)
        // A load failure is only logged and shows the error dialog; the fields keep whatever they
        // hold.
        disposables += fetchCheckoutUserDetailsData()
                .compose(transformer.applySingleSchedulers())
                .subscribe({ display(it) }, { Timber.d(it, "Failed to get checkout data"); view.showErrorDialog() })
        disposables += view.events().subscribe { handle(it) }
    }

    override fun unbind() {
        disposables.clear()
    }

    private fun display(data: CheckoutUserDetailsData) {
        marketingTracker.trackCheckoutLoaded(data.order, data.restaurant)
        isLoggedIn = data.session.isLoggedIn
        view.showAddress(addressFormatter.format(data.address))
        // A field that holds text when the data arrive (typed or restored) keeps it; an empty one gets its value.
        val shown = view.createUserDetails()
        with(data.session) {
            // Null name parts become empty and the result is trimmed, so a session with only a
            // first name shows it without a trailing space.
            if (shown.fullName.isEmpty()) view.showCustomerName(listOf(name.orEmpty(), lastName.orEmpty()).joinToString(" ").trim())
            if (shown.email.isEmpty()) view.showEmail(email.orEmpty())
            if (shown.phone.isEmpty()) view.showPhone(phone.orEmpty())
        }
        if (shown.company.isEmpty()) view.showCompany(data.address.company.orEmpty())
        if (shown.extraInfo.isEmpty()) view.showExtraInfo(data.address.comments.orEmpty())
        if (isLoggedIn) {
            view.hideLoginMenuItem()
            // Logged-in users cannot edit the email that came from their session.
            view.disableEmailInput()
        } else {
            view.showLoginMenuItem()
        }
    }

    private fun handle(event: Event) {
        when (event) {
            is Event.UserDetailsUpdated -> if (event.userDetails.areValid) view.enableCheckoutButton() else view.disableCheckoutButton()
            is Event.NextCheckoutPageButtonClicked -> onNextClicked(event.userDetails)
            is Event.AddressFieldClicked -> onAddressFieldClicked(event.userDetails)
            is Event.LoginClicked -> persistThen(event.userDetails) { view.navigateToLogin() }
            Event.GoToCartClicked -> view.goBack()
            // Dismissing the minimum-order dialog needs no action.
            Event.CancelChangingAddressClicked -> Unit
            Event.ToolbarBackPressed -> view.goBack()
        }
    }

    private fun onAddressFieldClicked(userDetails: UserDetails) {
        // A new address may belong to another delivery area while the order is still under the
        // minimum, so the user is asked first.
        if (movDifference > 0) {
            view.showMovIsNotReachedDialog(movDifference)
        } else {
            persistThen(userDetails) { view.navigateToMap() }
        }
    }

    private fun onNextClicked(userDetails: UserDetails) {
        view.hideKeyboard()
        if (!userDetails.areValid) {
            // The first error is passed on its own as well; first() would throw if areValid were
            // false with an empty error list.
            view.showErrors(userDetails.errors, userDetails.errors.first())
            return
        }
        view.showLoadingIndicator()
        // The save runs only after the phone update completes, so a rejected number leaves nothing
        // saved.
        disposables += updatePhoneNumber(userDetails)
                .andThen(persistCheckoutUserDetailsData(userDetails))
                .compose(transformer.applyCompletableSchedulers())
                .subscribe({
                    view.hideLoadingIndicator()
                    view.navigateToCheckoutPaymentDetail()
                }, {
                    view.hideLoadingIndicator()
                    // Only a rejected phone number becomes a field error; any other failure shows
                    // the generic dialog.
                    if (it is InvalidPhoneNumber) {
                        view.showErrors(listOf(UserDetailField.Phone), UserDetailField.Phone)
                    } else {
                        Timber.d(it, "Failed to save checkout user details")
                        view.showErrorDialog()
                    }
                })
    }

    /**
     * A logged-in user's number is checked by the backend before anything is saved.
     */
    private fun updatePhoneNumber(userDetails: UserDetails): Completable =
            if (!isLoggedIn) Completable.complete()
            else updateUserPhoneNumber(userDetails.phone).flatMapCompletable {
                // Any status other than Success is turned into InvalidPhoneNumber, which
                // onNextClicked maps to the phone field.
                if (it == Status.Success) Completable.complete() else Completable.error(InvalidPhoneNumber())
            }

    private fun persistThen(userDetails: UserDetails, action: () -> Unit) {
        disposables += persistCheckoutUserDetailsData(userDetails)
                .compose(transformer.applyCompletableSchedulers())
                .subscribe({ action() }, { Timber.d(it, "Failed to save checkout user details"); action() })
    }

    private class InvalidPhoneNumber : Exception()

    companion object {
        private const val ANALYTICS_SCREEN_NAME = "checkout1"
        private const val ANALYTICS_CONTENT_TYPE = "checkout"
    }
}
