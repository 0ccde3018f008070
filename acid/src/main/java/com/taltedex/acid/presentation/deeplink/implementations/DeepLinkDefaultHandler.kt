/*
 * Resolves every deep link to a one-screen stack chosen only by whether an address is saved: the
 * category dashboard if one is found, otherwise onboarding. The params map is ignored.
 */
package com.taltedex.acid.presentation.deeplink.implementations

import com.taltedex.acid.domain.usecases.address.GetCurrentAddress
import com.taltedex.acid.domain.usecases.address.LocalAddress
import com.taltedex.acid.presentation.deeplink.DeepLinkHandler
import com.taltedex.acid.presentation.screens.Screen
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardScreen
import com.taltedex.acid.presentation.screens.onboarding.OnboardingScreen
import io.reactivex.Single
import javax.inject.Inject

class DeepLinkDefaultHandler @Inject constructor(
        private val getCurrentAddress: GetCurrentAddress
) : DeepLinkHandler {

    override fun get(params: Map<String, String>): Single<List<Screen>> =
        getCurrentAddress()
            .map {
                // map suffices here, since both outcomes are known synchronously once the address
                // result arrives.
                when (it) {
                    is LocalAddress.Found -> CategoryDashboardScreen.getInstance().toList()
                    else -> OnboardingScreen.getInstance().toList()
                }
            }

    private fun Screen.toList() = listOf(this)
}
