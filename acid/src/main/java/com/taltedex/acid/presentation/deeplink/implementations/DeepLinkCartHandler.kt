/*
 * Rebuilds the back stack a user would have on reaching the cart: dashboard, restaurant list,
 * restaurant menu, then cart. get first checks for a saved address and falls back to onboarding.
 * retrieveOrder then checks for a current order and falls back to the dashboard alone.
 * generateCartScreenHistory fetches the order's restaurant and the categories near the address
 * before assembling the list. The params map is never read, and because each stage is chained with
 * flatMap, an error from any use case ends the Single with that error.
 */
package com.taltedex.acid.presentation.deeplink.implementations

import com.taltedex.acid.domain.usecases.address.GetCurrentAddress
import com.taltedex.acid.domain.usecases.address.LocalAddress
import com.taltedex.acid.domain.usecases.category.GetAvailableCategories
import com.taltedex.acid.domain.usecases.order.GetCurrentOrderUseCase
import com.taltedex.acid.domain.usecases.order.LocalOrder
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantById
import com.taltedex.acid.presentation.deeplink.DeepLinkHandler
import com.taltedex.acid.presentation.deeplink.screen_creators.RestaurantListScreenCreator
import com.taltedex.acid.presentation.deeplink.screen_creators.RestaurantMenuScreenCreator
import com.taltedex.acid.presentation.screens.Screen
import com.taltedex.acid.presentation.screens.cart.CartScreen
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardScreen
import com.taltedex.acid.presentation.screens.onboarding.OnboardingScreen
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantList
import io.reactivex.Single
import javax.inject.Inject

class DeepLinkCartHandler @Inject constructor(
        private val getCurrentAddress: GetCurrentAddress,
        private val getAvailableCategories: GetAvailableCategories,
        private val getCurrentOrder: GetCurrentOrderUseCase,
        private val getRestaurantById: GetRestaurantById,
        private val restaurantListScreenCreator: RestaurantListScreenCreator,
        private val restaurantMenuScreenCreator: RestaurantMenuScreenCreator
) : DeepLinkHandler {

    /**
     * Any LocalAddress other than Found yields only the onboarding screen, so no order lookup
     * happens without an address.
     */
    override fun get(params: Map<String, String>): Single<List<Screen>> =
        getCurrentAddress.invoke().flatMap {
            when (it) {
                is LocalAddress.Found -> retrieveOrder(it.address)
                else -> Single.just(listOf(OnboardingScreen.getInstance()))
            }
        }

    /**
     * The address is carried along because the later category lookup needs its latitude and
     * longitude.
     */
    private fun retrieveOrder(address: Address): Single<List<Screen>> =
            getCurrentOrder.invoke()
                    .flatMap {
                        when (it) {
                            is LocalOrder.Found -> generateCartScreenHistory(it.order, address)
                            else -> Single.just(listOf(CategoryDashboardScreen.getInstance()))
                        }
                    }

    /**
     * The restaurant and category fetches run one after the other: the categories call starts only
     * after the restaurant Single succeeds, so a failed restaurant lookup skips it.
     */
    private fun generateCartScreenHistory(order: Order, address: Address): Single<List<Screen>> =
            order.restaurantId.let { restaurantId ->
                // retrieve restaurant first
                getRestaurantById(restaurantId)
                        .flatMap { restaurant ->
                            // generate the restaurant history using the fetched restaurant
                            getAvailableCategories.invoke(address.latitude, address.longitude)
                                    .map {
                                        // Example: with non-empty categories the result is
                                        // [dashboard, restaurant list, menu, cart]; with none, the
                                        // middle two drop out, giving [dashboard, cart].
                                        listOf(CategoryDashboardScreen.getInstance()) +
                                                it.restaurantList.toRestaurantScreens(restaurant, address) +
                                                CartScreen.getInstance()
                                    }

                        }
            }

    /**
     * Returns either zero or two screens, the list then the menu, both built with the same
     * preselected category.
     */
    private fun RestaurantList.toRestaurantScreens(restaurant: Restaurant, address: Address): List<Screen> {
        val result = mutableListOf<Screen>()
        // An empty category list leaves result empty. Otherwise the "all-restaurants" category is
        // preselected among the available ones, and the list screen receives this RestaurantList,
        // that category, all available categories and null.
        nonEmptyCategoriesList.takeIf { it.isNotEmpty() }?.let { restaurantListCategories ->
            restaurantListScreenCreator.generateAllAvailableCategories(address.latitude, address.longitude, restaurantListCategories)
                    .let { availableCategoryList ->
                        restaurantListScreenCreator.getPreSelectedCategory(availableCategoryList, "all-restaurants")
                                .let { category ->
                                    // add the restaurant list screen to the result history
                                    result.add(
                                            restaurantListScreenCreator.get(
                                                    this@toRestaurantScreens, category, availableCategoryList, null))
                                    // add the restaurant menu screen to the result history
                                    result.add(restaurantMenuScreenCreator.get(restaurant, category))

                                }
                    }
        }
        return result
    }
}
