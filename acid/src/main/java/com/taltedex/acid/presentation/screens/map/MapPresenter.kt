/*
 * Drives the address-picking map screen: it shows the delivery address, turns map drags into
 * reverse-geocoded addresses and text queries into local and remote suggestions, then hands the
 * chosen address to ChangeAddressProcess and navigates on its result. bind must run first: it
 * registers on the EventBus for the permission and settings events and starts every subscription,
 * and unbind undoes all of it. The chosen address is kept in the lastSelectedAddress holder, which
 * suggestion clicks, map drags, house-number entry and the save flow all read and write. The
 * isAddressSetState flag is shared between address loading, user location and the map-moved
 * stream, and decides whether one map movement is ignored.
 */
package com.taltedex.acid.presentation.screens.map

import android.Manifest
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import com.taltedex.acid.R
import com.taltedex.acid.data.googleservices.api.model.geocoding.GeoCodingResponse
import com.taltedex.acid.data.googleservices.api.model.places.autocomplete.AddressSuggestion
import com.taltedex.acid.data.googleservices.location.GermanyCenterCoordinates
import com.taltedex.acid.data.mapstate.IsAddressSetState
import com.taltedex.acid.domain.usecases.address.ChangeAddressProcess
import com.taltedex.acid.domain.usecases.address.GetCurrentAddress
import com.taltedex.acid.domain.usecases.address.GetLocalAutoCompleteSuggestions
import com.taltedex.acid.domain.usecases.address.GetRemoteAddressSuggestions
import com.taltedex.acid.domain.usecases.address.LocalAddress
import com.taltedex.acid.domain.usecases.googleplayservice.CheckLocationsSettings
import com.taltedex.acid.domain.usecases.googleplayservice.GetGeoCoding
import com.taltedex.acid.domain.usecases.googleplayservice.GetHighAccuracyLocation
import com.taltedex.acid.domain.usecases.googleplayservice.GetPlaceDetails
import com.taltedex.acid.domain.usecases.googleplayservice.GetReverseGeoCoding
import com.taltedex.acid.domain.usecases.googleplayservice.GetUserLocation
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.acid.presentation.deeplink.DeepLinkDelegate
import com.taltedex.acid.presentation.events.LocationServiceSettingDialogEvent
import com.taltedex.acid.presentation.events.NewUserAddressEvent
import com.taltedex.acid.presentation.events.addressview.ShowSettingDialogEvent
import com.taltedex.acid.presentation.events.permissions.LocationPermissionDeniedEvent
import com.taltedex.acid.presentation.events.permissions.LocationPermissionGrantedEvent
import com.taltedex.acid.presentation.events.permissions.LocationPermissionRequestedEvent
import com.taltedex.acid.presentation.helpers.Holder
import com.taltedex.acid.presentation.helpers.permissions.PermissionsChecker
import com.taltedex.acid.presentation.presenters.events.CloseAppActionEvent
import com.taltedex.acid.presentation.screens.Screen
import com.taltedex.acid.presentation.screens.checkout.user.CheckoutUserDetailsScreen
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardScreen
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.user.UserSession
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsStatusCodes
import de.greenrobot.event.EventBus
import flow.History
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

/**
 * General subscriptions go into disposables, which is cleared only in unbind. Location
 * subscriptions go into locationDisposables, which onPause also clears, so pausing stops location
 * work without dropping the rest.
 */
class MapPresenter @Inject constructor(
    private val view: Map.View,
    private val adapter: AddressSuggestionsAdapter,
    private val bus: EventBus,
    private val getUserSession: GetUserSession,
    private val getUserLocation: GetUserLocation,
    private val getHighAccuracyLocation: GetHighAccuracyLocation,
    private val getGeoCoding: GetGeoCoding,
    private val getReverseGeoCoding: GetReverseGeoCoding,
    private val getPlaceDetails: GetPlaceDetails,
    private val permissionsChecker: PermissionsChecker,
    private val checkLocationsSettings: CheckLocationsSettings,
    private val getLocalAutoCompleteSuggestions: GetLocalAutoCompleteSuggestions,
    private val getRemoteAddressSuggestions: GetRemoteAddressSuggestions,
    private val changeAddressProcess: ChangeAddressProcess,
    private val getCurrentAddress: GetCurrentAddress,
    private val deepLinkDelegate: DeepLinkDelegate,
    private val threadTransformer: ThreadTransformer,
    private val disposables: Disposables,
    private val locationDisposables: Disposables,
    private val lastSelectedAddress: Holder<Address>,
    private val isAddressSetState: IsAddressSetState,
    private val marketingTracker: MarketingTracker
) : Map.Presenter {

    companion object {
        /**
         * Minimum trimmed query length for remote suggestions. "ab" (2 characters) yields an empty
         * list and "Main" (4) goes to getRemoteAddressSuggestions.
         */
        private const val SEARCH_THRESHOLD = 3
    }

    /**
     * Each of these two fields holds only the latest query's request. Disposing the old one before
     * starting a new one keeps a slow earlier response from overwriting newer suggestions in the
     * adapter.
     */
    private var suggestionDisposable: Disposable? = null
    private var webSuggestionDisposable: Disposable? = null
    /**
     * Both permissions must be granted. The non-short-circuit `and` evaluates both checks every
     * time, so fine granted with coarse denied still gives false.
     */
    private val isLocationPermissionsGranted: Boolean
        get() = permissionsChecker.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) and
                permissionsChecker.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Registering on the bus comes first so that the permission events posted here and later reach
     * this presenter's onEventMainThread handlers. On the initial screen the permission request is
     * posted right away, otherwise only when the user asks for their location.
     */
    override fun bind(isMapInitialScreen: Boolean) {
        bus.register(this)
        view.subscribeToAddressTextView()
        view.setAddressAdapter(adapter)
        marketingTracker.trackScreenView("map", "location")

        // Runs before the map-moved subscription below is set up, so the camera move it triggers
        // happens before that stream is observed.
        showDeliveryAddress()

        if (isMapInitialScreen) {
            bus.post(LocationPermissionRequestedEvent())
        }
        subscribeToLocationUpdates()
        subscribeToLocalSuggestionClicks()
        subscribeToWebSuggestionClicks()
        subscribeToChangeAddressFlow()
        subscribeToMapMovedEvents()
    }

    /**
     * An address already picked in this session takes precedence over the stored current address.
     * Only when the holder is empty is the stored one loaded, and the camera is not animated on
     * either path.
     */
    private fun showDeliveryAddress() {
        val address = lastSelectedAddress.get()
        if (address != null) {
            setMapMarkerAndCoordinates(address, false)
        } else {
            disposables += getCurrentAddress()
                .compose(threadTransformer.applySingleSchedulers())
                .subscribe(
                    ::onAddressStateReceived,
                    { Timber.d(it, "Failed njscjs to save address") }
                )
        }
    }

    /**
     * Found shows the stored address as if the user had picked it, without animation. NotFound
     * falls back to the wide country view with the not-found pin.
     */
    private fun onAddressStateReceived(it: LocalAddress) {
        when (it) {
            is LocalAddress.Found -> onNewDesignatedAddress(it.address, false)
            LocalAddress.NotFound -> {
                // Set before the camera moves so that shouldSkipUiUpdates filters out the next
                // map-moved event once instead of reverse-geocoding the country center.
                isAddressSetState.set(true)
                centerMapOnGermany()
            }
        }
    }

    private fun setMapMarkerAndCoordinates(address: Address, shouldAnimateCamera: Boolean) {
        view.setMarkerResource(R.drawable.ic_map_pin)
        view.moveMapToCoordinates(
            address.latitude,
            address.longitude,
            16,
            shouldAnimateCamera
        )
    }

    private fun centerMapOnGermany() {
        view.setMarkerResource(R.drawable.ic_map_pin_not_found)
        view.moveMapToCoordinates(
            GermanyCenterCoordinates.latitude,
            GermanyCenterCoordinates.longitude,
            6,
            false
        )
    }

    /**
     * Shared end point for every way an address gets chosen: text, in-memory selection, marker and
     * camera are updated, and OK is enabled. The camera animates by default and does not when a
     * stored address is restored.
     */
    private fun onNewDesignatedAddress(designatedAddress: Address, animateCamera: Boolean = true) {
        val formattedAddress = designatedAddress.toString()
        updateAddressText(formattedAddress)
        saveLastSelectedAddressInMemory(designatedAddress)
        // Removes the reverse-geocode listener so the camera move below is not treated as a user
        // drag. onMapMovedFromPreloadedValue sets it again.
        view.unsetReverseGeocodeListener()
        setMapMarkerAndCoordinates(
            designatedAddress,
            animateCamera
        )
        view.enableOkButton()
    }

    /**
     * The text-view subscription is dropped while the text is set and restored after, so this
     * programmatic change is not picked up as if the user had typed it.
     */
    private fun updateAddressText(formattedAddress: String) {
        view.unsubscribeFromAddressTextView()
        view.setAddressText(formattedAddress)
        view.subscribeToAddressTextView()
    }

    private fun saveLastSelectedAddressInMemory(address: Address) {
        lastSelectedAddress.set(address)
    }

    /**
     * Emissions are ignored here. The subscription is only kept alive in locationDisposables
     * between resume and pause, and nothing starts without both permissions.
     */
    private fun subscribeToLocationUpdates() {
        if (isLocationPermissionsGranted) {
            locationDisposables += getHighAccuracyLocation()
                .compose(threadTransformer.applyObservableSchedulers())
                .subscribe(
                    { },
                    { Timber.e("Failed to get high accurate location") }
                )
        }
    }

    private fun subscribeToLocalSuggestionClicks() {
        disposables += adapter.localSuggestionClicked
            .subscribe { address -> onNewDesignatedAddress(address) }
    }

    /**
     * The field is cleared and progress shown before the place details are fetched. On failure,
     * onWebSuggestionSelected puts the previous address text back.
     */
    private fun subscribeToWebSuggestionClicks() {
        disposables += adapter.webSuggestionClicked
            .doOnNext {
                view.setAddressText("")
                view.showProgress()
            }
            .subscribe { onWebSuggestionSelected(it) }
    }

    /**
     * Status updates arrive for the whole lifetime of the binding. Each save attempt started in
     * onSaveAddressClicked or resumed in onDeleteCartAndProceedClicked reports through this one
     * stream into handleStatus.
     */
    private fun subscribeToChangeAddressFlow() {
        disposables += changeAddressProcess.statusUpdates()
            .compose(threadTransformer.applyObservableSchedulers())
            .subscribe(
                ::handleStatus,
                { Timber.w(it, "Unexpected error") }
            )
    }

    /**
     * Completed goes to the deep-link or back navigation, CompletedWithNewArea goes straight to
     * the category dashboard, and IsOutOfDeliveryArea asks the user about their cart. Error
     * restores the OK button and shows a generic message.
     */
    private fun handleStatus(status: ChangeAddressProcess.Status) {
        when (status) {
            is ChangeAddressProcess.Status.Completed -> completeSaveProcess()
            is ChangeAddressProcess.Status.CompletedWithNewArea -> completeAndGoToCategoryDashboard()
            is ChangeAddressProcess.Status.IsOutOfDeliveryArea -> confirmIfAddressCanBeChanged()
            is ChangeAddressProcess.Status.Error -> {
                view.hideProgress()
                view.enableOkButton()
                view.showErrorMessage(R.string.dialogue_generic_error_message)
                Timber.w(status.throwable, "Error occurred when trying to change address")
            }
        }
    }

    private fun completeAndGoToCategoryDashboard() {
        lastSelectedAddress.get()?.let {
            marketingTracker.trackEnterLocation(it)
        }
        view.goToCategoryDashboard()
    }

    /**
     * The address may be null here. It is then not tracked, but the sticky event is still posted
     * with null.
     */
    private fun completeSaveProcess() {
        val address = lastSelectedAddress.get()

        address?.let {
            marketingTracker.trackEnterLocation(it)
        }

        // Posted sticky, so subscribers that register after this screen closes still receive the
        // new address.
        bus.postSticky(NewUserAddressEvent(address))

        // Navigation continues to whatever deep-link stack is pending. If that lookup fails, the
        // screen simply goes back.
        disposables += deepLinkDelegate.currentDeepLinkScreenStack()
            .compose(threadTransformer.applySingleSchedulers())
            .subscribe(
                ::goToDeeplinkedScreen,
                { e ->
                    Timber.d(e, "Cannot get current deeplink; going back to previous screen")
                    view.goBack()
                }
            )
    }

    /**
     * Progress is hidden and dragging, OK and the dialog are re-enabled. The process then waits
     * for onDeleteCartAndProceedClicked (resume) or onKeepCartClicked (stop).
     */
    private fun confirmIfAddressCanBeChanged() {
        view.hideProgress()
        view.enableMapViewDragging()
        view.enableOkButton()
        view.showConfirmAddressChangeDialog()
    }

    /**
     * Builds a fresh history by pushing the screens in list order. For [A, B, C], A ends at the
     * bottom and C on top as the visible screen.
     */
    private fun goToDeeplinkedScreen(screens: List<Screen>) {
        val newHistory = History.emptyBuilder()
            .let { history: History.Builder ->
                screens.fold(history) { historyBuilder, screen ->
                    historyBuilder.push(screen)
                }
            }.build()

        view.goToHistory(newHistory)
    }

    /**
     * Success goes to onAddressReceived, which may still ask for a house number before the address
     * is accepted.
     */
    private fun onWebSuggestionSelected(suggestion: AddressSuggestion) {
        disposables += getPlaceDetails(suggestion.placeId)
            .compose(threadTransformer.applySingleSchedulers())
            .subscribe(
                ::onAddressReceived,
                {
                    view.hideProgress()
                    // Restores the text cleared when the suggestion was clicked. If nothing was
                    // selected yet, the field stays empty.
                    lastSelectedAddress.get()?.let { address -> updateAddressText(address.toString()) }
                    view.showErrorMessage(R.string.dialogue_generic_error_message)
                    Timber.d(it, "Fail to get Place details from Google service")
                }
            )
    }

    /**
     * Each drag that passes the skip flag is reverse-geocoded. Failures become
     * LocalAddress.NotFound instead of errors, so one failed lookup does not end the stream.
     */
    private fun subscribeToMapMovedEvents() {
        disposables += view.mapMovedEvents
            .filter { shouldSkipUiUpdates().not() }
            .flatMapSingle {
                getReverseGeoCoding(it.lat, it.lon)
                    .flatMap { address ->
                        Single.just<LocalAddress>(
                            LocalAddress.Found(
                                address
                            )
                        )
                    }
                    .onErrorResumeNext { Single.just(LocalAddress.NotFound) }
            }
            .compose(threadTransformer.applyObservableSchedulers())
            .doOnNext {
                // NotFound is sent to the failure UI here. onReverseGeocodingSucceeded then
                // ignores it, so NotFound never updates text or selection.
                when (it) {
                    is LocalAddress.Found -> {
                        view.showProgress()
                        view.disableAddressView()
                    }
                    else -> onReverseGeocodingFailed(InterruptedException())
                }
            }
            .subscribe(
                ::onReverseGeocodingSucceeded,
                ::onReverseGeocodingFailed
            )
    }

    /**
     * One-shot check: a true flag lets exactly one event be skipped and is reset immediately.
     * Example: the flag set by the NotFound branch drops the next map movement, and the one after
     * that is geocoded again.
     */
    private fun shouldSkipUiUpdates(): Boolean {
        val result = isAddressSetState.check()
        if (result) {
            isAddressSetState.set(false)
        }
        return result
    }

    /**
     * Unlike onNewDesignatedAddress, this keeps the camera where the user dragged it and leaves
     * the reverse-geocode listener in place.
     */
    private fun onReverseGeocodingSucceeded(address: LocalAddress) {
        if (address is LocalAddress.Found) {
            updateViewState()
            val formattedAddress = address.address.toString()
            updateAddressText(formattedAddress)
            saveLastSelectedAddressInMemory(address.address)
            view.moveAddressViewToTheBottom()
        }
    }

    /**
     * Re-enables the controls that were disabled while locating or geocoding, so the user can try
     * again.
     */
    private fun onReverseGeocodingFailed(error: Throwable) {
        view.showErrorMessage(R.string.address_fragment_geocoding_failed)
        view.hideProgress()
        view.enableAddressView()
        view.enableLocateMeButton()
        Timber.d(error, "Failed to get reverse geocoding")
    }

    private fun updateViewState() {
        view.hideProgress()
        view.enableAddressView()
        view.enableLocateMeButton()
        view.setMarkerResource(R.drawable.ic_map_pin)
        view.enableOkButton()
    }

    /**
     * Called by EventBus on the main thread for events posted to the bus registered in bind.
     * Granted permission first checks the device location settings before locating.
     */
    fun onEventMainThread(@Suppress("UNUSED_PARAMETER") event: LocationPermissionGrantedEvent) {
        disposables += checkLocationsSettings()
            .subscribe(
                ::onDeviceLocationStatusReceived,
                { Timber.w("Failed to check location's settings") }
            )
    }

    /**
     * SUCCESS locates the user, and RESOLUTION_REQUIRED asks for the settings dialog through the
     * bus. Any other status code is ignored.
     */
    private fun onDeviceLocationStatusReceived(status: Status) {
        when (status.statusCode) {
            LocationSettingsStatusCodes.SUCCESS -> locateUser()
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> bus.post(ShowSettingDialogEvent(status))
        }
    }

    private fun locateUser() {
        view.disableLocateMeButton()
        view.showProgress()
        locationDisposables += getUserLocation()
            .compose(threadTransformer.applySingleSchedulers())
            .subscribe(
                ::onUserLocationReceived,
                {
                    view.hideProgress()
                    view.enableLocateMeButton()
                    Timber.w(it, "Failed to get user's location")
                }
            )
    }

    /**
     * NotFound restores the button and shows an error. Found moves the camera but leaves the
     * address text to the map-moved stream, which reverse-geocodes the new position.
     */
    private fun onUserLocationReceived(it: GetUserLocation.LocationStatus) {
        when (it) {
            GetUserLocation.LocationStatus.NotFound -> {
                Timber.v("Failed to get user's location")
                view.hideProgress()
                view.enableLocateMeButton()
                view.showLocationNotFoundError()
            }
            is GetUserLocation.LocationStatus.Found -> {
                // Cleared so the map movement caused by this camera move is not skipped and gets
                // reverse-geocoded.
                isAddressSetState.set(false)
                view.moveMapToCoordinates(
                    it.location.latitude,
                    it.location.longitude,
                    16,
                    true
                )
                view.setMarkerResource(R.drawable.ic_map_pin)
            }
        }
    }

    /**
     * The country view is shown only when no address was picked in this session, so a denial does
     * not discard an existing selection.
     */
    fun onEventMainThread(@Suppress("UNUSED_PARAMETER") event: LocationPermissionDeniedEvent) {
        if (lastSelectedAddress.get() == null) {
            centerMapOnGermany()
        }
    }

    /**
     * The change-address process is stopped before its subscription is cleared. The per-query
     * suggestion requests are disposed separately because they are not held in either Disposables.
     */
    override fun unbind() {
        changeAddressProcess.stop()
        locationDisposables.clear()
        disposables.clear()
        bus.unregister(this)
        view.unsubscribeFromAddressTextView()
        view.unsubscribeFromMapMovements()
        suggestionDisposable?.dispose()
        webSuggestionDisposable?.dispose()
    }

    /**
     * Does nothing until an address is selected. OK stays disabled until handleStatus reports an
     * outcome or asks for confirmation.
     */
    override fun onSaveAddressClicked() {
        lastSelectedAddress.get()?.let { address ->
            view.hideKeyboard()
            view.disableOkButton()
            view.showProgress()
            changeAddressProcess.initiate(address)
        }
    }

    override fun onGoToSavedAddressesClicked() {
        disposables += getUserSession()
            .compose(threadTransformer.applySingleSchedulers())
            .subscribe(
                { user: UserSession ->
                    if (user.isGuest) {
                        view.showLoginDialog()
                    } else {
                        view.goToSavedAddresses()
                    }
                },
                { error ->
                    Timber.w(error, "Unable to get user session on Address screen")
                }
            )
    }

    override fun onDeleteCartAndProceedClicked() {
        changeAddressProcess.resume()
    }

    /**
     * Stops the pending change and puts the stored current address back on the map, discarding the
     * newly picked one.
     */
    override fun onKeepCartClicked() {
        changeAddressProcess.stop()
        disposables += getCurrentAddress()
            .flatMap {
                when (it) {
                    is LocalAddress.Found -> Single.just(it.address)
                    // NotFound is turned into an error, which is only logged, so the map stays as
                    // it is.
                    LocalAddress.NotFound -> Single.error<Address>(IllegalStateException("Address should not be empty at this point"))
                }
            }
            .compose(threadTransformer.applySingleSchedulers())
            .subscribe(
                { address: Address ->
                    onNewDesignatedAddress(address)
                },
                { error ->
                    Timber.d(error, "Failed to read last used address")
                }
            )
    }

    /**
     * OK is disabled until a suggestion or a map drag selects an address again. Highlights use the
     * untrimmed text, while both lookups use the trimmed query.
     */
    override fun onAddressQueryChanged(text: String) {
        view.disableOkButton()
        adapter.highlights = text.queries()
        getWebSuggestions(text.trim())
        getLocalSuggestions(text.trim())
    }

    private fun getWebSuggestions(query: String) {
        webSuggestionDisposable?.dispose()
        webSuggestionDisposable = webSuggestionObservable(query)
            .compose(threadTransformer.applySingleSchedulers())
            .subscribe(
                { adapter.setWebSuggestions(it) },
                { Timber.d(it, "Failed to get suggestions: $query") }
            )
    }

    /**
     * Short queries give an empty list rather than no emission, so typing below the threshold
     * clears earlier web suggestions from the adapter.
     */
    private fun webSuggestionObservable(query: String): Single<List<AddressSuggestion>> {
        return if (query.length < SEARCH_THRESHOLD) {
            Single.just(listOf())
        } else {
            getRemoteAddressSuggestions(query)
        }
    }

    /**
     * No length check here: an empty query is passed through as well, as onAddressFocusChanged
     * does.
     */
    private fun getLocalSuggestions(query: String) {
        suggestionDisposable?.dispose()
        suggestionDisposable = getLocalAutoCompleteSuggestions(query)
            .compose(threadTransformer.applySingleSchedulers())
            .subscribe(
                { adapter.setLocalSuggestions(it) },
                { Timber.e(it, "Error when looking up suggestions") }
            )
    }

    /**
     * Empty pieces from repeated spaces are dropped. "  Main  St " gives ["Main", "St"].
     */
    private fun String.queries(): List<String> = split(" ").filter { it.isNotEmpty() }

    /**
     * Addresses without a street number are not accepted directly. The house-number dialog feeds
     * onHouseNumberSubmitted instead.
     */
    private fun onAddressReceived(address: Address) {
        view.hideProgress()
        if (address.hasStreetNumber()) {
            onNewDesignatedAddress(address)
        } else {
            view.showHouseNumberDialog(address)
        }
    }

    /**
     * Re-arms the reverse-geocode listener that onNewDesignatedAddress removed, so later drags are
     * geocoded again.
     */
    override fun onMapMovedFromPreloadedValue() {
        view.moveAddressViewToTheBottom()
        view.enableOkButton()
        view.enableLocateMeButton()
        view.setReverseGeocodeListener()
    }

    /**
     * Gaining focus moves the field up and requests local suggestions for an empty query. Losing
     * focus only moves the field back down.
     */
    override fun onAddressFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            view.moveAddressViewToTheTop()
            getLocalSuggestions("")
        } else {
            view.moveAddressViewToTheBottom()
        }
    }

    /**
     * Goes back if either screen type is anywhere in the history. Otherwise there is nothing
     * suitable to return to, so the app-close action is posted.
     */
    override fun onScreenClosed(history: History) {
        val screenCategoryDashboard = history
            .firstOrNull { it is CategoryDashboardScreen || it is CheckoutUserDetailsScreen }

        if (screenCategoryDashboard != null) {
            view.goBack()
        } else {
            bus.post(CloseAppActionEvent())
        }
    }

    /**
     * A blank entry such as "   " reopens the dialog with a message. Any other entry is geocoded
     * together with the address.
     */
    override fun onHouseNumberSubmitted(address: Address, inputHouseNumber: String) {
        if (inputHouseNumber.isBlank()) {
            view.showHouseNumberDialog(address)
            view.showMissingHouseNumberMessage()
        } else {
            disposables += getGeoCoding(address.getFormattedAddressWithHouseNumber(inputHouseNumber))
                .compose(threadTransformer.applySingleSchedulers())
                .subscribe(
                    { geoCodingResponse ->
                        onGeocodingResponseReceived(geoCodingResponse, address, inputHouseNumber)
                    },
                    { Timber.d(it, "Errors when calling GeoCoding api with input house number") }
                )
        }
    }

    /**
     * Only the first geocoding result is looked at. If results is null or empty, nothing further
     * happens.
     */
    private fun onGeocodingResponseReceived(
        geoCodingResponse: GeoCodingResponse,
        address: Address,
        inputHouseNumber: String
    ) {
        // A first result with a street number replaces the address. Otherwise the user is offered
        // to keep the unverified number through onSaveUnknownHouseNumber or to re-enter it through
        // onEnterNewHouseNumber.
        if (geoCodingResponse.results?.isNotEmpty() == true) {
            val zeroResult = geoCodingResponse.results[0]
            if (zeroResult?.hasStreetNumber() == true) {
                onNewDesignatedAddress(zeroResult.asAddress())
            } else {
                view.showUnknownHouseNumberDialog(address, inputHouseNumber)
                marketingTracker.trackDisplayUnknownHouseNumber(address.toString(), view.extractSourceScreen())
            }
        }
    }

    /**
     * apply writes the number into the passed Address itself before formatting, so the caller's
     * instance keeps the new streetNumber.
     */
    private fun Address.getFormattedAddressWithHouseNumber(houseNumber: String) =
            this.apply { streetNumber = houseNumber }.toString()

    override fun onInvalidAddressEntered(addressContent: String) {
        marketingTracker.trackEnteredInvalidAddress(addressContent, view.extractSourceScreen())
    }

    override fun onEnterNewHouseNumber(address: Address) {
        view.showHouseNumberDialog(address)
    }

    /**
     * The user's number is accepted as typed, without geocoding, and the given address instance is
     * updated in place.
     */
    override fun onSaveUnknownHouseNumber(address: Address, houseNumber: String) {
        address.streetNumber = houseNumber
        onNewDesignatedAddress(address)
    }

    override fun onResume() {
        subscribeToLocationUpdates()
    }

    /**
     * Only location work stops while paused. onResume restarts it if permissions allow.
     */
    override fun onPause() {
        locationDisposables.clear()
    }

    override fun onGetCurrentUserLocationRequested() {
        bus.post(LocationPermissionRequestedEvent())
    }

    fun onEventMainThread(event: LocationServiceSettingDialogEvent) {
        // 8738 is the request code of the location settings resolution dialog
        if (event.requestCode == 8738) {
            when (event.resultCode) {
                RESULT_OK -> {
                    Timber.i("User agreed to make required location settings changes.")
                    view.showProgress()
                    locateUser()
                }
                RESULT_CANCELED -> {
                    Timber.i("User chose not to make required location settings changes.")
                    view.enableLocateMeButton()
                }
            }
        }
    }
}
