package com.telvinor.android.orderdetails

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.telvinor.android.R
import com.telvinor.android.account.AccountAppTest
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.basket.BasketActivity
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl
import com.telvinor.android.checkout.CheckoutJobsTest
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.domain.user.User
import com.telvinor.android.menu.MenuViewModel
import com.telvinor.android.repositories.user.UserRepositoryImpl
import kotlinx.coroutines.Dispatchers
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

class OrderDetailsJobsTest : AccountAppTest() {

    /** Anna's order history, from the side menu. */
    private fun history(): OrderHistoryActivityImpl {
        val list = launch()
        logIn(list)
        chooseAddress("Invalidenstraße 117")
        sidebar(list).binding.sidebarOrderHistory.performClick()
        return nextForResult(list)
    }

    /** Opens the first order of the history, as its row is tapped. */
    private fun openFirstOrder(history: OrderHistoryActivityImpl): ActivityController<RevampedOrderDetailsActivityImpl> {
        val row = waitFor("Anna's order in the history") {
            all(history.window.decorView) { it is RecyclerView }.firstOrNull()?.let { (it as RecyclerView).getChildAt(0) as TextView? }
        }
        assertTrue(row.text.toString(), row.text.startsWith("Pizzeria Roma\n10 Jun 2024, 19:02") && row.text.contains("13,70"))
        row.performClick()
        val controller = Robolectric.buildActivity(RevampedOrderDetailsActivityImpl::class.java, waitFor("the order's details") {
            generateSequence { shadowOf(history).nextStartedActivity }.firstOrNull { it.component?.className == RevampedOrderDetailsActivityImpl::class.java.name }
        })
        start(controller)
        return controller
    }

    private fun screen(activity: Activity) = texts(activity.window.decorView)



    /** The app keeps its user in memory for the process, which the tests of this class share: each starts signed out, as a new app. */
    @Before
    fun startSignedOut() = UserRepositoryImpl(object : CoroutineContextProvider() {
        override val io = Dispatchers.Unconfined
    }).update(User())

    @Test
    fun openAnOrderOfTheHistoryWithItsReceiptAndTipTheDriver() {
        val controller = openFirstOrder(history())
        val details = controller.get()
        val receipt = waitOn(details, "the receipt") { screen(details).firstOrNull { it.contains("Pizza Margherita (26 cm)") } }
        assertTrue(receipt, receipt.contains("Lemonade 0.33 l") && receipt.contains("13,70"))
        // the order's number
        assertTrue(screen(details).toString(), screen(details).any { it.contains("Order number RMX1A2") })
        // the full receipt: each product with its choice, the costs and the total
        all(details.window.decorView) { it is TextView && it.text == "View receipt" }.first().performClick()
        val sheet = waitFor("the receipt sheet") {
            ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) }.firstOrNull { it.contains("Pizzeria Roma") }
        }
        assertTrue(sheet.toString(), sheet.any { it.startsWith("1x Pizza Margherita (26 cm)\nExtra mozzarella") && it.contains("8,70") })
        assertTrue(sheet.toString(), sheet.any { it.startsWith("Subtotal") && it.contains("11,20") } && sheet.any { it.startsWith("Delivery costs") && it.contains("2,50") })
        assertTrue(sheet.toString(), sheet.any { it.startsWith("13,70") })
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // Pizzeria Roma takes tips: the tip options are percentages of the order
        waitFor("the tip options") { screen(details).takeIf { it.containsAll(listOf("5%", "10%", "15%")) } }
        // the tip is paid by card (Google Pay, which the country offers first, is not on this device)
        waitOn(details, "the card to pay the tip with") { details.findViewById<TextView>(R.id.paymentSpinner).takeIf { it.text == "Credit card" } }
        all(details.window.decorView) { it is TextView && it.text.toString() == "10%" }.first().performClick()
        // the pay button names the tip once it is chosen
        waitOn(details, "the tip on the pay button") { details.findViewById<TextView>(R.id.payTipButton).takeIf { it.text.isNotEmpty() } }
        details.findViewById<TextView>(R.id.payTipButton).performClick()
        // the tip is paid on the payment page the stand-in gives, opened in a browser, which returns to the app
        val chooser = waitFor("the payment page") { generateSequence { shadowOf(details).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER } }
        val page = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data.toString()
        assertTrue(page, page.startsWith("http://127.0.0.1:8090/pay/"))
        waitFor("the processing state") { screen(details).takeIf { "Processing payment" in it } }
        controller.pause().newIntent(CheckoutJobsTest.returnToTheApp(page, RevampedOrderDetailsActivityImpl::class.java)).resume()
        waitFor("the tip's confirmation") { screen(details).takeIf { "Thank you!" in it } }
        assertEquals("1.37", JsonParser.parseString(backend.order("O1")!!).asJsonObject["tip"].asString)
    }

    @Test
    fun orderAgainFromTheHistory() {
        val details = openFirstOrder(history()).get()
        click(details, "Order again")
        val menu = next<MenuCardActivity>(details)
        // the menu puts the order's products in the basket again and opens it
        waitOn(menu, "the order's products added") { ViewModelProvider(menu, menu.factory)[MenuViewModel::class.java].getBasket().takeIf { it.size() == 2 } }
        val opened = generateSequence { shadowOf(menu).nextStartedActivity }.filter { it.component?.className == BasketActivity::class.java.name }.last()
        val basket = start(Robolectric.buildActivity(BasketActivity::class.java, opened))
        waitOn(basket, "the order's products in the basket") {
            screen(basket).takeIf { texts -> texts.any { it.startsWith("Pizza Margherita") } && texts.any { it.startsWith("Lemonade 0.33 l") } }
        }
    }

    private fun <T : Any> waitOn(activity: Activity, what: String, value: () -> T?): T = try {
        waitFor(what, value = value)
    } catch (e: AssertionError) {
        throw AssertionError("timed out waiting for $what; ${activity.javaClass.simpleName} shows ${screen(activity)}")
    }

    private fun click(activity: Activity, text: String) {
        var view = waitOn(activity, "'$text'") { all(activity.window.decorView) { it is TextView && it.text.toString() == text }.firstOrNull() }
        while (!view.isClickable) view = view.parent as android.view.View
        view.performClick()
    }
}
