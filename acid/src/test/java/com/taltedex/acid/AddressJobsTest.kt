package com.taltedex.acid

import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardView
import com.taltedex.acid.presentation.screens.map.MapView
import com.taltedex.acid.presentation.screens.onboarding.OnboardingView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class AddressJobsTest : AppTest() {

    /** J3: the first start asks for an address; entered on the map, it leads to the dashboard near it. */
    @Test
    fun onboardingManualAddressLeadsToDashboard() {
        atDashboard()
        waitForText("Torstraße 10")
    }

    /** J4: a street picked without a number asks for one, again while none is given, and geocodes the number entered. */
    @Test
    fun streetWithoutNumberAsksForIt() {
        launch()
        screen<OnboardingView>()
        click(R.id.address_select_manually_button)
        screen<MapView>()
        val entry = view<AutoCompleteTextView>(R.id.map_address_entry)
        entry.setText("Torstr")
        waitFor("suggestions") { entry.adapter?.takeIf { it.count > 0 }?.getView(0, null, entry.parent as ViewGroup) }.performClick()
        houseNumber(" ")
        assertEquals("Please enter a house number.", ShadowToast.getTextOfLatestToast())
        houseNumber("12")
        waitFor("the address") { entry.text.toString().takeIf { it.startsWith("Torstraße 12") } }
        click(R.id.map_save_address)
        screen<CategoryDashboardView>()
        waitForText("Torstraße 12")
    }

    private fun houseNumber(number: String) {
        waitFor("the house number dialog") { windows().firstNotNullOfOrNull { it.findViewById<EditText>(R.id.house_number) } }.setText(number)
        clickText("OK")
    }
}
