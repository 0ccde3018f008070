/*
 * Typed text flows through predict into autocompleteResult. Every choice, whether a suggestion, a
 * postcode, a history entry or the device's location, goes through submit, which runs resolve and,
 * when that yields a location, select. resolve turns each kind of Nominatim into a
 * RestaurantListLocation, calling the place-details or reverse-geocode repositories where needed,
 * and fromPlace may switch the country or refuse the place. select records the history entry and
 * publishes the result through selectedLocation, selectedRestaurantListLocation,
 * noLocationSelected and fragmentVisible. Problems and prompts reach the screen through
 * requestError, houseNumberRequired, unsupportedCountry and locationPermissionRequired.
 */
package com.telvinor.android.core.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.country.SetCountry
import com.telvinor.android.domain.location.usecase.SavedOnTopABTest
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea
import com.telvinor.android.repositories.googleplaces.GeocodeRepository
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository
import com.telvinor.android.repositories.googleplaces.model.AutocompleteParams
import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsParams
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.location.model.AutocompleteNominatim
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.location.model.Nominatim
import com.telvinor.android.repositories.location.model.PostcodeNominatim
import com.telvinor.android.repositories.location.model.PostcodeRestaurantListLocation
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.location.model.SubareaRestaurantListLocation
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.models.UserAddress
import com.telvinor.android.repositories.userlocation.LocationPermissionRequired
import com.telvinor.android.repositories.userlocation.LocationServicesDisabled
import com.telvinor.android.repositories.userlocation.UserLocationProvider
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import com.telvinor.android.usecase.ClearDynamicDeliveryDetails
import com.telvinor.android.usecase.GetUserAddresses
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.successValue
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The address search of the home screen: completes what the user types through Google Places (or
 * takes it as a postcode), resolves the choice to the location the restaurants are listed for and
 * keeps it in the location history.
 */
@Suppress("LongParameterList", "TooManyFunctions")
class AddressSearchViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val locationHistoryRepository: LocationHistoryRepository,
    private val autocompleteRepository: GoogleAutocompleteRepository,
    deepLinkRepository: DeepLinkRepository,
    private val detailsRepository: GoogleDetailsRepository,
    geocodeRepository: GeocodeRepository,
    private val getUserAddresses: GetUserAddresses,
    private val locationProvider: UserLocationProvider,
    private val reverseGeocodeRepository: ReverseGeocodeRepository,
    private val userRepository: UserRepository,
    private val prefillAddressRepository: PrefillAddressRepository,
    private val countryRepository: CountryRepository,
    private val setCountry: SetCountry,
    formatAddress: AddressFormatter,
    savedOnTopABTest: SavedOnTopABTest,
    private val clearDynamicDeliveryDetails: ClearDynamicDeliveryDetails,
    featureManager: FeatureManager,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    @Inject
    lateinit var clientIdsRepository: ClientIdsRepository

    /**
     * Starts hidden; select sets it back to false once a location has been chosen.
     */
    val fragmentVisible: LiveData<Boolean> = MutableLiveData(false)
    /**
     * The last text given to predict, untrimmed; submit() reads and trims it.
     */
    val query: LiveData<String> = MutableLiveData()
    /**
     * Written only by predict: an empty list for blank text, otherwise the suggestions from the
     * latest request that returned a body.
     */
    val autocompleteResult: LiveData<List<Nominatim>> = MutableLiveData()
    val userAddresses: LiveData<List<UserAddress>> = MutableLiveData()
    val selectedLocation: LiveData<Nominatim?> = MutableLiveData()
    /**
     * The location the restaurants are listed for; loadInitialLocation posts it again when it is
     * set, and selectSubArea narrows it.
     */
    val selectedRestaurantListLocation: LiveData<RestaurantListLocation?> = MutableLiveData()
    val houseNumberRequired: LiveData<String> = SingleLiveEvent()
    val noLocationSelected: LiveData<Boolean> = MutableLiveData()
    val unsupportedCountry: LiveData<Unit> = SingleLiveEvent()
    val locationPermissionRequired: LiveData<Unit> = SingleLiveEvent()
    val notifyCountryChanged: LiveData<Unit> = SingleLiveEvent()
    val requestError: LiveData<RequestError> = SingleLiveEvent()

    /**
     * Fetched again from the repository on every read, for the current country's ISO code and with
     * HISTORY_SIZE (5) as the size.
     */
    val locationHistory: LiveData<List<LocationHistoryNominatim>>
        get() = locationHistoryRepository.get(country.isoCode, HISTORY_SIZE)

    /**
     * The pending completion request; each new call of predict cancels it, so only the most recent
     * text is looked up.
     */
    private var predictJob: Job? = null

    fun setFragmentVisible(visible: Boolean) {
        fragmentVisible.mutable().value = visible
    }

    fun trackHasOpenedAddressBar() = trackingManager.trackHasOpenedAddressBar()

    // Completes the typed text after a short pause; an empty text shows no suggestions.
    fun predict(text: CharSequence) {
        val typed = text.toString()
        query.mutable().value = typed
        // The job is cancelled before any other check, so a blank text also stops a request that
        // is still waiting out its delay.
        predictJob?.cancel()
        if (typed.isBlank()) {
            autocompleteResult.mutable().value = emptyList()
            return
        }
        // Without a Google key for the country nothing is requested, and the suggestions already
        // shown stay as they were.
        val key = googleKey() ?: return
        predictJob = launch {
            // Typing again within these 300 ms cancels this job, so a request is sent only once
            // typing pauses.
            delay(PREDICT_DELAY)
            val location = locationProvider.lastSuccessfulLocation
            // With no last location the request is centred on 0.0, 0.0 with a radius of 0;
            // otherwise it uses the last location and SEARCH_RADIUS (50,000).
            val response = autocompleteRepository.get(
                AutocompleteParams(
                    key, listOf(country.isoCode), typed, location?.latitude ?: 0.0, location?.longitude ?: 0.0,
                    if (location == null) 0 else SEARCH_RADIUS, language.iso
                )
            )
            // Predictions without a place id are dropped, because resolve needs that id for the
            // details request; a response without a body leaves the list unchanged.
            response.successBody?.predictions
                ?.mapNotNull { prediction -> prediction.placeId?.let { AutocompleteNominatim(prediction.description, it) } }
                ?.let { autocompleteResult.mutable().postValue(it) }
            response.requestError?.let { requestError.mutable().postValue(it) }
        }
    }

    // The typed text: the first suggestion, or a postcode of the country.
    fun submit() {
        // For example " 1234 " becomes "1234"; a null query counts as empty and does nothing.
        val typed = query.value?.trim().orEmpty()
        when {
            typed.isEmpty() -> return
            // Text that matches the country's lenient postcode pattern is taken as a postcode
            // without any network call; other text uses the first suggestion, and if there is none
            // nothing happens.
            country.lenientPostcodeRegex.matches(typed) -> submit(PostcodeNominatim(typed))
            else -> autocompleteResult.value?.firstOrNull()?.let(::submit)
        }
    }

    fun submit(nominatim: Nominatim) {
        launch {
            // resolve returns null when there is no key, no body, a refused country or a missing
            // house number; the coroutine stops here, so nothing is selected or stored.
            val location = resolve(nominatim) ?: return@launch
            select(nominatim, location)
        }
    }

    // The location a user result resolved to, listed as the user's current location.
    fun submit(result: UserLocationSuccess) = submit(UserLocationNominatim(result.location))

    fun updateUserLocation() = loadInitialLocation(true)

    // With the permission granted the device's location, else the location chosen last (of the history); without one the user is asked.
    @JvmOverloads
    fun loadInitialLocation(useDeviceLocation: Boolean = false) {
        launch {
            if (useDeviceLocation) {
                when (val result = locationProvider.getCurrentLocation()) {
                    is UserLocationSuccess -> {
                        submit(result)
                        return@launch
                    }
                    // The permission prompt is raised, but the code still falls through to the
                    // current selection or the history, as it does for every other non-success
                    // result.
                    LocationPermissionRequired -> locationPermissionRequired.mutable().postValue(Unit)
                    else -> Unit
                }
            }
            val last = selectedRestaurantListLocation.value
            // History is read only when nothing is selected: its first emission is awaited on the
            // main thread, and the first entry of that list is used.
            val lastSearched = if (last == null) withContext(Dispatchers.Main) { locationHistory.asFlow().first() }.firstOrNull() else null
            when {
                // An existing selection is posted again so that observers receive it once more.
                last != null -> selectedRestaurantListLocation.mutable().postValue(last)
                // A history entry goes through submit, so it is resolved again and select adds it
                // to the history again.
                lastSearched != null -> submit(lastSearched)
                else -> noLocationSelected.mutable().postValue(true)
            }
        }
    }

    // onEnabled runs when the location services are on (the permission may still be missing).
    fun checkLocationSettings(onEnabled: (Unit) -> Unit, onDisabled: (Exception) -> Unit) {
        launch {
            val result = locationProvider.getCurrentLocation()
            launch(Dispatchers.Main) {
                // Every result other than LocationServicesDisabled counts as enabled, including a
                // missing permission; both callbacks run on the main thread.
                if (result is LocationServicesDisabled) onDisabled(result.resolvable) else onEnabled(Unit)
            }
        }
    }

    fun selectSubArea(subArea: RestaurantListSubArea) {
        // Without a current selection the sub-area is ignored.
        val current = selectedRestaurantListLocation.value ?: return
        // Set with value rather than postValue, so this must be called on the main thread. The
        // current id, postcode, coordinates and nominatim are kept, and the sub-area's id and name
        // are added.
        selectedRestaurantListLocation.mutable().value = SubareaRestaurantListLocation(
            subArea.id, current.id, subArea.name, current.postcode, current.latitude, current.longitude, current.nominatim
        )
    }

    // A logged-in user's saved addresses are offered; after logging out none are.
    fun authenticationStatusChanged() {
        launch {
            // A failed address request gives an empty list, the same as for a logged-out user.
            userAddresses.mutable().postValue(
                if (userRepository.user.isLoggedIn) getUserAddresses.execute().successValue().orEmpty() else emptyList()
            )
        }
    }

    /**
     * Each kind of Nominatim resolves in its own way; any other kind yields null.
     */
    private suspend fun resolve(nominatim: Nominatim): RestaurantListLocation? = when (nominatim) {
        is PostcodeNominatim -> PostcodeRestaurantListLocation(nominatim.postcode, nominatim.postcode, null, null, nominatim)
        is LocationHistoryNominatim -> if (nominatim.latitude != null) {
            // A history entry with a latitude keeps its coordinates; one without a latitude
            // becomes a postcode location with no coordinates.
            LatLonRestaurantListLocation(nominatim.formattedAddress, nominatim.postcode, nominatim.latitude, nominatim.longitude, nominatim)
        } else {
            PostcodeRestaurantListLocation(nominatim.formattedAddress, nominatim.postcode, null, null, nominatim)
        }
        is AutocompleteNominatim -> googleKey()?.let { key ->
            val response = detailsRepository.get(PlaceDetailsParams(key, nominatim.placeId, language.iso))
            // Errors are posted for the user, but a body that came with the response is still
            // used.
            response.requestError?.let { requestError.mutable().postValue(it) }
            // fromPlace can still return null, which ends the submit.
            response.successBody?.result?.let { place -> fromPlace(place, nominatim) }
        }
        is UserLocationNominatim -> nominatim.locationResult?.let { location ->
            val address = reverseGeocodeRepository.getReverseGeocode(
                ReverseGeocodeParams(googleKey().orEmpty(), location.latitude, location.longitude, language.iso, country.countryInternalCode)
            ).successBody
            // Without an address, the coordinates become the text, for example "52.1, 4.3". The
            // new UserLocationNominatim carries the address text that was found.
            LatLonRestaurantListLocation(
                address?.formattedAddress ?: "${location.latitude}, ${location.longitude}", address?.postcode,
                location.latitude, location.longitude, UserLocationNominatim(location, address?.formattedAddress)
            )
        }
        else -> null
    }

    // A place of another of the app's countries switches the country; one of no such country is refused.
    private suspend fun fromPlace(place: GoogleGeocodeResult.Geocode, nominatim: Nominatim): RestaurantListLocation? {
        // The country is the short name of the first component whose types include "country"; if
        // there is no such component, the current country is kept.
        val countryIso = place.addressComponents?.firstOrNull { "country" in it.types.orEmpty() }?.shortName
        // The comparison ignores case, so "ab" and "AB" count as the same country.
        if (countryIso != null && !countryIso.equals(country.isoCode, true)) {
            // This is also null when the repository has no country list, so the place is refused
            // in that case too.
            val placeCountry = countryRepository.countries?.firstOrNull { it.isoCode.equals(countryIso, true) }
            if (placeCountry == null) {
                unsupportedCountry.mutable().postValue(Unit)
                return null
            }
            // The country is switched before the house-number check below, so a place without a
            // house number can still change the country.
            setCountry.execute(SetCountry.Parameters(placeCountry))
            notifyCountryChanged.mutable().postValue(Unit)
        }
        // A street without a house number is refused and the user is asked for one; the text is
        // the street and then the city, for example "Main Street , Sometown".
        if (place.street != null && place.houseNumber == null) {
            houseNumberRequired.mutable().postValue("${place.street} , ${place.city.orEmpty()}")
            return null
        }
        // The coordinates are null when the place has no geometry.
        val location = place.geometry?.location
        return LatLonRestaurantListLocation(
            place.formattedAddress ?: nominatim.title.orEmpty(), place.postcode, location?.lat, location?.lng, nominatim
        ).also {
            // The street and house number are stored as the prefill address, joined by a space
            // with nulls dropped; for example "Main Street" and "12" give "Main Street 12".
            prefillAddressRepository.setPrefillAddress(
                PrefillAddress(null, listOfNotNull(place.street, place.houseNumber).joinToString(" "), place.postcode, place.city)
            )
        }
    }

    private suspend fun select(nominatim: Nominatim, location: RestaurantListLocation) {
        // Dynamic delivery details are cleared before the new location is stored or published.
        clearDynamicDeliveryDetails.execute()
        // The entry holds the resolved address and coordinates, not the typed text, with the
        // country's ISO code and the current time as its timestamp.
        locationHistoryRepository.add(
            LocationHistoryNominatim(location.formattedAddress, country.isoCode, location.latitude, location.longitude)
                .apply { postcode = location.postcode; timestamp = System.currentTimeMillis() }
        )
        // selectedLocation gets the nominatim as it was submitted, while the one built by resolve
        // travels inside the location.
        selectedLocation.mutable().postValue(nominatim)
        selectedRestaurantListLocation.mutable().postValue(location)
        noLocationSelected.mutable().postValue(false)
        // Choosing a location hides the search.
        fragmentVisible.mutable().postValue(false)
    }

    /**
     * Null when the country has no Google autocomplete setup; predict and the suggestion branch of
     * resolve then make no Google request.
     */
    private fun googleKey(): String? = country.autocompleteInfo.googleAutocomplete?.key

    private companion object {
        /**
         * The pause in milliseconds that predict waits before sending a request.
         */
        const val PREDICT_DELAY = 300L
        const val SEARCH_RADIUS = 50_000
        const val HISTORY_SIZE = 5
    }
}
