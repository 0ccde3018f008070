/*
 * Checks the side menu of the restaurant list. It covers the items and texts a guest sees, the
 * screens its rows open, the country's terms page, and the hidden debug settings that change the
 * web service. Views are read through the sidebar's binding. The activities the menu starts are
 * followed through Robolectric's shadows. Web pages are fetched directly by URL so that their text
 * can be checked.
 */
package com.telvinor.android.account

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ScrollView
import android.widget.LinearLayout
import com.telvinor.android.R
import com.telvinor.android.activity.LegalInfoActivity
import com.telvinor.android.activity.Splash
import com.telvinor.android.activity.content.inbox.InboxActivity
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl
import com.telvinor.android.activity.sidebar.DebugSettingsActivity
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.ui.widget.TakeawayEmptyStateView
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SideMenuJobsTest : AccountAppTest() {

    @Test
    fun theSideMenuOffersTheCountrysItemsAndOpensThem() {
        val list = launch()
        with(sidebar(list).binding) {
            assertEquals(text("takeaway", "sidebar", "greeting"), sidebarUserName.text.toString())
            assertTrue(sidebarSignInButton.isEnabled)
            assertEquals(View.GONE, sidebarLogoutGroup.visibility)
            assertEquals(View.VISIBLE, sidebarLoyaltyShop.visibility)
            // each row and button reads its text in the language files (English at the start)
            assertEquals(listOf("Order history", "Favourites", "Inbox", "Loyalty shop", "Country", "Language", "Information", "Sign in", "Create account"),
                listOf(sidebarOrderHistory, sidebarFavorites, sidebarInbox, sidebarLoyaltyShop, sidebarCountry, sidebarLanguage, sidebarInfo, sidebarSignInButton, sidebarCreateAccountButton).map { texts(it).first() })
            sidebarInfo.expand()
            assertEquals(listOf("Help", "Terms and conditions", "Privacy statement", "Imprint"),
                listOf(sidebarHelpCenter, sidebarTermsAndConditions, sidebarPrivacyPolicy, sidebarColophon).map { texts(it).first() })
            sidebarOrderHistory.performClick()
            assertEquals(OrderHistoryActivityImpl::class.java.name, shadowOf(list).nextStartedActivityForResult.intent.component!!.className)
            // the empty inbox says so, and offers no button
            sidebarInbox.performClick()
            val empty = next<InboxActivity>(list).findViewById<TakeawayEmptyStateView>(R.id.inboxEmptyState)
            assertEquals(listOf("No messages", null), waitFor("the empty inbox") { empty.takeIf { it.isShown } }.let { listOf(it.title, it.buttonText) })
        }
    }

    @Test
    fun legalInformationShowsTheCountrysTerms() {
        val list = launch()
        sidebar(list).binding.sidebarTermsAndConditions.performClick()
        val legal = next<LegalInfoActivity>(list)
        // The legal screen's web view is found by walking the window's views, and its last loaded
        // URL is read from its shadow; the lambda yields null until a web view exists and has
        // loaded something.
        val url = waitFor("the terms page") { all(legal.window.decorView) { it is WebView }.firstOrNull()?.let { shadowOf(it as WebView).lastLoadedUrl } }
        // The test fetches the page itself from that URL in order to read its text.
        val page = URL(url).readText()
        // The page text is the failure message, so a mismatch prints what was loaded.
        assertTrue(page, "Terms of use" in page && "Orders are contracts with the restaurant that prepares them." in page)
    }

    @Test
    fun debugSettingsSwitchTheWebService() {
        val list = launch()
        // The debug button stays hidden until the dev menu preference is set and the sidebar is
        // set up again.
        assertFalse(sidebar(list).binding.debugSettingsButton.isShown)
        Prefs.App.setDevMenuVisibile()
        sidebar(list).setup()
        sidebar(list).binding.debugSettingsButton.performClick()
        val debug = next<DebugSettingsActivity>(list)
        // The settings content is reached by position: a scroll view whose first child is the
        // column that holds the server buttons.
        val items = (debug.window.decorView.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0) as ScrollView
        // The server is picked by its button text, and the test waits until the column has been
        // filled with buttons.
        val server = waitFor("the servers") { (items.getChildAt(0) as LinearLayout).let { column -> (0 until column.childCount).map(column::getChildAt).filterIsInstance<Button>().firstOrNull { it.text == "Stand-in" } } }
        server.performClick()
        // Choosing a server rewrites the configuration's base URL and restarts the app from the
        // splash screen.
        assertTrue(debug.takeawayConfiguration.webServiceBaseUrl.startsWith("http://127.0.0.1:8090"))
        assertEquals(Splash::class.java.name, shadowOf(debug).nextStartedActivity.component!!.className)
    }
}
