package com.telvinor.android

import android.view.View
import android.widget.ListView
import com.telvinor.android.ui.activity.ListPickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Jobs 3 and 4: the language and the country chosen from the side menu of the first screen. */
class TelvinorStartChoicesTest : AppTest() {
    @Test
    fun aLanguageChosenInTheSideMenuGivesTheStandInsTextsInIt() {
        launch()
        pickInSideMenu(R.id.sidebarLanguage, "Deutsch")
        chooseAddress("Invalidenstraße 117")
        restaurantRows()
        assertTrue(texts(activity.findViewById(R.id.sidebarLanguage)).contains("Deutsch"))
        waitFor("cuisines in German") { texts(activity.window.decorView).takeIf { "Italienisch" in it } }
    }

    @Test
    fun aCountryChosenInTheSideMenuListsItsRestaurants() {
        launch()
        pickInSideMenu(R.id.sidebarCountry, "Netherlands")
        chooseAddress("Dam 1")
        assertEquals(setOf("Sushi Kaito"), restaurantNames())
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
