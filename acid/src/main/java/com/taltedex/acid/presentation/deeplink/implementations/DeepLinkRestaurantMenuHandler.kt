/*
 * Turns deep-link parameters into the screens to open for a restaurant menu link. get first makes
 * sure a local address exists, either reusing the stored one or building one from the "la" and
 * "lo" parameters, which it then reverse geocodes and saves; with no address it yields onboarding.
 * With an address, the "v" parameter is looked up among restaurants near that location. A match
 * yields the dashboard, restaurant list and menu screens; anything else yields only the dashboard.
 * All steps are chained Singles, so any failing call ends as the Single's error.
 */
package com.taltedex.acid.presentation.deeplink.implementations

import com.taltedex.acid.data.model.Ordinal
import com.taltedex.acid.data.model.makeOrdinal
import com.taltedex.acid.domain.usecases.address.GetCurrentAddress
import com.taltedex.acid.domain.usecases.address.LocalAddress
import com.taltedex.acid.domain.usecases.address.SaveAddress
import com.taltedex.acid.domain.usecases.category.GetAvailableCategories
import com.taltedex.acid.domain.usecases.googleplayservice.GetReverseGeoCoding
import com.taltedex.acid.domain.usecases.restaurants.GetAllRestaurantsByLatLong
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantByIdAndLatLongUseCase
import com.taltedex.acid.presentation.deeplink.DeepLinkHandler
import com.taltedex.acid.presentation.deeplink.screen_creators.RestaurantListScreenCreator
import com.taltedex.acid.presentation.deeplink.screen_creators.RestaurantMenuScreenCreator
import com.taltedex.acid.presentation.screens.Screen
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardScreen
import com.taltedex.acid.presentation.screens.onboarding.OnboardingScreen
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantList
import io.reactivex.Single
import javax.inject.Inject

class DeepLinkRestaurantMenuHandler @Inject constructor(
        private val getCurrentAddress: GetCurrentAddress,
        private val getReverseGeoCoding: GetReverseGeoCoding,
        private val getAvailableCategories: GetAvailableCategories,
        private val getAllRestaurants: GetAllRestaurantsByLatLong,
        internal val getRestaurant: GetRestaurantByIdAndLatLongUseCase,
        private val saveAddress: SaveAddress,
        private val listScreenCreator: RestaurantListScreenCreator,
        private val menuScreenCreator: RestaurantMenuScreenCreator
) : DeepLinkHandler {


    override fun get(params: Map<String, String>): Single<List<Screen>> {
        return ensureAddressExists(getCurrentAddress.invoke(), forParams = params)
                .flatMap {
                    // A non-Found result means there was no stored address and the parameters held
                    // no usable coordinates.
                    if (it is LocalAddress.Found) {
                        extractScreenHistory(params["v"], it.address.makeOrdinal())
                    } else {
                        asStream(OnboardingScreen.getInstance())
                    }
                }
    }

    private fun asStream(screen: Screen): Single<List<Screen>> {
        return Single.just(listOf(screen))
    }

    /**
     * A stored Found address passes through and the parameters are ignored; any other result falls
     * back to the coordinates in forParams.
     */
    private fun ensureAddressExists(single: Single<LocalAddress>, forParams: Map<String, String>): Single<LocalAddress> {
        return single.flatMap {
            when (it) {
                is LocalAddress.Found -> Single.just(it)
                else -> save(extractAddress(forParams))
            }
        }
    }

    /**
     * For example, la=52.5 and lo=13.4 give an Address with those coordinates, while la=abc throws
     * NumberFormatException and returns null, as does a missing lo.
     */
    private fun extractAddress(params: Map<String, String>): Address? {
        val latitude = params["la"]
        val longitude = params["lo"]
        if (latitude != null && longitude != null) {
            try {
                return Address().apply {
                    this.latitude = latitude.toDouble()
                    this.longitude = longitude.toDouble()
                }
            } catch (exp: NumberFormatException) {
                // Malformed coordinates are treated as no address
            }
        }
        return null
    }

    /**
     * A null address returns NotFound without any geocoding or save call.
     */
    private fun save(address: Address?): Single<LocalAddress> {
        if (address == null) {
            return Single.just(LocalAddress.NotFound)
        }
        return getReverseGeoCoding.invoke(address.latitude, address.longitude)
                .flatMap {
                    // andThen emits Found only after the save completes, so a failed save never
                    // yields an address.
                    saveAddress.invoke(it).andThen(Single.just(LocalAddress.Found(it)))
                }
    }

    /**
     * A missing or blank "v" skips all restaurant calls.
     */
    private fun extractScreenHistory(restaurantId: String?, ordinal: Ordinal): Single<List<Screen>> {
        if (restaurantId == null || restaurantId.isBlank()) {
            return asStream(CategoryDashboardScreen.getInstance())
        }

        // The id must appear among restaurants near the address; otherwise the link falls back to
        // the dashboard instead of a menu.
        return getAllRestaurants.call(ordinal.latitude, ordinal.longitude)
                .toSingle()
                .v2
                .flatMap { restaurantList ->
                    if (restaurantList.hasRestaurant(restaurantId)) {
                        generateRestaurantMenuHistory(restaurantId = restaurantId,
                                ordinal = ordinal)
                    } else {
                        asStream(CategoryDashboardScreen.getInstance())
                    }
                }

    }

    private fun RestaurantList.hasRestaurant(withId: String?): Boolean {
        return this.data.any { it.id == withId }
    }

    /**
     * Categories are fetched before the restaurant; the categories response also supplies the
     * restaurant list handed to makeHistory.
     */
    private fun generateRestaurantMenuHistory(restaurantId: String, ordinal: Ordinal): Single<List<Screen>> {
        return getAvailableCategories.invoke(ordinal.lat, ordinal.lon)
                .flatMap { categories ->
                    getRestaurant.invoke(ordinal.latitude, ordinal.longitude, restaurantId)
                            .map { restaurant ->
                                makeHistory(ordinal, categories.restaurantList, restaurant)
                            }
                }
    }


    /**
     * Returns dashboard, then the list preselected to "all-restaurants" with no query filter, then
     * the menu, which gets the same preselected category.
     */
    internal fun makeHistory(ordinal: Ordinal,
                             restaurantList: RestaurantList,
                             restaurant: Restaurant) : List<Screen> {
        val categories = listScreenCreator.generateAllAvailableCategories(lat = ordinal.lat,
                lng = ordinal.lon,
                categories = restaurantList.nonEmptyCategoriesList)
        val preSelectedCategory = listScreenCreator.getPreSelectedCategory(categories = categories,
                selectedCategory = "all-restaurants")
        return listOf(
                CategoryDashboardScreen.getInstance(),
                listScreenCreator.get(restaurantList = restaurantList,
                        selectedCategory = preSelectedCategory,
                        availableCategories = categories,
                        queryFilterList = null),
                menuScreenCreator.get(restaurant, preSelectedCategory)
        )
    }
}
