package com.telvinor.android

import android.view.View
import android.widget.ListView
import com.telvinor.android.ui.activity.ListPickerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Jobs 3 and 4: the language and the country chosen from the side menu of the first screen. */
class TelvinorStartChoicesTest : AppTest() {
    @Test
    fun aLanguageChosenInTheSideMenuGivesTheAppsTextsAndTheListInIt() {
        launch()
        chooseAddress("Invalidenstraße 117")
        restaurantRows()
        pickInSideMenu(R.id.sidebarLanguage, "Deutsch")
        showsLanguage("Deutsch", "Hallo!", listOf("Bestellverlauf", "Favoriten", "Land", "Anmelden"), listOf("Bestelle bei 2 Restaurants", "Geschlossen für Lieferung"), "Italienisch", "Italian", listOf("Lieferung", "Abholung", "Karte", "Suche"))
        pickInSideMenu(R.id.sidebarLanguage, "English")
        showsLanguage("English", "Hello!", listOf("Order history", "Favourites", "Country", "Sign in"), listOf("Order from 2 restaurants", "Closed for delivery"), "Italian", "Italienisch", listOf("Delivery", "Pickup", "Map", "Search"))
    }

    @Test
    fun aCountryChosenInTheSideMenuListsItsRestaurants() {
        launch()
        pickInSideMenu(R.id.sidebarCountry, "Netherlands")
        chooseAddress("Dam 1")
        assertEquals(setOf("Sushi Kaito"), restaurantNames())
    }

    /**
     * Waits until the side menu names [language], greets with [greeting] and shows the rows and buttons [sideMenu], the list's first section title is one of
     * [listTitles] (open, or closed at this time of day), its cuisines read [cuisine] and no longer [otherCuisine], and the order-mode tabs
     * and the bottom bar read [tabsAndBar].
     */
    private fun showsLanguage(language: String, greeting: String, sideMenu: List<String>, listTitles: List<String>, cuisine: String, otherCuisine: String, tabsAndBar: List<String>) {
        waitFor("the screen in $language") {
            texts(activity.window.decorView).takeIf { shown ->
                language in texts(activity.findViewById(R.id.sidebarLanguage)) && greeting in texts(activity.findViewById(R.id.sidebarUserName)) &&
                    texts(activity.findViewById(R.id.scrollableSidebarContent)).containsAll(sideMenu) &&
                    listTitles.any { it in shown } && cuisine in shown && otherCuisine !in shown && tabsAndBar.all { it in shown }
            }
        }
    }

    /** Taps a row of the side menu, then the item of the picker it opens; the picker's result goes back to the list. */
    private fun pickInSideMenu(row: Int, item: String) {
        activity.findViewById<View>(row).performClick()
        val opened = shadowOf(activity).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val picker = start(Robolectric.buildActivity(Class.forName(opened.intent.component!!.className) as Class<ListPickerActivity>, opened.intent))
        val list = all(picker.window.decorView) { it is ListView }.first() as ListView
        list.performItemClick(null, (0 until list.count).first { list.adapter.getItem(it).toString() == item }, 0)
        shadowOf(activity).receiveResult(opened.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }
}
