/*
 * Builds the screen stack for the restaurant-list deep link. Users without a current address get
 * onboarding only. Otherwise the address becomes an Ordinal, and categories are loaded at its
 * lat/lon. If none of them is non-empty, the stack stops at the dashboard. If any are,
 * RestaurantListScreenCreator adds a list screen built from the restaurant list, the computed
 * categories, an "all-restaurants" preselection and filter queries taken from the params.
 */
package com.taltedex.acid.presentation.deeplink.implementations

import com.taltedex.acid.data.model.Ordinal
import com.taltedex.acid.data.model.makeOrdinal
import com.taltedex.acid.domain.usecases.address.GetCurrentAddress
import com.taltedex.acid.domain.usecases.address.LocalAddress
import com.taltedex.acid.domain.usecases.category.GetAvailableCategories
import com.taltedex.acid.presentation.deeplink.DeepLinkHandler
import com.taltedex.acid.presentation.deeplink.screen_creators.RestaurantListScreenCreator
import com.taltedex.acid.presentation.screens.Screen
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardScreen
import com.taltedex.acid.presentation.screens.onboarding.OnboardingScreen
import com.taltedex.redpill.model.restaurant.RestaurantList
import io.reactivex.Single
import javax.inject.Inject

class DeepLinkRestaurantListingHandler @Inject constructor(
    private val getCurrentAddress: GetCurrentAddress,
    private val getAvailableCategories: GetAvailableCategories,
    private val screenCreator: RestaurantListScreenCreator
) : DeepLinkHandler {

    override fun get(params: Map<String, String>): Single<List<Screen>> {
        return getCurrentAddress()
            .flatMap {
                when (it) {
                    is LocalAddress.NotFound -> Single.just(listOf(OnboardingScreen.getInstance()))
                    is LocalAddress.Found -> it.address.makeOrdinal()
                        .generateHistory(params)
                }
            }
    }

    private fun Ordinal.generateHistory(params: Map<String, String>): Single<List<Screen>> {
        return getAvailableCategories(lat, lon)
            .map {
                if (it.getNonEmptyCategoriesList().isEmpty()) {
                    listOf(CategoryDashboardScreen.getInstance())
                } else {
                    // this is the Ordinal receiver, passed on so makeHistory can reuse its
                    // coordinates.
                    makeHistory(this, it.restaurantList, params)
                }
            }
    }

    private fun makeHistory(
        ordinal: Ordinal,
        restaurantList: RestaurantList,
        params: Map<String, String>
    ): List<Screen> {
        val lat = ordinal.lat
        val lon = ordinal.lon
        val availableCategories = screenCreator.generateAllAvailableCategories(
            lat,
            lon,
            restaurantList.nonEmptyCategoriesList
        )
        // "all-restaurants" is the key used to pick the preselected entry from
        // availableCategories; what happens when nothing matches is up to getPreSelectedCategory.
        val preselectedCategory = screenCreator.getPreSelectedCategory(availableCategories, "all-restaurants")
        // The deep link params reach the final screen only through these generated queries.
        val queries = screenCreator.generateFilterQueries(restaurantList, params)
        return listOf(
            CategoryDashboardScreen.getInstance(),
            screenCreator.get(
                restaurantList,
                preselectedCategory,
                availableCategories,
                queries
            )
        )
    }
}
