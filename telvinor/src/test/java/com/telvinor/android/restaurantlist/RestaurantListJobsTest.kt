/*
 * Runs end-to-end journeys through the restaurant list activity with helpers inherited from
 * AppTest. One journey browses with the order-mode tabs, a minimum-order filter, a cuisine and a
 * language change. Another searches for a dish and opens a restaurant's menu, and the last follows
 * an inbox message from the unread badges to deletion. Each step acts on views and then polls with
 * waitFor until the window texts show the expected state. The assertions rely on the served test
 * data: Pizzeria Roma, Curry Haus, the dish "margherita" and the id "R1".
 */
package com.telvinor.android.restaurantlist

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.telvinor.android.AppTest
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.inbox.InboxActivity
import com.telvinor.android.activity.content.inbox.InboxMessageListFragment
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import java.util.Calendar
import com.telvinor.android.R
import com.telvinor.android.search.fragment.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class RestaurantListJobsTest : AppTest() {

    /**
     * Collects the texts of all open windows, so sheets and dialogs count too.
     */
    private fun shown() = windows().flatMap(::texts)

    private fun searchInput(root: View): EditText = root.findViewById(R.id.searchInput)

    /**
     * "Pizzeria Roma" showing up is taken as the sign that the list for the address has loaded.
     */
    private fun chooseAddressAndWait(address: String) {
        chooseAddress(address)
        waitFor("the restaurants near $address") { shown().takeIf { "Pizzeria Roma" in it } }
    }

    /** Opens the filter page, chooses the minimum order whose label starts with [amount] and confirms it. */
    private fun filterByMinimumOrder(amount: String) {
        // The first child of the bottom bar is clicked to open the filter page, so this relies on
        // the bar's child order.
        activity.findViewById<ViewGroup>(R.id.bottomBar).getChildAt(0).performClick()
        // Matches on the label's start, so an amount like "12,00" matches its formatted price
        // label and "Show all" matches the reset option.
        waitFor("the minimum order $amount") { all(activity.window.decorView) { it is RadioButton && it.text.startsWith(amount) }.firstOrNull() }.performClick()
        // The filter takes effect only once confirmed.
        activity.findViewById<View>(R.id.filterConfirmButton).performClick()
    }

    /** The unread counts of the list's inbox badge and of the side menu's inbox row; null where hidden. */
    private fun unreadCounts() = listOf(activity.findViewById<TextView>(R.id.unreadMessageCount), activity.findViewById<View>(R.id.sidebarInbox).findViewById<TextView>(R.id.accessory))
        .map { badge -> badge.text.toString().takeIf { badge.visibility == View.VISIBLE } }

    @Test
    fun browsingShowsPickupDistancesFiltersByMinimumOrderAndNarrowsTheListToACuisine() {
        launch()
        chooseAddressAndWait("Invalidenstraße 117")
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // Tab 1 is pickup: the list must show distances ending in " km" and must leave out Curry
        // Haus.
        tabs.getTabAt(1)!!.view.performClick()
        waitFor("the pickup restaurants with their distance") { shown().takeIf { texts -> texts.any { it.endsWith(" km") } && "Curry Haus" !in texts } }

        tabs.getTabAt(0)!!.view.performClick()
        // the country's minimum orders are offered: up to 12,00 € leaves Pizzeria Roma (12,00 €) and not Curry Haus (15,00 €)
        filterByMinimumOrder("12,00")
        waitFor("only the restaurants taking orders of 12,00 €") { shown().takeIf { "Pizzeria Roma" in it && "Curry Haus" !in it } }
        // Resets the minimum-order filter so both restaurants are back before the cuisine is
        // chosen.
        filterByMinimumOrder("Show all")
        // Finds the "Indian" label; it is held in a var so the loop below can walk up from it.
        var cuisine: View = waitFor("the cuisines of the delivery list") { all(activity.window.decorView) { it is TextView && it.text == "Indian" }.firstOrNull() }
        // The label itself need not take clicks, so the loop climbs the parents until it reaches a
        // clickable view.
        while (!cuisine.isClickable) cuisine = cuisine.parent as View
        cuisine.performClick()
        waitFor("only the Indian restaurant") { shown().takeIf { "Curry Haus" in it && "Pizzeria Roma" !in it } }
        // in German the tabs keep the language's texts once tapped
        chooseLanguage(activity, Language.DE)
        // The taps end on tab 2, and the next wait checks that it became selected.
        listOf(1, 2).forEach { tabs.getTabAt(it)!!.view.performClick() }
        waitFor("the dine-in tab") { tabs.takeIf { it.selectedTabPosition == 2 } }
        // Each tab shows its text through a custom TextView, which is read here.
        assertEquals(listOf("Lieferung", "Abholung", "Vor Ort"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as TextView).text.toString() })
    }

    @Test
    fun searchFindsTheRestaurantsAndDishesOfTheChosenAddressAndOpensTheMenu() {
        launch()
        chooseAddressAndWait("Invalidenstraße 117")
        // The last child of the bottom bar opens the search.
        activity.findViewById<ViewGroup>(R.id.bottomBar).let { bar -> (0 until bar.childCount).map(bar::getChildAt).last() }.performClick()
        // Found by its tag in the content fragment's child fragment manager; the cast fails if no
        // fragment has that tag.
        val search = activity.content.childFragmentManager.findFragmentByTag("SearchFragment") as SearchFragment
        // takeIf turns false into null, so waitFor keeps polling until the fragment is visible.
        waitFor("the search to open") { search.isVisible.takeIf { it } }
        searchInput(search.requireView()).setText("margherita")
        // Typing the query is enough to start the search; the restaurant tab is expected to list
        // Pizzeria Roma.
        waitFor("the restaurants with the dish") { texts(search.requireView()).takeIf { "Pizzeria Roma" in it } }

        ((search.requireView() as ViewGroup).getChildAt(1) as TabLayout).getTabAt(1)!!.select()
        // Tab 1 of the search's TabLayout lists the dishes.
        waitFor("the dishes") { texts(search.requireView()).takeIf { "Pizza Margherita" in it } }

        ((search.requireView() as ViewGroup).getChildAt(1) as TabLayout).getTabAt(0)!!.select()
        // The search view's child 1 is its TabLayout and child 2 holds the results, so these
        // lookups depend on that layout order.
        val results = (search.requireView() as ViewGroup).getChildAt(2) as ViewGroup
        waitFor("the restaurant row") { results.getChildAt(0) }.performClick()
        // Clicking the row is expected to start the menu with the restaurant_id "R1".
        assertEquals("R1", shadowOf(activity).nextStartedActivity.getStringExtra("restaurant_id"))
    }

    @Test
    fun theInboxShowsAReceivedMessageCountsItReadOnceOpenedAndDeletesIt() {
        // The message is saved before launch so that the first load already counts it as unread.
        TakeawayInboxDataSource(RuntimeEnvironment.getApplication() as TakeawayApplication)
            .save(TakeawayMessage("m1", "Free delivery today", "Every restaurant delivers for free.", Calendar.getInstance()))
        launch()
        // Both badges must show "1": the list's badge and the side menu's inbox row.
        waitFor("the unread message on the list's badge and in the side menu") { unreadCounts().takeIf { it == listOf("1", "1") } }
        activity.findViewById<View>(R.id.sidebarInbox).performClick()
        // Builds InboxActivity from the intent that the side-menu click started.
        val inbox = start(Robolectric.buildActivity(InboxActivity::class.java, shadowOf(activity).nextStartedActivity))
        waitFor("the message in the list") { texts(inbox.window.decorView).takeIf { "Free delivery today" in it } }
        // While a message is unread, the title carries the count.
        assertEquals("Inbox (1)", inbox.title.toString())

        val list = inbox.supportFragmentManager.findFragmentByTag(InboxMessageListFragment.TAG) as InboxMessageListFragment
        // Asks the activity's ViewModel store, through the fragment's factory, for InboxViewModel
        // and takes its only message.
        val message = ViewModelProvider(inbox, list.viewModelFactory)[InboxViewModel::class.java].messages.value!!.single()
        inbox.showMessageDetail(message)
        waitFor("the message's text") { texts(inbox.window.decorView).takeIf { "Every restaurant delivers for free." in it } }
        // Opening the detail marks the message read, so the count leaves the title.
        waitFor("the message to count as read") { inbox.title.toString().takeIf { it == "Inbox" } }
        returnTo(activity)
        // Back on the list, both badges are hidden, which unreadCounts reports as null.
        waitFor("no unread count on the list") { unreadCounts().takeIf { it == listOf(null, null) } }

        // Back from the detail to the message list, where the deletion is made.
        inbox.onBackPressedDispatcher.onBackPressed()
        waitFor("the list again") { texts(inbox.window.decorView).takeIf { "Free delivery today" in it } }
        // Deletes through the fragment's callback; the inbox then shows "No messages".
        list.onItemDeleted(message)
        waitFor("the empty inbox") { texts(inbox.window.decorView).takeIf { "No messages" in it } }
    }
}
