/*
 * Re-geocodes the saved checkout delivery address, fetches the restaurant's delivery details for
 * the new coordinates and, when validation is requested, rejects the change if the minimum order
 * value or delivery cost rose or no delivery area matched. execute is one chain of early returns.
 * Feature flags, order mode, country, selected location, saved address and restaurant must all
 * resolve before the geocode call, and each missing piece maps to its own
 * DeliveryAreaValidationError. The geocoding fallback and the validation outcome are both sent to
 * analytics before the error decisions that depend on them. The new location, address, delivery
 * note and form mode are written only once new delivery details exist and no enabled check has
 * failed.
 */
package com.telvinor.android.core.deliveryarea

import com.telvinor.android.analytics.AnalyticsCoordinatesMapper
import com.telvinor.android.analytics.AnalyticsEmptyCoordinatesMethodMapper
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getCommonErrorOrNull
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.result.isSuccess
import com.telvinor.android.core.cart.BasketCalculator
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea.DeliveryAreaValidationError.DeliveryCostIncreased
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea.DeliveryAreaValidationError.InvalidOrderMode
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea.DeliveryAreaValidationError.MinimumOrderValueChanged
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea.DeliveryAreaValidationError.NoAddress
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea.DeliveryAreaValidationError.NoCoordinates
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea.DeliveryAreaValidationError.NoCountry
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea.DeliveryAreaValidationError.NoCurrentDeliveryArea
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea.DeliveryAreaValidationError.NoDeliveryAreaFound
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea.DeliveryAreaValidationError.NoMenu
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea.DeliveryAreaValidationError.NoRestaurant
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea.DeliveryAreaValidationError.NoSelectedLocation
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea.DeliveryAreaValidationError.RecalculateCoordinatesFeatureTurnedOff
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea.DeliveryAreaValidationError.RecalculateDeliveryAreaFeatureTurnedOff
import com.telvinor.android.domain.analytics.model.deliveryarea.DeliveryAreaValidationTypeTracking
import com.telvinor.android.domain.analytics.respository.CheckoutAnalyticsRepository
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.model.FallbackReason
import com.telvinor.android.model.FallbackType
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.RecalculateCoordinates
import com.telvinor.android.optimizely.feature.RecalculateCoordinatesEmptyResultHandlingMethod
import com.telvinor.android.optimizely.feature.RecalculateDeliveryArea
import com.telvinor.android.optimizely.feature.RecalculateDeliveryAreaValidateDc
import com.telvinor.android.optimizely.feature.RecalculateDeliveryAreaValidateMov
import com.telvinor.android.optimizely.feature.RecalculateDeliveryAreaValidateOutsideDeliveryArea
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.deliveryarea.model.DeliveryDetails
import com.telvinor.android.repositories.googleplaces.GeocodeRepository
import com.telvinor.android.repositories.googleplaces.model.GeocodeParams
import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult.Geocode
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation
import com.telvinor.android.repositories.location.model.PostcodeRestaurantListLocation
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Holds no mutable state of its own. Every execute call reads country, location, address,
 * restaurant, basket and menu fresh from the injected repositories, so repeated calls see the
 * latest stored data.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class UpdateDeliveryArea @Inject constructor(
    private val geocodeRepository: GeocodeRepository,
    private val restaurantRepository: RestaurantRepository,
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val basketRepository: BasketRepository,
    private val menuRepository: MenuRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository,
    private val orderModeRepository: OrderModeAndOrderFlowRepository,
    private val checkoutFormModeRepository: CheckoutFormModeRepository,
    private val serverTimeRepository: ServerTimeRepository,
    private val checkoutAnalyticsRepository: CheckoutAnalyticsRepository,
    private val trackingManager: TrackingManager,
    private val deliveryAddressMapper: DeliveryAddressMapper,
    private val featureManager: FeatureManager,
    private val formatAddress: AddressFormatter,
    private val basketCalculator: BasketCalculator,
    private val analyticsEmptyCoordinatesMethodMapper: AnalyticsEmptyCoordinatesMethodMapper,
    private val analyticsCoordinatesMapper: AnalyticsCoordinatesMapper,
) : CompletableUseCase<UpdateDeliveryArea.Parameters, UpdateDeliveryArea.DeliveryAreaValidationError?> {

    /**
     * The two known values of the empty-geocoding-result handling variable.
     */
    companion object {
        /**
         * When the variable equals this value, every NoCoordinates error returned by execute
         * carries requireUserCoordinatesInput = true.
         */
        const val GEOCODING_EMPTY_RESULTS_FORCE_INPUT = "force_update"
        /**
         * Passed as the default to getVariable, so an unset variable behaves like this method and
         * gives requireUserCoordinatesInput = false.
         */
        const val GEOCODING_EMPTY_RESULTS_SEND_ZERO = "nothing"
    }

    /**
     * Returns Success(Unit) in two cases. Either the new area was persisted through
     * updateSelectedDeliveryArea, or the new delivery details failed while range validation was
     * not requested, in which case nothing is written.
     */
    override suspend fun execute(
        params: Parameters,
    ): TResult<Unit, DeliveryAreaValidationError> {
        // Both recalculation flags must be on. The coordinates flag is checked first, so with both
        // off the error is RecalculateCoordinatesFeatureTurnedOff.
        val isRecalculateCoordinatesOn = featureManager.get(RecalculateCoordinates()).value
        if (!isRecalculateCoordinatesOn) {
            return TResult.Error(RecalculateCoordinatesFeatureTurnedOff)
        }

        val isRecalculateDeliveryAreaIsOn = featureManager.get(RecalculateDeliveryArea()).value

        if (!isRecalculateDeliveryAreaIsOn) {
            return TResult.Error(RecalculateDeliveryAreaFeatureTurnedOff)
        }

        val orderMode = orderModeRepository.getOrderMode()

        // Any mode other than DELIVERY stops here, before country, location or address are read.
        if (orderMode != OrderMode.DELIVERY) {
            return TResult.Error(InvalidOrderMode)
        }

        val country =
            countryRepository.getCountry() ?: return TResult.Error(NoCountry)
        val selectedLocation = selectedLocationRepository.getSelectedLocation() ?: return TResult.Error(NoSelectedLocation)

        // The address is keyed by the current selected location's delivery area id plus the
        // country ISO code. It is found only if it was stored under that exact pair, which
        // updateSelectedDeliveryArea maintains on each successful move.
        val address =
            deliveryAddressRepository.getAddress(selectedLocation.deliveryAreaId, country.isoCode)?.let {
                deliveryAddressMapper.toDomainModel(it)
            } ?: return TResult.Error(NoAddress)

        val language = languageRepository.getCurrentLanguage()

        // A missing success body or a null restaurant inside it both give NoRestaurant.
        val restaurant = restaurantRepository.get(
            RestaurantParameters(
                params.restaurantId,
                language,
            ),
            CachePolicy(CachePolicy.Type.ALWAYS),
        ).successBody?.restaurant ?: return TResult.Error(NoRestaurant)

        // A missing postcode becomes empty text. For example, street "Main 5", no postcode and
        // city "Town" give "Main 5,  Town" with two spaces.
        val formattedAddress = "${address.streetAndHouseNumber.text}, ${address.postcode?.text.orEmpty()} ${address.city.text}"

        val geocodingEmptyResultsHandlingMethod =
            featureManager.getVariable(
                RecalculateCoordinatesEmptyResultHandlingMethod(),
                GEOCODING_EMPTY_RESULTS_SEND_ZERO,
            ).value

        // Computed before the key check so that even the missing-key error reports the configured
        // handling method.
        val requireUserCoordinatesInput = geocodingEmptyResultsHandlingMethod == GEOCODING_EMPTY_RESULTS_FORCE_INPUT

        // Without an autocomplete key in the country config, no geocode request is made and no
        // geocoding fallback is tracked.
        val googleApiKey = country.autocompleteInfo.googleAutocomplete?.key
            ?: return TResult.Error(
                NoCoordinates(requireUserCoordinatesInput),
            )
        // Takes the first result that has a geometry location and skips results without one. A
        // failed response, an empty list or no located result all yield null.
        val geocodingResult = geocodeRepository.get(
            params = GeocodeParams(
                key = googleApiKey,
                address = formattedAddress,
                languageCode = language.iso,
                countryIsoCode = country.isoCode,
            ),
        ).successBody?.results?.firstOrNull { (it.geometry?.location != null) }

        val resultGeometryLocation = geocodingResult?.geometry?.location

        // Tracked before the coordinate guards, so failed geocodes are recorded too. isSuccess
        // needs both lat and lng. The reason is CUSTOMER_CHANGED_ADDRESS when the old location
        // already had valid coordinates, otherwise NO_COORDINATES.
        trackingManager.trackHasUsedGeolocationFallback(
            fallbackType = FallbackType.GEOCODING,
            isSuccess = resultGeometryLocation?.lat != null && resultGeometryLocation.lng != null,
            reason = if (selectedLocation.hasValidCoordinates) {
                FallbackReason.CUSTOMER_CHANGED_ADDRESS
            } else {
                FallbackReason.NO_COORDINATES
            },
            screenName = AnalyticsScreenName.CHECKOUT,
            coordinates = analyticsCoordinatesMapper.map(resultGeometryLocation?.lat, resultGeometryLocation?.lng),
            emptyCoordinatesMethod = analyticsEmptyCoordinatesMethodMapper.map(geocodingEmptyResultsHandlingMethod),
            partnerType = restaurant.partnerType.type,
        )

        // Three separate guards (no result, no latitude, no longitude) all return the same
        // NoCoordinates error.
        if (geocodingResult == null) return TResult.Error(NoCoordinates(requireUserCoordinatesInput))
        val latitude = resultGeometryLocation?.lat ?: return TResult.Error(NoCoordinates(requireUserCoordinatesInput))
        val longitude = resultGeometryLocation.lng ?: return TResult.Error(NoCoordinates(requireUserCoordinatesInput))

        // This location is only used to query delivery details and is not persisted. Polygon-only
        // countries keep the old delivery area id and attach the new coordinates. Other countries
        // build a Postcode location from a chosen postcode and fall back from the entered one, to
        // the geocoded one, to the entered one again. If none is available the result is
        // NoAddress.
        val locationForDeliveryDetails = if (country.isPolygonOnly) {
            SelectedLocation.District(selectedLocation.deliveryAreaId, latitude, longitude)
        } else {
            // The entered postcode is kept only when it maps to a test postcode
            val deliveryAreaId = address.postcode?.text?.takeIf { country.postcodeToDeliveryAreaId(it) in country.testPostcodes }
                ?: geocodingResult.postcode
                ?: address.postcode?.text
                ?: return TResult.Error(NoAddress)
            // The id is derived from the chosen postcode through postcodeToDeliveryAreaId, while
            // the postcode field keeps the raw text.
            SelectedLocation.Postcode(
                id = country.postcodeToDeliveryAreaId(deliveryAreaId),
                latitude = latitude,
                longitude = longitude,
                postcode = deliveryAreaId,
            )
        }

        // Kept as a TResult rather than unwrapped, so its error can be tracked below before
        // deciding what to return.
        val checkoutDeliveryDetails = restaurantRepository.getDeliveryDetails(
            DeliveryDetailsParameters(
                country.isoCode,
                language,
                restaurantId = params.restaurantId,
                selectedLocation = locationForDeliveryDetails,
            ),
            CachePolicy(CachePolicy.Type.ALWAYS),
        )

        // Each validation flag is read once and used both in the tracking call and in the checks
        // further down.
        val isDeliveryAreaValidationOn = featureManager.get(RecalculateDeliveryAreaValidateOutsideDeliveryArea()).value
        val isMovValidationOn = featureManager.get(RecalculateDeliveryAreaValidateMov()).value
        val isDeliveryCostsValidationOn = featureManager.get(RecalculateDeliveryAreaValidateDc()).value
        // The list order is fixed: MOV, then delivery cost, then delivery area range.
        val activeValidations = getActiveValidations(isMovValidationOn, isDeliveryCostsValidationOn, isDeliveryAreaValidationOn)
        val error = checkoutDeliveryDetails.getCommonErrorOrNull()?.error
        // Only RequestError failures produce an error code. Success or any other error type sends
        // a null errorMessage.
        val errorCode = (error as? RequestError)?.errorCode

        // Tracked whether or not params.validate is set, so the analytics show validations even
        // when execute does not enforce them.
        checkoutAnalyticsRepository.trackHasUsedDeliveryAreaValidation(
            activeValidations = activeValidations,
            allValidationsSucceeded = checkoutDeliveryDetails.isSuccess,
            errorMessage = errorCode?.toString(),
        )

        // Failed new details become NoDeliveryAreaFound only when params.validate and the range
        // flag are both on. Otherwise execute returns Success(Unit) without persisting anything,
        // and the old selected location stays in place.
        val newDeliveryDetails = checkoutDeliveryDetails.getSuccessValueOrNull() ?: return if (params.validate && isDeliveryAreaValidationOn) {
            TResult.Error(
                getNoDeliveryAreaFoundError(address, geocodingResult, country, restaurant, latitude, longitude),
            )
        } else {
            TResult.Success(Unit)
        }

        // Fetched with the existing selected location. A failure here is tolerated and only
        // becomes NoCurrentDeliveryArea when the MOV or cost check needs the comparison.
        val currentDeliveryDetails = restaurantRepository.getDeliveryDetails(
            DeliveryDetailsParameters(
                country.isoCode,
                language,
                restaurantId = params.restaurantId,
                selectedLocation = selectedLocation,
            ),
            CachePolicy(CachePolicy.Type.ALWAYS),
        ).getSuccessValueOrNull()

        // minimumOrderValue
        if (params.validate) {
            // A MOV failure returns before the delivery cost check, so at most one validation
            // error is reported per call.
            if (isMovValidationOn) {
                // Required because both the MOV and cost comparisons need the old values.
                if (currentDeliveryDetails == null) {
                    return TResult.Error(NoCurrentDeliveryArea)
                }

                val menu = menuRepository.get(
                    MenuParameters(params.restaurantId, language),
                    allowFallback = true,
                ).successBody?.menu ?: return TResult.Error(NoMenu)

                val basket = basketRepository.getBasket(params.restaurantId)
                // Evaluated against the new delivery details, with discounts taken at the current
                // server time.
                val minimumOrderValueReached = basketCalculator.isMinimumOrderValueReached(
                    deliveryDetails = newDeliveryDetails,
                    basket = basket,
                    orderMode = orderMode,
                    discounts = menu.getDiscounts(
                        currentTime = serverTimeRepository.getServerTime(country),
                        orderMode = orderMode,
                    ),
                    includePlasticBag = menu.plasticBag,
                )
                // Both conditions must hold. With an old minimum of 10 and a new one of 15, a
                // basket that does not reach 15 fails, while a basket that reaches 15 passes. A
                // new minimum equal to or below the old one passes even if the basket falls short
                // of it.
                if (
                    newDeliveryDetails.minimumOrderCost > currentDeliveryDetails.minimumOrderCost &&
                    !minimumOrderValueReached
                ) {
                    // Subtotal is the product total, including repeated products, minus discounts.
                    // For example, a new minimum of 15 with products at 14 and a discount of 2
                    // gives a subtotal of 12 and a remainingAmount of 3.
                    val subtotal = basketCalculator.calculateBasketProductsTotal(
                        basket = basket,
                        orderMode = orderMode,
                        includeRepeatedProducts = true,
                    )
                        .subtract(
                            basketCalculator.calculateDiscountAmount(
                                basket = basket,
                                discounts = menu.getDiscounts(
                                    currentTime = serverTimeRepository.getServerTime(country),
                                    orderMode = orderMode,
                                ),
                                orderMode = orderMode,
                                includePlasticBag = menu.plasticBag,
                                useSelectedItemsForRepeatedItems = true,
                            ),
                        )

                    return TResult.Error(
                        MinimumOrderValueChanged(
                            restaurantName = restaurant.name,
                            newMinimumOrderValue = newDeliveryDetails.minimumOrderCost,
                            remainingAmount = newDeliveryDetails.minimumOrderCost
                                .subtract(subtotal),
                        ),
                    )
                }
            }

            // Runs only if the MOV check is off or passed.
            if (isDeliveryCostsValidationOn) {
                if (currentDeliveryDetails == null) {
                    return TResult.Error(NoCurrentDeliveryArea)
                }

                // Basket and menu are reloaded here independently of the MOV block, so this check
                // works when MOV validation is off.
                val basket = basketRepository.getBasket(params.restaurantId)

                val menu = menuRepository.get(
                    MenuParameters(params.restaurantId, language),
                    allowFallback = true,
                ).successBody?.menu ?: return TResult.Error(NoMenu)

                // includeDiscount is false and the third positional argument is null. The same
                // subtotal feeds both cost calculations, so only the cost ranges differ between
                // old and new.
                val subtotalBeforeDiscount = basketCalculator.calculateOrderSubtotal(
                    basket = basket,
                    orderMode = orderMode,
                    null,
                    discounts = menu.getDiscounts(
                        currentTime = serverTimeRepository.getServerTime(country),
                        orderMode = orderMode,
                    ),
                    includePlasticBag = menu.plasticBag,
                    includeDiscount = false,
                )
                val oldDeliveryCost = basketCalculator.calculateDeliveryCosts(
                    deliveryCostRanges = currentDeliveryDetails.deliveryCostRanges,
                    orderSubtotal = subtotalBeforeDiscount,
                )
                val newDeliveryCost = basketCalculator.calculateDeliveryCosts(
                    deliveryCostRanges = newDeliveryDetails.deliveryCostRanges,
                    orderSubtotal = subtotalBeforeDiscount,
                )

                // The comparison is strict and uses BigDecimal compareTo, so 2.0 and 2.00 count as
                // equal and pass. An old cost of 2.00 against a new one of 2.50 fails.
                if (newDeliveryCost > oldDeliveryCost) {
                    return TResult.Error(
                        DeliveryCostIncreased(restaurant.name, currentDeliveryCost = oldDeliveryCost, newDeliveryCost = newDeliveryCost),
                    )
                }
            }
        }

        // Reached when new details exist and either params.validate is false or every enabled
        // check passed.
        updateSelectedDeliveryArea(country, newDeliveryDetails, latitude, longitude, geocodingResult, address, selectedLocation)

        return TResult.Success(Unit)
    }

    /**
     * Moves per-area state from the old delivery area id to the new one. The selected location is
     * written first. The address is then stored under the new id, and finally the delivery note
     * and the form mode are copied from the old id to the new one.
     */
    private suspend fun updateSelectedDeliveryArea(
        country: Country,
        newDeliveryDetails: DeliveryDetails,
        latitude: Double,
        longitude: Double,
        googlePlace: Geocode,
        deliveryAddress: DeliveryAddress,
        currentSelectedLocation: SelectedLocation,
    ) {
        selectedLocationRepository.setSelectedLocation(
            getNewSelectedLocation(
                country,
                newDeliveryDetails,
                latitude,
                longitude,
                googlePlace,
                deliveryAddress,
            ),
        )

        // Stored under the new delivery area id, so the next execute, which reads by the new
        // selected location's id, finds this address.
        val updatedDeliveryAddress = deliveryAddressMapper.toDataModel(
            newDeliveryDetails.deliveryAreaId,
            deliveryAddress.copy(),
            country.isoCode,
        )

        deliveryAddressRepository.setAddress(updatedDeliveryAddress)

        // The note is read under the old id and written under the new id. A missing note is
        // written as an empty string with persist false.
        val deliveryNoteData = deliveryNoteRepository.getDeliveryNote(
            deliveryAreaId = currentSelectedLocation.deliveryAreaId,
            countryIso = country.isoCode,
        )

        val deliveryNote = deliveryNoteData?.deliveryNote ?: ""

        deliveryNoteRepository.setDeliveryNote(
            newDeliveryDetails.deliveryAreaId,
            country.isoCode,
            deliveryNote,
            deliveryNoteData?.persist == true,
        )

        // The form mode is copied only if one exists for the old id. Otherwise nothing is written
        // for the new id.
        checkoutFormModeRepository.get(
            countryIso = country.isoCode,
            deliveryAreaId = currentSelectedLocation.deliveryAreaId,
        )?.run {
            checkoutFormModeRepository.set(
                countryIso = country.isoCode,
                deliveryAreaId = newDeliveryDetails.deliveryAreaId,
                mode = this,
            )
        }
    }

    /**
     * Builds the location that gets persisted, using the new delivery area id and the geocode
     * placeId. The postcode is chosen as in execute, but the final fallback is the delivery area
     * id, so this never fails. It returns District for polygon-only countries and Postcode
     * otherwise.
     */
    private fun getNewSelectedLocation(
        country: Country,
        newDeliveryDetails: DeliveryDetails,
        latitude: Double,
        longitude: Double,
        place: Geocode,
        deliveryAddress: DeliveryAddress,
    ) = if (country.isPolygonOnly) {
        SelectedLocation.District(
            id = newDeliveryDetails.deliveryAreaId,
            latitude = latitude,
            longitude = longitude,
            placeId = place.placeId,
            postcode = deliveryAddress.postcode?.text?.takeIf { country.postcodeToDeliveryAreaId(it) in country.testPostcodes }
                ?: place.postcode
                ?: deliveryAddress.postcode?.text
                ?: newDeliveryDetails.deliveryAreaId,
        )
    } else {
        SelectedLocation.Postcode(
            id = newDeliveryDetails.deliveryAreaId,
            latitude = latitude,
            longitude = longitude,
            placeId = place.placeId,
            postcode = deliveryAddress.postcode?.text?.takeIf { country.postcodeToDeliveryAreaId(it) in country.testPostcodes }
                ?: place.postcode
                ?: deliveryAddress.postcode?.text
                ?: newDeliveryDetails.deliveryAreaId,
        )
    }

    /**
     * Builds the payload for a failed range validation. The street is combined with the geocoded
     * city, or the entered city if there is none, and a null formatted address becomes empty text.
     * The postcode prefers the geocoded value over the entered one and may be null.
     */
    private fun getNoDeliveryAreaFoundError(
        deliveryAddress: DeliveryAddress,
        place: Geocode,
        country: Country,
        restaurant: Restaurant,
        latitude: Double,
        longitude: Double,
    ) =
        NoDeliveryAreaFound(
            restaurantName = restaurant.name,
            restaurantListLocation = formatAddress(
                streetname = deliveryAddress.streetAndHouseNumber.text,
                townName = place.city ?: deliveryAddress.city.text,
                countryIso = country.isoCode,
            ).let { formattedAddress ->
                if (country.isPolygonOnly) {
                    LatLonRestaurantListLocation(
                        address = formattedAddress.orEmpty(),
                        postcode = (place.postcode ?: deliveryAddress.postcode?.text),
                        latitude = latitude,
                        longitude = longitude,
                    )
                } else {
                    PostcodeRestaurantListLocation(
                        address = formattedAddress.orEmpty(),
                        postcode = (place.postcode ?: deliveryAddress.postcode?.text),
                        latitude = latitude,
                        longitude = longitude,
                    )
                }
            },
        )

    /**
     * With MOV off and the cost and range flags on, this gives [DELIVERY_COST,
     * DELIVERY_AREA_RANGE]. With every flag off it gives an empty list.
     */
    private fun getActiveValidations(isMovValidationOn: Boolean, isDeliveryCostsValidationOn: Boolean, isDeliveryAreaValidationOn: Boolean) =
        mutableListOf<DeliveryAreaValidationTypeTracking>().apply {
            if (isMovValidationOn) add(DeliveryAreaValidationTypeTracking.MOV)
            if (isDeliveryCostsValidationOn) add(DeliveryAreaValidationTypeTracking.DELIVERY_COST)
            if (isDeliveryAreaValidationOn) add(DeliveryAreaValidationTypeTracking.DELIVERY_AREA_RANGE)
        }

    /**
     * Every early return in execute maps to exactly one of these subtypes. The objects carry no
     * data, and the data classes carry what a caller needs to explain the failure.
     */
    sealed class DeliveryAreaValidationError {
        object NoCountry : DeliveryAreaValidationError()
        object NoSelectedLocation : DeliveryAreaValidationError()
        object NoAddress : DeliveryAreaValidationError()
        object NoRestaurant : DeliveryAreaValidationError()
        object NoCurrentDeliveryArea : DeliveryAreaValidationError()
        object NoMenu : DeliveryAreaValidationError()
        object InvalidOrderMode : DeliveryAreaValidationError()
        object RecalculateCoordinatesFeatureTurnedOff : DeliveryAreaValidationError()
        object RecalculateDeliveryAreaFeatureTurnedOff : DeliveryAreaValidationError()
        /**
         * requireUserCoordinatesInput is true only when the handling variable equals
         * GEOCODING_EMPTY_RESULTS_FORCE_INPUT.
         */
        data class NoCoordinates(val requireUserCoordinatesInput: Boolean) : DeliveryAreaValidationError()
        /**
         * remainingAmount is the new minimum minus the post-discount product subtotal computed in
         * execute.
         */
        data class MinimumOrderValueChanged(
            val restaurantName: String,
            val newMinimumOrderValue: BigDecimal,
            val remainingAmount: BigDecimal,
        ) : DeliveryAreaValidationError()

        /**
         * Both costs come from the same pre-discount subtotal, so the difference reflects only the
         * changed cost ranges.
         */
        data class DeliveryCostIncreased(val restaurantName: String, val currentDeliveryCost: BigDecimal, val newDeliveryCost: BigDecimal) :
            DeliveryAreaValidationError()

        /**
         * The location type follows the country. LatLon is used for polygon-only countries and
         * Postcode for the rest.
         */
        data class NoDeliveryAreaFound(val restaurantName: String, val restaurantListLocation: RestaurantListLocation) :
            DeliveryAreaValidationError()
    }

    /**
     * With validate false, all three checks are skipped and a successful geocode plus new delivery
     * details are persisted directly.
     */
    data class Parameters(val restaurantId: String, val validate: Boolean)
}
