/*
 * Drives the restaurant list screen end to end with helpers inherited from AccountAppTest. Every
 * waitFor block returns null until its condition holds, and the value it finds is used by the next
 * step. One test follows the promotion banner to its details and from there to the filter sheet.
 * The other chooses an address, logs in and opens the stamp cards page from the side menu.
 */
package com.telvinor.android.restaurantlist

import android.view.View
import android.widget.TextView
import com.telvinor.android.R
import com.telvinor.android.account.AccountAppTest
import com.telvinor.android.activity.content.RestaurantListContent
import com.telvinor.android.activity.content.stampcards.StampCardsOverviewActivity
import org.junit.Test

/** The jobs the remote features' datafile switches on: the list's promotion and the side menu's stamp cards. */
class RemoteFeatureJobsTest : AccountAppTest() {

    /**
     * Collects the texts of every open window, so dialogs and sheets above the list are searched
     * as well.
     */
    private fun shown() = windows().flatMap(::texts)

    /**
     * Returns null when no TextView has exactly this text, which keeps waitFor polling.
     */
    private fun textView(root: View, text: String) = all(root) { it is TextView && it.text.toString() == text }.firstOrNull()

    @Test
    fun thePromotionBannerOpensItsDetailsWhoseActionOpensTheFilter() {
        val list = launch()
        waitFor("the promotion banner") { textView(list.window.decorView, "Free delivery this week") }
        // The click goes to the root view of the banner fragment, found by its tag, and not to the
        // text view found above.
        list.content.childFragmentManager.findFragmentByTag(RestaurantListContent.PROMOTION_BANNER_FRAGMENT_TAG)!!.requireView().performClick()
        waitFor("the promotion's details") { shown().takeIf { "Order by Sunday from restaurants marked free." in it } }
        waitFor("its action") { windows().firstNotNullOfOrNull { textView(it, "Show the restaurants") } }.performClick()
        waitFor("the filter sheet") { list.findViewById<View>(R.id.sheetScrim).takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun aSignedInUserFindsTheStampCardsInTheSideMenu() {
        val list = launch()
        chooseAddress("Invalidenstraße 117")
        logIn(list)
        returnTo(list)
        waitFor("the stamp cards item") { sidebar(list).binding.sidebarStampCardsOverview.takeIf { it.visibility == View.VISIBLE } }.performClick()
        val cards = nextForResult<StampCardsOverviewActivity>(list)
        // The page counts as open once the web view's URL points at the local test host.
        waitFor("the stamp cards page") { cards.binding.webView.url?.takeIf { it.startsWith("http://127.0.0.1:8090") } }
    }
}
