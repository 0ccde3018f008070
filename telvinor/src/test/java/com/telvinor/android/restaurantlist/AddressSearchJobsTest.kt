package com.telvinor.android.restaurantlist

import android.database.sqlite.SQLiteDatabase
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.ListView
import com.telvinor.android.R
import com.telvinor.android.account.AccountAppTest
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase
import com.telvinor.android.ui.widget.SearchableToolbar
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the address search offers before anything is typed, and what a start takes without a typed address. */
class AddressSearchJobsTest : AccountAppTest() {

    private fun shown() = windows().flatMap(::texts)

    @Test
    fun theAddressChosenLastIsListedAtTheNextStartAndOfferedInTheSearch() {
        launch()
        chooseAddress("Invalidenstraße 117")
        // both restaurants of 10115 are open at noon, but Curry Haus closes on Mondays, and the open section counts only the open ones
        waitFor("the restaurants near the address") {
            shown().takeIf { "Pizzeria Roma" in it && (if ("Closed for delivery" in it) "Order from 1 restaurant" else "Order from 2 restaurants") in it }
        }

        val next = launch()
        waitFor("the restaurants of the address chosen last, at the next start") { shown().takeIf { "Pizzeria Roma" in it && "Invalidenstraße 10115 Berlin" in it } }
        next.findViewById<View>(R.id.locationButton).performClick()
        pickSuggestion("Invalidenstraße 117, 10115 Berlin")
        // the search closes once the chosen address is stored
        waitFor("the list again") { shown().takeIf { "Curry Haus" in it && next.findViewById<SearchableToolbar>(R.id.toolbar).searchModeEnabled == false } }

        // a place without a house number is suggested without one, and the search then asks for the number
        next.findViewById<View>(R.id.locationButton).performClick()
        val input = next.findViewById<SearchableToolbar>(R.id.toolbar).searchInput
        input.setText("Hermannplatz")
        pickSuggestion("Hermannplatz, 10967 Berlin")
        waitFor("the house number asked for") { input.text.toString().takeIf { it == "Hermannplatz , Berlin" } }
    }

    @Test
    fun anAddressSearchedBeforeTheHistoryKeptDeliveryAreasStartsTheList() {
        // the history as its version 1 left it, without the delivery area column
        val file = RuntimeEnvironment.getApplication().getDatabasePath(LocationHistoryDatabase.name).apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `location_history` (`formattedAddress` TEXT NOT NULL, `isoCode` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `postcode` TEXT, `street` TEXT, `houseNumber` TEXT, `city` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`formattedAddress`, `isoCode`))")
            db.execSQL("INSERT INTO `location_history` (`formattedAddress`, `isoCode`, `latitude`, `longitude`, `postcode`, `timestamp`) VALUES (?, ?, ?, ?, ?, ?)",
                arrayOf<Any>("Invalidenstraße 117, 10115 Berlin", "de", 52.5305, 13.3847, "10115", 1L))
            db.version = 1
        }
        launch()
        waitFor("the restaurants of the address searched before") { shown().takeIf { "Pizzeria Roma" in it && "Curry Haus" in it } }
    }

    @Test
    fun withTheLocationPermittedTheListStartsAtTheCurrentLocationWhichTheSearchOffersAgain() {
        // the device stands at Invalidenstraße 117, and its network location reports that while asked
        val locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val at = { lat: Double, lng: Double -> Location(LocationManager.NETWORK_PROVIDER).apply { latitude = lat; longitude = lng; accuracy = 20f; time = System.currentTimeMillis() } }
        val list = launch(grantLocation = true)
        waitFor("the restaurants at the current location") {
            locations.simulateLocation(at(52.5305, 13.3847))
            shown().takeIf { "Curry Haus" in it && "Invalidenstraße 10115 Berlin" in it }
        }

        chooseAddress("Alexanderplatz 1")
        waitFor("the restaurants at Alexanderplatz") { shown().takeIf { "Pizzeria Roma" in it && "Curry Haus" !in it } }
        list.findViewById<View>(R.id.locationButton).performClick()
        list.findViewById<SearchableToolbar>(R.id.toolbar).searchInput.setText("")
        // the current location is kept in the history as the address the web service finds there
        waitFor("the current location's address in the history") {
            (all(list.window.decorView) { it is ListView }.firstOrNull() as ListView?)?.adapter
                ?.takeIf { items -> (0 until items.count).any { "Invalidenstraße 117, 10115 Berlin" in items.getItem(it).toString() } }
        }
        // meanwhile the device has moved to Wrangelstraße 50: the list is headed by the place nearest to it, not by the first place of its postcode (Lausitzer Platz)
        val moved = { at(52.5012, 13.4342) }
        locations.simulateLocation(moved())
        pickSuggestion(TextProviderImpl.get("takeaway", "location", "current_location"))
        waitFor("the list at the current location again") {
            locations.simulateLocation(moved())
            shown().takeIf { "Wrangelstraße 10997 Berlin" in it }
        }
    }

    @Test
    fun aSignedInUsersSavedAddressIsOfferedAndListsItsRestaurants() {
        val list = launch()
        logIn(list)
        returnTo(list)
        list.findViewById<View>(R.id.locationButton).performClick()
        pickSuggestion("Alexanderplatz 1, 10178 Berlin")
        // only Pizzeria Roma delivers to 10178, for 3,90 €
        waitFor("the restaurants delivering to 10178") { shown().takeIf { texts -> "Pizzeria Roma" in texts && texts.any { it.startsWith("3,90") } && "Curry Haus" !in texts } }
    }
}
