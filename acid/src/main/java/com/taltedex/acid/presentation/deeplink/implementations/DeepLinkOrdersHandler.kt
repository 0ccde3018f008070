/*
 * Builds the screen stack for the past-orders deep link from the current address. With no address
 * it yields onboarding alone. Otherwise it yields the category dashboard followed by the order
 * list.
 */
package com.taltedex.acid.presentation.deeplink.implementations

import com.taltedex.acid.domain.usecases.address.GetCurrentAddress
import com.taltedex.acid.domain.usecases.address.LocalAddress
import com.taltedex.acid.presentation.deeplink.DeepLinkHandler
import com.taltedex.acid.presentation.screens.Screen
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardScreen
import com.taltedex.acid.presentation.screens.onboarding.OnboardingScreen
import com.taltedex.acid.presentation.screens.pastorders.OrderListScreen
import io.reactivex.Single
import javax.inject.Inject

class DeepLinkOrdersHandler @Inject constructor(
    private val getCurrentAddress: GetCurrentAddress
) : DeepLinkHandler {

    /**
     * The params map is never read, so every past-orders link gives the same result for a given
     * address state.
     */
    override fun get(params: Map<String, String>): Single<List<Screen>> =
        getCurrentAddress().map {
            when (it) {
                is LocalAddress.NotFound -> listOf(OnboardingScreen.getInstance())
                is LocalAddress.Found -> listOf(
                    CategoryDashboardScreen.getInstance(),
                    OrderListScreen.getInstance()
                )
            }
        }
}
