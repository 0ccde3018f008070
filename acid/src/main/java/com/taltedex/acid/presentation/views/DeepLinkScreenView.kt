package com.taltedex.acid.presentation.views

import com.taltedex.acid.presentation.screens.Screen

/**
 * Deep link screen does not extend any view
 */
interface DeepLinkScreenView {
    /**
     * Receives the screens resolved from a deep link as one list.
     */
    fun startAppFromDeepLink(screens: List<Screen>)
    fun goToAddressScreen(isMapInitialScreen: Boolean)
    fun startAppFromCategoryDashboardScreen()
    fun startAppFromOCPScreen(orderId: String)
    fun goToOnboardScreen()
}
