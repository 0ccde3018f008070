/*
 * Exercises the loyalty screens reached from the side menu. These are the points shop, the stamp
 * cards web view and the allowance overview's budget list. The points shop refuses a guest and
 * opens an external shop address for a signed-in user. A menu link in the stamp cards web view
 * opens that restaurant's menu. Each test launches the list, signs in or picks an address where
 * the screen needs it, and then starts the screen directly through Robolectric.
 */
package com.telvinor.android.account

import android.widget.TextView
import com.telvinor.android.R
import com.telvinor.android.activity.sidebar.StampCardsUrlFormatter
import java.net.URL
import com.telvinor.android.activity.LoyaltyPointsActivity
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity
import com.telvinor.android.activity.content.stampcards.StampCardsOverviewActivity
import com.telvinor.android.activity.content.stampcards.StampCardsOverviewActivity.Companion.StampCardsIntentData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LoyaltyJobsTest : AccountAppTest() {

    @Test
    fun loyaltyPointsShowInTheSideMenuAndOpenTheShopSignedIn() {
        val list = launch()
        val guest = start(Robolectric.buildActivity(LoyaltyPointsActivity::class.java))
        // As a guest, the activity finishes by itself and leaves only the generic error toast
        // behind.
        waitFor("the guest refused") { guest.takeIf { it.isFinishing } }
        assertEquals(text("takeaway", "general", "error_message"), ShadowToast.getTextOfLatestToast())

        logIn(list)
        val balance = sidebar(list).binding.sidebarLoyaltyShop.accessoryView as TextView
        // The balance arrives after the sign-in, so the test waits until the accessory text begins
        // with the expected points.
        waitFor("the points balance") { balance.text.toString().takeIf { it.startsWith("120 ") } }
        val shop = start(Robolectric.buildActivity(LoyaltyPointsActivity::class.java))
        answer(shop)
        // Once signed in, the shop opens as a view of a URL that carries the user's id as a query
        // parameter.
        assertTrue(shadowOf(shop).nextStartedActivity.dataString!!.endsWith("/loyalty?user=U1"))
    }

    @Test
    fun aStampCardLinkOpensThatRestaurantsMenu() {
        val list = launch()
        chooseAddress("Invalidenstraße 117")
        restaurantRows()
        val url = StampCardsUrlFormatter.formatStampCardsUrl("DE", "en", list.getString(R.string.loyalty_shop_scheme))!!
        // The first href on the stamp cards page is the link to follow; the pattern stops at the
        // closing quote, so group 1 holds the URL alone.
        val link = Regex("href=\"([^\"]+)\"").find(URL(url).readText())!!.groupValues[1]
        sidebar(list).getStampCardsOverviewLauncher().launch(StampCardsIntentData(url, null))
        val cards = nextForResult<StampCardsOverviewActivity>(list)
        // Returning true from shouldOverrideUrlLoading means the web view leaves this link to the
        // activity instead of loading it.
        assertTrue(cards.binding.webView.webViewClient.shouldOverrideUrlLoading(cards.binding.webView, link))
        answer(cards, list)
        val menu = shadowOf(list).nextStartedActivity
        assertEquals(MenuCardActivity::class.java.name, menu.component!!.className)
        // The restaurant id is looked for in any extra, so the assertion does not depend on the
        // key's name.
        assertTrue(menu.extras!!.keySet().any { menu.extras!!.get(it) == "R1" })
    }

    @Test
    fun allowanceOverviewShowsTheEmployerBudgets() {
        val list = launch()
        logIn(list)
        // nothing in the app opens the overview (the side menu's allowance item opens the wallet portal)
        val overview = start(Robolectric.buildActivity(AllowanceOverviewActivity::class.java))
        val budgets = overview.binding.allowanceOverviewLayout.allowanceOverviewBudgetRCV
        val row = waitFor("the budget's row") { budgets.getChildAt(0)?.takeIf { it.isShown } }
        assertEquals(1, budgets.childCount)
        // Non-breaking spaces from the currency formatting are turned into plain spaces before the
        // texts are compared.
        assertEquals(listOf(text("takeaway", "takeaway_pay_overview", "today_balance"), text("takeaway", "takeaway_pay_overview", "balance_left"), "20,00 €",
            text("takeaway", "takeaway_pay_overview", "limit") + "50,00 €"), texts(row).map { it.replace('\u00a0', ' ') })
    }
}
