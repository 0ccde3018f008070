/*
 * Drives the basket screen in the running app. It fills the basket through the menu's view model,
 * reaches the minimum order and goes to checkout, writes a note on a product, and switches from
 * pickup to delivery. The helpers add products the way the menu does and pick the basket's
 * for-result starts out of the shadow's queue. The tests then start those screens themselves with
 * the recorded intent and hand their results back to the basket. Texts are checked in English and,
 * after the side menu's language picker, in German.
 */
package com.telvinor.android.basket

import android.widget.Button
import android.widget.TextView
import com.telvinor.android.R
import com.telvinor.android.activity.ContactFormActivity
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.basket.BasketActivity
import com.telvinor.android.activity.basket.SwitchOrderModeActivity
import com.telvinor.android.activity.basket.note.NoteActivity
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.menu.MenuAppTest
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.ui.widget.TakeawayEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class BasketJobsTest : MenuAppTest() {

    /** Adds units of a product the way the menu's add buttons do, and opens the basket. */
    private fun basketWith(menu: MenuCardActivity, productName: String, sizeIndex: Int = 0, quantity: Int = 1): BasketActivity {
        val viewModel = menuViewModel(menu)
        // The product is found by name in the menu already loaded into the view model; first
        // throws if no group has that name.
        val group = viewModel.menuPageData.value!!.data!!.menu.productGroups.first { it.name == productName }
        // sizeIndex picks among the group's sizes in the map's value order, and all units are
        // added in one call.
        viewModel.addToBasket(CartProduct(group, group.productSizes.values.toList()[sizeIndex]), quantity)
        // The basket opens only once it holds exactly quantity units, so a basket that already had
        // items would never match this wait.
        waitOn(menu, "$productName in the basket") { viewModel.getBasket().takeIf { it.size() == quantity } }
        return openBasket(menu)
    }

    /** The request the basket made to open [screen] (the app's other starts are recorded too). */
    private fun requestFor(basket: BasketActivity, screen: Class<*>) = waitOn(basket, "${screen.simpleName} to open") {
        // Every started activity before the wanted one is consumed and dropped; the lambda returns
        // null to waitOn while none matches yet.
        generateSequence { shadowOf(basket).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == screen.name }
    }

    private fun orderButton(basket: BasketActivity) = basket.findViewById<Button>(R.id.basketOrderButton)

    @Test
    fun editTheBasketReachTheMinimumAndGoToCheckout() {
        val menu = openMenu("Pizzeria Roma", "Pizza Margherita")
        val basket = basketWith(menu, "Spaghetti Carbonara")
        // 9.20 is under the minimum order value of 12.00
        waitOn(basket, "the minimum order warning") { find(basket, "Add more items to reach the minimum order amount") }
        assertFalse(orderButton(basket).isEnabled)
        click(basket, "+")
        // 2 x 9.20 + 2.50 delivery
        waitOn(basket, "the order button with the total") { orderButton(basket).takeIf { it.isEnabled } }
        // The total is matched with either decimal separator, because the locale decides the
        // format.
        assertTrue(orderButton(basket).text.contains("20.90") || orderButton(basket).text.contains("20,90"))
        orderButton(basket).performClick()
        assertEquals(ContactFormActivity::class.java.name, shadowOf(basket).nextStartedActivity.component!!.className)
    }

    @Test
    fun addANoteToAProduct() {
        val menu = openMenu("Pizzeria Roma", "Pizza Margherita")
        val basket = basketWith(menu, "Spaghetti Carbonara")
        // a product without sizes is named once, in its row and on the note screen
        waitOn(basket, "the pasta's row") { find(basket, "Spaghetti Carbonara") }
        click(basket, "Add note")
        val request = requestFor(basket, NoteActivity::class.java)
        // The note screen is built from the very intent the basket asked for, so it receives the
        // product's extras.
        val note = start(Robolectric.buildActivity(NoteActivity::class.java, request.intent))
        assertEquals("Add a note for Spaghetti Carbonara", note.findViewById<TakeawayEditText>(R.id.noteInput).label)
        // Leading, trailing and repeated whitespace and the line break are expected to collapse to
        // single spaces in the saved remark.
        note.findViewById<TakeawayEditText>(R.id.noteInput).text = "  No  pepper,\nplease "
        click(note, "Save note")
        // The note's result code and intent are passed back to the basket as if the note screen
        // had returned them.
        shadowOf(basket).receiveResult(request.intent, shadowOf(note).resultCode, shadowOf(note).resultIntent)
        waitOn(basket, "the note on the product") { find(basket, "No pepper, please") }
        // The remark is checked in the view model's basket as well as on screen.
        assertEquals("No pepper, please", menuViewModel(menu).getBasket().products.single().remark)
        // and in German, as the side menu's language picker answers for it
        chooseLanguage(activity, Language.DE)
        val german = openBasket(menu)
        click(german, "Anmerkung bearbeiten")
        val edit = start(Robolectric.buildActivity(NoteActivity::class.java, requestFor(german, NoteActivity::class.java).intent))
        assertEquals("Anmerkung für Spaghetti Carbonara bearbeiten", edit.findViewById<TakeawayEditText>(R.id.noteInput).label)
    }

    @Test
    fun switchFromPickupToDeliveryWhenPricesChange() {
        // the user orders for pickup from the list's pickup tab
        val list = launch()
        chooseAddress("Invalidenstraße 117")
        restaurantRows()
        click(list, "Pickup")
        restaurantRows()
        click(list, "Pizzeria Roma")
        val menu = start(Robolectric.buildActivity(MenuCardActivity::class.java, waitFor("the menu to open") { shadowOf(list).nextStartedActivity }))
        waitOn(menu, "the menu of Pizzeria Roma") { find(menu, "Pizza Margherita") }
        // sizeIndex 1 picks the pizza's second size, whose pickup price of 9,40 the next wait
        // expects.
        val english = basketWith(menu, "Pizza Margherita", sizeIndex = 1)
        waitOn(english, "the pickup price") { texts(english.window.decorView).firstOrNull { it.contains("9,40") } }
        // the warning's button offers the switch, in the user's language: English, then German as the side menu's language picker answers for it
        waitOn(english, "the switch button in English") { find(english, "Switch to Delivery") }
        // The English basket is closed before the language changes, and a new basket is opened
        // afterwards.
        english.finish()
        chooseLanguage(list, Language.DE)
        val basket = openBasket(menu)
        click(basket, "Zu Lieferung wechseln")
        val request = requestFor(basket, SwitchOrderModeActivity::class.java)
        val warning = start(Robolectric.buildActivity(SwitchOrderModeActivity::class.java, request.intent))
        assertTrue(find(warning, "Pizza Margherita") != null)
        warning.findViewById<Button>(R.id.basketProductWarningConfirmButton).performClick()
        // RESULT_SWITCH_OK is the code the basket acts on, and this result carries no intent.
        assertEquals(SwitchOrderModeActivity.RESULT_SWITCH_OK, shadowOf(warning).resultCode)
        shadowOf(basket).receiveResult(request.intent, shadowOf(warning).resultCode, null)
        waitOn(basket, "the delivery order mode") { menuViewModel(menu).getOrderMode().takeIf { it == OrderMode.DELIVERY } }
        // the snackbar tells of the switch, not of a removed product
        val snackbar = waitOn(basket, "the snackbar") { basket.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        assertEquals("Zu Lieferung gewechselt", snackbar.text.toString())
        // The missing German undo label shows that the snackbar carries no undo action.
        assertNull(find(basket, "Rückgängig"))
    }
}
