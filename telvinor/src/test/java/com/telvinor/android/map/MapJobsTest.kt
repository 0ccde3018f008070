/*
 * Checks the map screens by reading the pin image views that MapView holds as children and
 * comparing their screen positions with real coordinates. The list test takes the expected names
 * from the launched list and their coordinates from the seed.json resource. The pickup test builds
 * MapArguments by hand and checks the texts, the view model's arguments and both pins. Only the
 * list test sets Play services availability on the shadow, before launching.
 */
package com.telvinor.android.map

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.telvinor.android.AppTest
import com.telvinor.android.R
import com.telvinor.android.activity.map.MapActivityImpl
import com.telvinor.android.activity.map.MapFragmentImpl
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.gms.common.ShadowGoogleApiAvailability
import kotlin.math.sign

/**
 * The maps: the list's map button (job 7) and the pickup map the checkout opens (CheckoutOverviewFragment.showPickupMap).
 * The host answers that Google Play services is present, through Robolectric's play-services shadow.
 */
@Config(shadows = [ShadowGoogleApiAvailability::class])
class MapJobsTest : AppTest() {
    private fun playServicesPresent() =
        Shadow.extract<ShadowGoogleApiAvailability>(GoogleApiAvailability.getInstance()).setIsGooglePlayServicesAvailable(ConnectionResult.SUCCESS)

    /** The pins the map shows, by the title they are described with, and the point each stands on. */
    private fun pins(map: MapView): Map<String?, Pair<Int, Int>> = (0 until map.childCount).map(map::getChildAt)
        .filter { it is ImageView && it.isShown }.associate { it.contentDescription?.toString() to Pair(it.left + it.width / 2, it.bottom) }

    /**
     * Both ranges include their ends, so a point on the map's edge counts as in sight.
     */
    private fun inside(map: MapView, point: Pair<Int, Int>) = point.first in 0..map.width && point.second in 0..map.height

    /** East is right and north is up: each pair of pins lies as their places do. */
    private fun assertPlaced(pins: Map<String?, Pair<Int, Int>>, places: Map<String?, LatLng>) {
        // Every ordered pair is checked, including each place against itself, where both signs are
        // 0. Screen y grows downward, so the north check subtracts a's y from b's. With a at
        // latitude 52.53 and b at 52.52 the sign is 1, so a must be drawn higher.
        for (a in places.keys) for (b in places.keys) {
            assertEquals("$a east of $b", (places[a]!!.longitude - places[b]!!.longitude).sign, (pins[a]!!.first - pins[b]!!.first).toDouble().sign, 0.0)
            assertEquals("$a north of $b", (places[a]!!.latitude - places[b]!!.latitude).sign, (pins[b]!!.second - pins[a]!!.second).toDouble().sign, 0.0)
        }
    }

    @Test
    fun theListsMapShowsEachRestaurantOfTheListAsAPinEachTimeItOpensAndOpensATappedOnesMenu() {
        playServicesPresent()
        launch()
        chooseAddress("Invalidenstraße 117")
        val listed = waitFor("the restaurants near the address") { restaurantNames().takeIf { "Pizzeria Roma" in it } }
        // Clicks the second child of the bottom bar to open the map.
        activity.findViewById<ViewGroup>(R.id.bottomBar).getChildAt(1).performClick()

        val map = waitFor("the map") { all(activity.window.decorView) { it is MapView }.firstOrNull() as MapView? }
        val pins = waitFor("a pin for each restaurant of the list, all in sight") {
            pins(map).takeIf { pins -> pins.keys == listed && pins.values.all { inside(map, it) } }
        }
        val seed = JSONObject(javaClass.getResource("/telvinor-backend/seed.json")!!.readText()).getJSONArray("restaurants")
        // Keeps only the seed restaurants that the list showed. The assertion after it checks that
        // every listed name has coordinates in the seed.
        val places = (0 until seed.length()).map(seed::getJSONObject).filter { it.getString("name") in listed }
            .associate<JSONObject, String?, LatLng> { it.getString("name") to LatLng(it.getDouble("lat"), it.getDouble("lng")) }
        assertEquals(listed, places.keys)
        assertPlaced(pins, places)

        // closed and opened again, the map shows the same pins
        @Suppress("DEPRECATION") activity.onBackPressed()
        waitFor("the map to close") { (!map.isShown).takeIf { it } }
        activity.findViewById<ViewGroup>(R.id.bottomBar).getChildAt(1).performClick()
        waitFor("the pins again") { pins(map).takeIf { it.keys == listed } }

        (0 until map.childCount).map(map::getChildAt).first { it is ImageView && it.contentDescription == "Pizzeria Roma" }.performClick()
        // Tapping a pin shows a TextView with its name inside the map. Clicking that starts an
        // activity whose restaurant_id extra is R1.
        val infoWindow = waitFor("the tapped pin's name") { all(map) { it is TextView && it.text == "Pizzeria Roma" }.firstOrNull() }
        infoWindow.performClick()
        assertEquals("R1", shadowOf(activity).nextStartedActivity.getStringExtra("restaurant_id"))
    }

    @Test
    fun pickupMapShowsTheRestaurantAndPinsItAndTheCustomer() {
        launch()
        val arguments = MapArguments("key", "Pickup address", LatLng(52.53, 13.38), LatLng(52.52, 13.40), true, true, 100,
            "Pizzeria Roma", "Torstraße 1", "10119")
        val map = start(Robolectric.buildActivity(MapActivityImpl::class.java,
            Intent(RuntimeEnvironment.getApplication(), MapActivityImpl::class.java).putExtra("arguments", arguments)))
        assertEquals("Pickup address", map.title)
        assertEquals("Pizzeria Roma", map.findViewById<TextView>(R.id.mapRestaurantName).text.toString())
        // The address text joins street and postcode with a comma.
        assertEquals("Torstraße 1, 10119", map.findViewById<TextView>(R.id.mapRestaurantAddress).text.toString())
        val fragment = map.supportFragmentManager.findFragmentById(R.id.mapContainer) as MapFragmentImpl
        // A ViewModelProvider on the fragment with its factory returns the fragment's existing
        // MapViewModel. This checks that the arguments from the intent reached it unchanged.
        assertEquals(arguments, ViewModelProvider(fragment, fragment.viewModelFactory)[MapViewModel::class.java].arguments.value)
        // the restaurant's pin and the customer's (untitled), both in sight
        val mapView = fragment.requireView() as MapView
        val pins = waitFor("the restaurant's and the customer's pins") {
            pins(mapView).takeIf { pins -> pins.keys == setOf("Pizzeria Roma", null) && pins.values.all { inside(mapView, it) } }
        }
        // The restaurant pin stands at destinationLocation and the untitled customer pin at
        // currentLocation.
        assertPlaced(pins, mapOf("Pizzeria Roma" to arguments.destinationLocation, null to arguments.currentLocation!!))
        // Selecting home finishes the activity.
        map.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(map.isFinishing)
        // opened without arguments, the screen closes at once
        assertTrue(start(Robolectric.buildActivity(MapActivityImpl::class.java)).isFinishing)
    }
}
