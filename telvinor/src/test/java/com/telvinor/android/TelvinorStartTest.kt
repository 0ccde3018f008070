package com.telvinor.android

import com.telvinor.android.repositories.config.country.CountryRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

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
}
