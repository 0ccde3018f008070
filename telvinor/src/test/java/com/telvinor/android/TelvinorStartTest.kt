package com.telvinor.android

import android.Manifest
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.Splash
import com.telvinor.android.core.splash.SplashViewModel
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl
import com.telvinor.android.repositories.sharedprefs.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The launch as a user makes it: Dataset, Splash (configuration, language, payment methods from the
 * stand-in), then the restaurant list, filled for the address the user picks. It prints what the
 * screens show: the README's start command.
 */
class TelvinorStartTest : AppTest() {
    @Test
    fun launchShowsTheRestaurantsThatDeliverToTheChosenAddress() {
        val list = launch()
        // no location permission and no earlier address: the list asks for one
        val first = waitFor("the address prompt") { texts(list.window.decorView).takeIf { "Where should we deliver?" in it } }
        println("[RestaurantListActivity] " + first.filter { it.isNotBlank() }.joinToString(" | "))
        chooseAddress("Invalidenstraße 117")
        val rows = restaurantRows()
        println("[RestaurantListActivity] " + texts(list.findViewById(R.id.locationButton)).joinToString())
        rows.forEach { println("  " + it.joinToString(" | ")) }
        // Test Kitchen also delivers there, but test restaurants reach debug builds only
        assertEquals(setOf("Pizzeria Roma", "Curry Haus"), restaurantNames())
        // Pizzeria Roma charges 2,50 € under 25 € (its minimum order is 12 €), free delivery above
        assertTrue(rows.toString(), rows.any { row -> row.first() == "Pizzeria Roma" && row.any { it.startsWith("2,50") } })
    }

    @Test
    fun anUnchangedConfigurationComesFromTheCacheWhenTheServerAnswersNotModified() {
        launch()
        val repository = TakeawayApplication.getComponent()!!.provideCountryRepository() as CountryRepositoryImpl
        // as at the next start: only the database keeps the configuration, whose Last-Modified the server still has
        repository.countries = null
        val response = runBlocking(Dispatchers.IO) { repository.loadCountries() }
        assertEquals(304, response.statusCode)
        assertTrue(response.successBody!!.isNotEmpty())
    }

    @Test
    fun aStartWithoutAConnectionLeavesTheStoredCountryUnloaded() {
        launch()
        val repository = TakeawayApplication.getComponent()!!.provideCountryRepository() as CountryRepositoryImpl
        Prefs.App.getPreferredCountryCode().save(repository.getCurrentCountry().countryInternalCode)
        // as at the next start, with the server out of reach
        repository.countries = null
        backend.stop()
        // off the main thread, as the app asks for the country
        runBlocking(Dispatchers.Default) { repository.loadCurrentCountry() }
        assertNull(repository.countries)
    }

    @Test
    fun aSplashRecreatedWhileItWaitsOpensTheRestaurantListOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val controller = Robolectric.buildActivity(Splash::class.java).create()
        val splash = controller.get()
        val finished = ViewModelProvider(splash, splash.factory)[SplashViewModel::class.java].getLoadingFinished()
        val looper = shadowOf(Looper.getMainLooper())
        var tries = 0
        while (finished.value == null) {
            if (++tries > 750) throw AssertionError("timed out waiting for the start-up tasks")
            if (looper.isIdle) Thread.sleep(20) else looper.runOneTask()
        }
        // the splash shows: it queues the opening of the list, and the screen turns before that runs
        controller.start()
        assertFalse("the splash still waits to open the list", splash.isFinishing)
        controller.recreate()
        waitFor("the recreated splash to open the restaurant list") { controller.get().takeIf { it.isFinishing } }
        assertEquals(1, generateSequence { shadowOf(splash).nextStartedActivity }.count { it.component?.className == RestaurantListActivity::class.java.name })
        controller.stop().destroy()
    }
}
