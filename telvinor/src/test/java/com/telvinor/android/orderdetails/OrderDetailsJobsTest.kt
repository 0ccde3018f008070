package com.telvinor.android.orderdetails

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.telvinor.android.R
import com.telvinor.android.account.AccountAppTest
import com.telvinor.android.activity.ContactFormActivity
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.basket.BasketActivity
import com.telvinor.android.activity.orderdetails.TipDriverFragmentImpl
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl
import com.telvinor.android.checkout.CheckoutJobsTest
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.user.User
import com.telvinor.android.menu.MenuViewModel
import com.telvinor.android.repositories.user.UserRepositoryImpl
import java.net.URL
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

    /** Waits until the tip card on [details] shows [texts]: its explanation, amount line and pay button. */
    private fun tipCard(details: Activity, vararg texts: String) = waitOn(details, "the tip card's texts ${texts.toList()}") {
        listOf(R.id.tipExplanation, R.id.tipAmountExplanation, R.id.payTipButton).map { details.findViewById<TextView>(it).text.toString() }.takeIf { it == texts.toList() }
    }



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
        // before a percentage is chosen the tip card tells who gets the tip, the tip the courier receives and what the button pays; in German on the order opened again
        tipCard(details, "Your whole tip goes directly to your courier.", "Your courier receives the full 0,00\u00A0€.", "Pay 0,00\u00A0€")
        chooseLanguage(activity, Language.DE)
        tipCard(start(Robolectric.buildActivity(RevampedOrderDetailsActivityImpl::class.java, details.intent)), "Dein ganzes Trinkgeld geht direkt an deinen Kurier.", "Dein Kurier erhält die vollen 0,00\u00A0€.", "0,00\u00A0€ bezahlen")
        chooseLanguage(activity, Language.EN)
        tipTheDriver(controller, "1,37")
        assertEquals("1.37", JsonParser.parseString(backend.order("O1")!!).asJsonObject["tip"].asString)
    }

    /** Gives 10 % of the order, [tip], on [controller]'s details to the courier, by card on the payment page, which returns to the app. */
    private fun tipTheDriver(controller: ActivityController<RevampedOrderDetailsActivityImpl>, tip: String) {
        val details = controller.get()
        // Pizzeria Roma takes tips: the tip options are percentages of the order
        waitOn(details, "the tip options") { screen(details).takeIf { it.containsAll(listOf("5%", "10%", "15%")) } }
        // the tip is paid by card (Google Pay, which the country offers first, is not on this device)
        waitOn(details, "the card to pay the tip with") { details.findViewById<TextView>(R.id.paymentSpinner).takeIf { it.text == "Credit card" } }
        all(details.window.decorView) { it is TextView && it.text.toString() == "10%" }.first().performClick()
        // the pay button names the tip once it is chosen
        waitOn(details, "the tip on the pay button") { details.findViewById<TextView>(R.id.payTipButton).takeIf { it.text.contains(tip) } }
        details.findViewById<TextView>(R.id.payTipButton).performClick()
        // the tip is paid on the payment page the stand-in gives, opened in a browser, which returns to the app
        val chooser = waitFor("the payment page") { generateSequence { shadowOf(details).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER } }
        val page = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data.toString()
        assertTrue(page, page.startsWith("http://127.0.0.1:8090/pay/"))
        waitOn(details, "the processing state") { screen(details).takeIf { "Processing payment" in it } }
        controller.pause().newIntent(CheckoutJobsTest.returnToTheApp(page, RevampedOrderDetailsActivityImpl::class.java)).resume()
        waitOn(details, "the tip's confirmation") { screen(details).takeIf { texts -> "Thank you!" in texts && texts.any { it.contains("Your tip of $tip") } } }
    }

    @Test
    fun aTipCardOfferedAgainAfterACancelledPaymentStaysAfterTheAppResumes() {
        val controller = openFirstOrder(history())
        val details = controller.get()
        val options = listOf("5%", "10%", "15%")
        waitOn(details, "the tip options") { screen(details).takeIf { it.containsAll(options) } }
        waitOn(details, "the card to pay the tip with") { details.findViewById<TextView>(R.id.paymentSpinner).takeIf { it.text == "Credit card" } }
        all(details.window.decorView) { it is TextView && it.text.toString() == "10%" }.first().performClick()
        waitOn(details, "the tip on the pay button") { details.findViewById<TextView>(R.id.payTipButton).takeIf { it.text.contains("1,37") } }
        details.findViewById<TextView>(R.id.payTipButton).performClick()
        waitFor("the payment page") { generateSequence { shadowOf(details).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER } }
        waitOn(details, "the processing state") { screen(details).takeIf { "Processing payment" in it } }
        // the user comes back from the payment page without paying: the tip is cancelled, and tried again
        controller.pause().resume()
        click(details, TextProviderImpl.get("order_details", "tipping", "try_again"))
        waitOn(details, "the tip options again") { screen(details).takeIf { it.containsAll(options) } }
        // leaving the app and coming back keeps the new tip card
        controller.pause().resume()
        waitOn(details, "the tip options after the app resumes") { screen(details).takeIf { it.containsAll(options) } }
    }

    @Test
    fun anOrderTurnedWithTheScreenKeepsOneTipCard() {
        val controller = openFirstOrder(history())
        waitOn(controller.get(), "the tip options") { screen(controller.get()).takeIf { it.contains("10%") } }
        controller.recreate()
        val details = controller.get()
        // the turned screen shows the tip card again, and holds no tip card of the screen before it
        waitOn(details, "one tip card, shown") {
            details.supportFragmentManager.fragments.filterIsInstance<TipDriverFragmentImpl>().singleOrNull()?.view?.takeIf { it.isShown }
        }
    }

    @Test
    fun orderAgainFromTheHistoryForLaterAndTipOnTheConfirmation() {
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
        // two of the pizza reach the minimum order; ordered for a later time
        click(basket, "+")
        waitOn(basket, "the order button") { basket.findViewById<View>(R.id.basketOrderButton).takeIf { it.isEnabled } }.performClick()
        val checkout = next<ContactFormActivity>(basket)
        // the checkout has loaded: the order button shows the total, the time card the time first offered
        waitOn(checkout, "the order button") { CheckoutJobsTest.orderButton(checkout)?.takeIf { it.text.contains("22,40") } }
        waitOn(checkout, "the time of the order") { checkout.findViewById<View>(R.id.checkoutTimePickerCard)?.takeIf { it.isShown && "As soon as possible" in texts(it) } }.performClick()
        val times = waitFor("the times to order for") { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing } as AlertDialog? }
        // the last time offered: the app offers the times left today, fewer late in the evening
        val last = times.listView.adapter.count - 1
        val later = times.listView.adapter.getItem(last).toString()
        times.listView.performItemClick(null, last, 0)
        times.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitOn(checkout, "the time $later") { all(checkout.window.decorView) { it is TextView && it.text == later }.firstOrNull() }
        waitOn(checkout, "the order button") { CheckoutJobsTest.orderButton(checkout)?.takeIf { it.isEnabled && it.text.contains("22,40") } }.performClick()
        val controller = Robolectric.buildActivity(RevampedOrderDetailsActivityImpl::class.java, waitOn(checkout, "the order's confirmation") {
            generateSequence { shadowOf(checkout).nextStartedActivity }.firstOrNull { it.component?.className == RevampedOrderDetailsActivityImpl::class.java.name }
        })
        val confirmation = start(controller)
        // the confirmation's receipt prices the pizza with its extra mozzarella, as the history does
        val receipt = waitOn(confirmation, "the receipt") { screen(confirmation).firstOrNull { it.contains("Pizza Margherita") } }
        assertTrue(receipt, receipt.contains("2x Pizza Margherita  17,40") && receipt.contains("22,40"))
        // the tracker expects the order at the time it was ordered for
        val tracker = waitFor("the tracker") { all(confirmation.window.decorView) { it is WebView }.firstOrNull()?.let { shadowOf(it as WebView).lastLoadedUrl } }
        assertTrue(URL(tracker).readText(), URL(tracker).readText().contains("Expected at $later"))
        // a tip given here reaches the order: 10 % of the pizzas with their choices, the drink and the delivery
        tipTheDriver(controller, "2,24")
        val number = confirmation.intent.getStringExtra("order_id")!!
        assertEquals("2.24", JsonParser.parseString(backend.order(number)!!).asJsonObject["tip"].asString)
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
