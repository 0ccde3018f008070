/*
 * Fetches the restaurant list for a searched location, stores the delivery location it resolves
 * to, and adds favorite and dine-in data to each restaurant before returning it. execute first
 * reads the country, language and favorites. It then decides whether to request test restaurants
 * and queries the repository with a REFRESH cache policy. For a non-empty list it builds a
 * subarea, district or postcode location and saves it. Next it computes dine-in distances when
 * both the remote DineIn feature and country pickup are on, fills in a missing prefill-address
 * city, and packs everything into a RestaurantListResult.
 */
package com.telvinor.android.core.restaurantlist.usecase

import android.location.Location
import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.commonkotlin.featureflag.FeatureFlag
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.optimizely.feature.DineIn
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.RecalculateDeliveryArea
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.dinein.repository.UserFlagsRepositoryImpl
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.favorite.FavoriteRepository
import com.telvinor.android.repositories.location.model.GoogleNominatim
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.location.model.SubareaRestaurantListLocation
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository
import com.telvinor.android.repositories.restaurant.RestaurantListRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListParameters
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import com.telvinor.android.repositories.restaurant.model.toRestaurantList
import com.telvinor.android.repositories.userlocation.UserLocationProvider
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetRestaurantList @Inject constructor(
    private val configRepository: ConfigRepository,
    private val restaurantListRepository: RestaurantListRepository,
    private val favoriteRepository: FavoriteRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val prefillAddressRepository: PrefillAddressRepository,
    private val featureFlagClient: FeatureFlagClient,
    private val remoteFeatureManager: FeatureManager,
    private val locationProvider: UserLocationProvider,
    private val domainConstants: DomainConstants,
    private val userFlagsRepositoryImpl: UserFlagsRepositoryImpl,
    private val takeawayConfiguration: TakeawayConfiguration
) : ResultUseCase<RestaurantListLocation, RestaurantListResult>() {

    /**
     * Every early return yields Result.Error: missing country, no response body, a non-empty list
     * without a delivery area id, a polygon-only country without coordinates, or an area id that
     * fits no location kind.
     */
    override suspend fun execute(params: RestaurantListLocation): Result<RestaurantListResult> {
        val country = configRepository.getCountry() ?: return Result.Error("missing country")
        val language = configRepository.getCurrentLanguage()
        val favoriteIds = favoriteRepository.get(country.countryInternalCode).map { it.id }

        // Being lazy, the allowed-list lookup runs only when hasTestRestaurantEnabled is true,
        // since the && below short-circuits.
        val isTestAddress by lazy {
            // Test restaurants are only returned if the address is in the allowed list, otherwise only the
            // normal restaurants are returned
            params.formattedAddress in country.testRestaurantAreasAllowedList
        }

        // get the test restaurant flag of the user
        val hasTestRestaurantEnabled = userFlagsRepositoryImpl.getHasTestRestaurantsEnabled()

        // Debug and canary builds request test restaurants whatever the user flag or address.
        val isDebugOrCanary = takeawayConfiguration.isDebug || takeawayConfiguration.isCanary

        // we want to get test restaurants if the flag is enabled AND the address is in the allowed list OR if the app is a debug or canary build
        val shouldIncludeTestRestaurants: Boolean = (hasTestRestaurantEnabled && isTestAddress) || isDebugOrCanary

        val parameters = RestaurantListParameters(params, country, language, shouldIncludeTestRestaurants)
        // REFRESH asks the repository for fresh data rather than a cached list.
        val result = restaurantListRepository.get(parameters, CachePolicy(CachePolicy.Type.REFRESH))

        // A failed call gives an error with a null message and the repository's requestError.
        val response = result.successBody
            ?: return Result.Error(null, result.requestError)

        val responseRestaurantsList = response.restaurantsList

        // only update the selected location for a non-empty restaurants list
        if (!responseRestaurantsList.isNullOrEmpty()) {
            // An empty or null list skips this block, so the previously stored selected location
            // stays unchanged.
            val area = response.searchedLocation?.deliveryAreaId ?: return Result.Error("No delivery area")
            // Only a GoogleNominatim carries a place reference; any other nominatim type leaves
            // googlePlaceId null.
            val nominatim = params.nominatim as? GoogleNominatim
            val googlePlaceReference = nominatim?.googlePlaceReference

            // Branch order decides the kind. For example, in a country that is not polygon-only,
            // an area id matching lenientPostcodeRegex becomes a Postcode, and one that does not
            // match ends the call with an error.
            val selectedLocation = when {
                // Subareas have to be handled before polygonOnly is invoked because polygonOnly doesn't know how to
                // handle subareas
                params is SubareaRestaurantListLocation -> SelectedLocation.Subarea(
                    baseAreaId = area,
                    areaName = params.deliveryAreaName,
                    baseDeliveryAreaId = params.parentAreaId,
                    postCode = params.postcode
                )
                // A District needs both coordinates, while the Postcode branch accepts null
                // latitude or longitude.
                isPolygonOnly(country) -> {
                    val latitude = params.latitude
                    val longitude = params.longitude

                    SelectedLocation.District(
                        baseAreaId = area,
                        latitude = latitude ?: return Result.Error("Coordinates are required"),
                        longitude = longitude ?: return Result.Error("Coordinates are required"),
                        formattedAddress = params.formattedAddress,
                        googlePlaceId = googlePlaceReference,
                        postCode = params.postcode
                    )
                }
                country.lenientPostcodeRegex.matches(area) -> SelectedLocation.Postcode(
                    baseAreaId = area,
                    latitude = params.latitude,
                    longitude = params.longitude,
                    formattedAddress = params.formattedAddress,
                    googlePlaceId = googlePlaceReference,
                    postCode = params.postcode
                )
                else -> return Result.Error("Unable to select location")
            }

            // Reached only when a branch produced a location, so an error above never stores a
            // partial selection.
            selectedLocationRepository.setSelectedLocation(selectedLocation)
        }

        val enabledDineIn = remoteFeatureManager.get(DineIn()).value
        val isCountryDineInEnabled = country.pickupEnabled

        // The cached last location is preferred. Otherwise getCurrentLocation is awaited, and any
        // non-success result gives null, which makes every restaurant's distance Int.MAX_VALUE.
        val lastLocation = if (enabledDineIn && isCountryDineInEnabled) {
            locationProvider.lastSuccessfulLocation
                ?: (locationProvider.getCurrentLocation() as? UserLocationSuccess)?.location
        } else {
            null
        }

        // When set, every restaurant is treated as dine-in capable, whatever the server reported.
        val dineInForceSupportAll = featureFlagClient.get(FeatureFlag.ForceDineInSupportedByAllRestaurants)

        // The threshold is a remote DineIn variable that falls back to a domain constant and is
        // truncated to Int. It is read even when dine-in is disabled.
        val dineInMaxDistance = remoteFeatureManager
            .getVariable(
                DineIn(),
                domainConstants.getDineInMaxDistanceMetresFallback()
            )
            .value
            .toInt()

        // A null restaurants list stays null here and becomes a null restaurantList in the result.
        // Cuisines are attached before each item is copied.
        val restaurantsList = responseRestaurantsList
            ?.withCuisines(country.cuisines)
            ?.map { restaurantListItem ->
                if (enabledDineIn && isCountryDineInEnabled) {
                    // calculate dine-in support/distance only if the Dine In feature is enabled remotely
                    val supportsDineIn = restaurantListItem.supportsDineIn || dineInForceSupportAll

                    val dineInDistance = if (supportsDineIn) {
                        restaurantListItem.getDineInDistanceToRestaurantMetres(lastLocation)
                    } else {
                        // default dine-in distance, ensuring it will not be within the max distance
                        Int.MAX_VALUE
                    }

                    // The comparison is strict: with a max of 500, a distance of exactly 500 is
                    // not within range. Int.MAX_VALUE is never within range.
                    restaurantListItem.copy(
                        isFavorite = restaurantListItem.id in favoriteIds,
                        supportsDineIn = supportsDineIn,
                        dineInDistanceMetres = dineInDistance,
                        isWithinDineInDistance = (dineInDistance < dineInMaxDistance)
                    )
                } else { // is dine-in disabled
                    // Here only the favorite mark changes, and the item's own dine-in fields pass
                    // through as received.
                    restaurantListItem.copy(
                        isFavorite = restaurantListItem.id in favoriteIds
                    )
                }
            }

        val prefillAddress = prefillAddressRepository.getPrefillAddress()

        // The copy is written even if the response has no city, in which case the city stays null.
        if (prefillAddress != null && prefillAddress.city == null) { // update prefill address with city component if not given on postcode entry
            prefillAddressRepository.setPrefillAddress(
                prefillAddress.copy(city = response.searchedLocation?.city?.capitalize())
            )
        }

        // The emergency message comes from the repository result rather than the response body.
        val restaurantResult = RestaurantListResult(
            searchedLocation = response.searchedLocation,
            restaurantList = restaurantsList?.toRestaurantList(),
            subareas = response.subareas?.takeIf {
                // Subareas are dropped when the RecalculateDeliveryArea feature is enabled
                !remoteFeatureManager.get(RecalculateDeliveryArea()).value
            }?.map { area ->
                area.copy(
                    // Convert the parent area id to the base delivery area id before sending it to the view layer
                    parentAreaId = country.postcodeToDeliveryAreaId(area.parentAreaId)
                )
            },
            bannerMessage = response.bannerMessage,
            emergencyMessage = result.emergencyMessage
        )

        return Result.Success(restaurantResult)
    }

    /**
     * Returns the straight-line distance in whole metres from the device to the restaurant,
     * truncated from Android's Float distanceTo. It returns Int.MAX_VALUE when pickup is not OPEN,
     * the device location is null, or either address coordinate is missing.
     */
    private fun RestaurantListItem.getDineInDistanceToRestaurantMetres(lastLocation: Location?): Int {
        val addressLatitude = address.latitude
        val addressLongitude = address.longitude

        return if (pickupOpeningStatus == OpeningStatus.OPEN && // is restaurant open for pickup
            lastLocation != null && // device has a last known location
            addressLatitude != null && // restaurant has a valid address
            addressLongitude != null
        ) {
            Location("manual").run {
                latitude = addressLatitude
                longitude = addressLongitude

                // return the distance between the location result and the device's last known location
                distanceTo(lastLocation).toInt()
            }
        } else {
            Int.MAX_VALUE // default value for maximum distance
        }
    }

    data class Parameters(
        val location: RestaurantListLocation,
        val subareaBaseDeliveryAreaId: String? = null
    )
}
