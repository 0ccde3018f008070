/*
 * Runs onboarding's location flow: an automatic click posts a permission request, and the granted
 * event starts a settings check, then a location fix, reverse geocoding, saving the address and
 * navigation to the deep-link screen stack. A manual click just opens the address screen. Dialog
 * results arrive over the event bus, so the presenter must stay registered between attach and
 * detach. Every subscription is held in disposables until detach.
 */
package com.taltedex.acid.presentation.screens.onboarding

import android.app.Activity
import android.location.Location
import com.taltedex.acid.domain.usecases.address.SaveAddress
import com.taltedex.acid.domain.usecases.googleplayservice.CheckLocationsSettings
import com.taltedex.acid.domain.usecases.googleplayservice.GetReverseGeoCoding
import com.taltedex.acid.domain.usecases.googleplayservice.GetUserLocation
import com.taltedex.acid.domain.usecases.googleplayservice.GetUserLocation.LocationStatus
import com.taltedex.acid.presentation.deeplink.DeepLinkDelegate
import com.taltedex.acid.presentation.events.LocationServiceSettingDialogEvent
import com.taltedex.acid.presentation.events.addressview.ShowSettingDialogEvent
import com.taltedex.acid.presentation.events.permissions.LocationPermissionGrantedEvent
import com.taltedex.acid.presentation.events.permissions.LocationPermissionRequestedEvent
import com.taltedex.acid.presentation.helpers.Holder
import com.taltedex.acid.presentation.screens.Screen
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsStatusCodes
import de.greenrobot.event.EventBus
import flow.History
import javax.inject.Inject
import timber.log.Timber

class OnboardingPresenter @Inject constructor(private val view: Onboarding.View,
                                              private val bus: EventBus,
                                              private val getReverseGeoCoding: GetReverseGeoCoding,
                                              private val checkLocationsSettings: CheckLocationsSettings,
                                              private val saveAddress: SaveAddress,
                                              private val disposables: Disposables,
                                              private val threadTransformer: ThreadTransformer,
                                              private val deepLinkDelegate: DeepLinkDelegate,
                                              private val marketingTracker: MarketingTracker,
                                              private val getUserLocation: GetUserLocation,
                                              private val isLocatingInProgressHolder: Holder<Boolean>) : Onboarding.Presenter {

    override fun onAttachedToWindow() {
        // Sticky registration delivers the latest sticky event of each subscribed type at once, so
        // a result posted while detached still reaches this presenter.
        bus.registerSticky(this)
        marketingTracker.trackScreenView("appstart_no_address", "onboarding")
    }

    override fun onDetachedFromWindow() {
        // Clearing subscriptions and resetting the flag stops callbacks into a detached view and
        // lets a later attach start a new location request.
        disposables.clear()
        isLocatingInProgressHolder.set(false)
        bus.unregister(this)
    }

    override fun onGetLocationUsingLocationServicesClicked() {
        // The flag is true only while a location fix is in flight, and a missing value counts as
        // not in progress.
        val isLocationInProgress = isLocatingInProgressHolder.getOrElse(false)
        if (!isLocationInProgress) {
            marketingTracker.trackAutomaticLocationSelection()
            bus.post(LocationPermissionRequestedEvent())
        }
    }

    @Suppress("unused")
    fun onEventMainThread(event: LocationPermissionGrantedEvent) {
        // The settings check result is routed to handleLocationStatus, and a failure is only
        // logged, so the UI gets no feedback.
        disposables += checkLocationsSettings()
                .compose(threadTransformer.applySingleSchedulers())
                .subscribe(this::handleLocationStatus, { Timber.w("Failed to check location's settings") })
    }

    private fun handleLocationStatus(status: Status) {
        // SUCCESS goes straight to locating. RESOLUTION_REQUIRED asks the host to show the
        // settings dialog, whose outcome comes back through onEvent. Any other status code does
        // nothing.
        when {
            status.statusCode == LocationSettingsStatusCodes.SUCCESS -> locateUser()
            status.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                bus.post(ShowSettingDialogEvent(status))
        }
    }

    private fun locateUser() {
        // Progress is hidden again on error or NotFound, but it stays on for a Found location
        // through geocoding until navigation replaces the screen.
        view.showProgress()
        disposables += getUserLocation()
                .doOnSubscribe { isLocatingInProgressHolder.set(true) }
                .compose(threadTransformer.applySingleSchedulers())
                .subscribe(this::onLocationReceived) { e ->
                    Timber.w(e, "Failed to get the location")
                    isLocatingInProgressHolder.set(false)
                    view.hideProgress()
                }
    }

    private fun onLocationReceived(status: LocationStatus) {
        // The flag is cleared as soon as a fix arrives, before geocoding starts, so clicks during
        // geocoding are no longer blocked by it.
        isLocatingInProgressHolder.set(false)
        when (status) {
            is LocationStatus.Found -> translateToAddress(status.location)
            LocationStatus.NotFound -> {
                view.hideProgress()
                view.showLocationNotFoundError()
            }
        }
    }

    private fun translateToAddress(location: Location) {
        // Each step runs only if the previous one succeeded: toSingleDefault passes the saved
        // address on, it is tracked, and then it is replaced by the deep-link screen stack. A
        // failure anywhere, saving included, shows the not-found error.
        disposables += getReverseGeoCoding(location.latitude, location.longitude)
                .flatMap { address -> saveAddress(address).toSingleDefault(address) }
                .doOnSuccess { address -> marketingTracker.trackEnterLocation(address) }
                .flatMap { deepLinkDelegate.currentDeepLinkScreenStack() }
                .compose(threadTransformer.applySingleSchedulers())
                .subscribe(this::navigateToNextScreen) { e ->
                    view.hideProgress()
                    view.showLocationNotFoundError()
                    Timber.w(e, "Failed to reverse a location into an Address")
                }
    }

    private fun navigateToNextScreen(screens: List<Screen>) {
        // Screens are pushed in list order, so the last one ends up on top; for [A, B] the history
        // is A then B, with B shown.
        val history = screens.fold(History.emptyBuilder()) { history, screen ->
            history.push(screen)
        }.build()
        view.goToNextScreen(history)
    }

    override fun onGetLocationUsingManualInputClicked() {
        marketingTracker.trackManualLocationSelection()
        view.goToAddressScreen()
    }

    fun onEvent(event: LocationServiceSettingDialogEvent) {
        // Only handle the result of the location settings dialog request
        if (event.requestCode != 8738) {
            return
        }
        // RESULT_OK resumes the same path as a SUCCESS settings check. RESULT_CANCELED is only
        // logged and other codes are ignored, leaving progress and the view unchanged.
        when (event.resultCode) {
            Activity.RESULT_OK -> {
                Timber.v("User agreed to make required location settings changes.")
                locateUser()
            }
            Activity.RESULT_CANCELED -> Timber.v("User chose not to make required location settings changes.")
        }
    }
}
