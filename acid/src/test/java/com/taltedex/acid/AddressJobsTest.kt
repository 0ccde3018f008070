package com.taltedex.acid

import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardView
import com.taltedex.acid.presentation.screens.map.MapView
import com.taltedex.acid.presentation.screens.onboarding.OnboardingView
import org.junit.Test

class AddressJobsTest : AppTest() {

    @Test
    fun onboardingManualAddressLeadsToDashboard() {
        atDashboard()
        waitForText("Torstraße 10")
    }
}
