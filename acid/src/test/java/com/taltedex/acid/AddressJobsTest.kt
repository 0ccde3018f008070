package com.taltedex.acid

import android.Manifest
import android.location.Location
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardView
import com.taltedex.acid.presentation.screens.map.MapView
import com.taltedex.acid.presentation.screens.onboarding.OnboardingView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AddressJobsTest : AppTest() {

    /** J3: the first start asks for an address; entered on the map, it leads to the dashboard near it. */
    @Test
    fun onboardingManualAddressLeadsToDashboard() {
        atDashboard()
        waitForText("Torstraße 10")
    }

    /** J3: "Use my current location" takes the device's last location, saves the address found there and opens the dashboard near it. */
    @Test
    fun onboardingCurrentLocationLeadsToDashboard() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // the device last found itself at Torstraße 10; no new fix comes
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 52.52892
            longitude = 13.397484
            time = System.currentTimeMillis()
        })
        launch()
        screen<OnboardingView>()
        click(R.id.address_select_automatically_button)
        waitFor("the dashboard", 30000) { container.currentChild as? CategoryDashboardView }
        waitForText("Torstraße 10")
    }

    /** J3: after "Use my current location" is denied once, the rationale's OK asks for the location again. */
    @Test
    fun locationRationaleOkAsksAgain() {
        launch()
        screen<OnboardingView>()
        click(R.id.address_select_automatically_button)
        val first = waitFor("the location request") { shadowOf(activity).lastRequestedPermission }
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        activity.onRequestPermissionsResult(first.requestCode, first.requestedPermissions,
            IntArray(first.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        clickText("OK")
        waitFor("the location asked for again") { shadowOf(activity).lastRequestedPermission.takeIf { it !== first } }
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
