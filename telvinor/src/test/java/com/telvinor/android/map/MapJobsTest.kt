package com.telvinor.android.map

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.telvinor.android.AppTest
import com.telvinor.android.R
import com.telvinor.android.activity.map.MapActivityImpl
import com.telvinor.android.activity.map.MapFragmentImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem

/**
 * The pickup map the checkout opens (CheckoutOverviewFragment.showPickupMap): Robolectric has no Google Play services,
 * so the checkout's pickup card does not open it and the map draws no tiles; the screen and its pins' data are checked.
 */
class MapJobsTest : AppTest() {
    @Test
    fun pickupMapShowsTheRestaurantAndPinsItAndTheCustomer() {
        launch()
        val arguments = MapArguments("key", "Pickup address", LatLng(52.53, 13.38), LatLng(52.52, 13.40), true, true, 100,
            "Pizzeria Roma", "Torstraße 1", "10119")
        val map = start(Robolectric.buildActivity(MapActivityImpl::class.java,
            Intent(RuntimeEnvironment.getApplication(), MapActivityImpl::class.java).putExtra("arguments", arguments)))
        assertEquals("Pickup address", map.title)
        assertEquals("Pizzeria Roma", map.findViewById<TextView>(R.id.mapRestaurantName).text.toString())
        assertEquals("Torstraße 1, 10119", map.findViewById<TextView>(R.id.mapRestaurantAddress).text.toString())
        val fragment = map.supportFragmentManager.findFragmentById(R.id.mapContainer) as MapFragmentImpl
        assertEquals(arguments, ViewModelProvider(fragment, fragment.viewModelFactory)[MapViewModel::class.java].arguments.value)
        map.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(map.isFinishing)
        // opened without arguments, the screen closes at once
        assertTrue(start(Robolectric.buildActivity(MapActivityImpl::class.java)).isFinishing)
    }
}
