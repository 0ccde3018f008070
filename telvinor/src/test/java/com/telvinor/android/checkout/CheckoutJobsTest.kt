package com.telvinor.android.checkout

import android.view.View
import android.widget.TextView
import android.widget.RadioButton
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telvinor.android.R
import com.telvinor.android.activity.ContactFormActivity
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.menu.MenuAppTest
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.ui.widget.TakeawayEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class CheckoutJobsTest : MenuAppTest() {

    /** Puts two Spaghetti Carbonara (18.40) in Pizzeria Roma's basket the way the menu does, and opens the checkout. */
    private fun checkout(): ContactFormActivity {
        val menu = openMenu("Pizzeria Roma", "Pizza Margherita")
        val viewModel = menuViewModel(menu)
        val group = viewModel.menuPageData.value!!.data!!.menu.productGroups.first { it.name == "Spaghetti Carbonara" }
        viewModel.addToBasket(CartProduct(group, group.productSizes.values.first()), 2)
        waitOn(menu, "the products in the basket") { viewModel.getBasket().takeIf { it.size() == 2 } }
        val checkout = start(Robolectric.buildActivity(ContactFormActivity::class.java, ContactFormActivity.starterIntent(menu, "R1", false)))
        waitOn(checkout, "the order button") { orderButton(checkout).takeIf { it.text.contains("20,90") } }
        // the chosen address reaches the form later; what a test types must come after it
        waitOn(checkout, "the chosen address in the form") { checkout.findViewById<TakeawayEditText>(R.id.deliveryAddressStreetAndHouseNumber).text.takeIf { it.isNotEmpty() } }
        return checkout
    }

    private fun orderButton(checkout: ContactFormActivity) = (checkout.findViewById<View>(R.id.checkoutButtonContainer) as android.view.ViewGroup).getChildAt(0) as TextView

    private fun type(checkout: ContactFormActivity, id: Int, text: String) = checkout.findViewById<TakeawayEditText>(id).setText(text)

    private fun fillIn(checkout: ContactFormActivity, email: String = "jan@example.com") {
        type(checkout, R.id.personalDetailsName, "Jan Berg")
        type(checkout, R.id.personalDetailsEmail, email)
        type(checkout, R.id.personalDetailsPhone, "+49 151 2000009")
    }

    /** Taps the order button and returns the screen the checkout opens next (other than permission prompts), or null. */
    private fun placeOrder(checkout: ContactFormActivity): android.content.Intent? {
        idle(1500)
        orderButton(checkout).performClick()
        return runCatching {
            waitFor("the next screen", 8000) {
                generateSequence { shadowOf(checkout).nextStartedActivity }.firstOrNull { it.component != null }
            }
        }.getOrNull()
    }

    /** Lets the app's typing delays and background work run for [ms]. */
    private fun idle(ms: Long) {
        runCatching { waitFor("nothing", ms) { null as Any? } }
    }

    private fun recorded(number: String): JsonObject = JsonParser.parseString(backend.order(number)!!).asJsonObject

    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) }

    @Test
    fun placeADeliveryOrderInCashWithTheNewsletterOptIn() {
        val checkout = checkout()
        assertNotNull(find(checkout, "As soon as possible"))
        fillIn(checkout)
        checkout.findViewById<View>(R.id.checkoutNewsletterOptInFragmentContainer).let { all(it) { v -> v is SwitchCompat }.first() }.performClick()
        val next = placeOrder(checkout)!!
        assertEquals(RevampedOrderDetailsActivityImpl::class.java.name, next.component!!.className)
        val order = recorded(next.getStringExtra("order_id")!!)
        assertEquals("Jan Berg", order["name"].asString)
        assertEquals("0", order["paymentMethod"].asString)
        assertEquals("ASAP", order["orderTime"].asString)
        assertEquals("20.90", order["total"].asString)
        assertTrue(order["newsletter"].asBoolean)
        val details = start(Robolectric.buildActivity(RevampedOrderDetailsActivityImpl::class.java, next))
        waitOn(details, "the delivery address of the order") { texts(details.window.decorView).firstOrNull { it.contains("Invalidenstraße 117") } }
    }

    @Test
    fun wrongPersonalDetailsAndAddressAreShownAndNothingIsOrdered() {
        val checkout = checkout()
        fillIn(checkout, email = "jan@example")
        type(checkout, R.id.deliveryAddressStreetAndHouseNumber, "")
        assertNull(placeOrder(checkout))
        assertNotNull(find(checkout, "Please enter a valid e-mail address."))
        assertNotNull(find(checkout, "Please enter your street and house number."))
        assertNull(backend.order("O2"))
    }

    @Test
    fun chooseALaterTimeAndADeliveredPostcode() {
        val checkout = checkout()
        fillIn(checkout)
        val viewModel = ViewModelProvider(checkout, checkout.factory)[CheckoutOverviewViewModel::class.java]
        // what picking the third row of the time list does
        val later = viewModel.availableTimes.value!![2]
        viewModel.setSelectedTimeIndex(2)
        waitOn(checkout, "the time $later") { find(checkout, later) }
        type(checkout, R.id.deliveryAddressPostcode, "80331")
        assertNull(placeOrder(checkout))
        assertTrue(dialogTexts().single().contains("Pizzeria Roma does not deliver to this address 80331"))
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        type(checkout, R.id.deliveryAddressPostcode, "10117")
        val order = recorded(placeOrder(checkout)!!.getStringExtra("order_id")!!)
        assertEquals(later, order["orderTime"].asString)
        assertEquals("10117", order["postcode"].asString)
    }

    @Test
    fun chooseCreditCardAndSeeItsFeeInTheTotal() {
        val checkout = checkout()
        fillIn(checkout)
        checkout.findViewById<View>(R.id.checkoutPaymentMethodCard).performClick()
        // cash, credit card and Google Pay, in the country's order
        val methods = waitOn(checkout, "the payment methods") { all(checkout.window.decorView) { it is RadioButton }.toList().takeIf { it.size == 3 } }
        assertTrue((methods[0] as RadioButton).isChecked)
        methods[1].performClick()
        waitOn(checkout, "the credit card fee") { find(checkout, "Service fee 1.5%") }
        // 18.40 + 2.50 delivery + 1.5 % of 20.90
        waitOn(checkout, "the total with the fee") { orderButton(checkout).takeIf { it.text.contains("21,21") } }
    }

    @Test
    fun addAVoucherAndRemoveItAgain() {
        val checkout = checkout()
        checkout.findViewById<View>(R.id.checkoutAddVoucherButton).performClick()
        waitOn(checkout, "the voucher input") { checkout.findViewById<TextView>(R.id.addVoucherInput) }.text = "ROMA10"
        checkout.findViewById<View>(R.id.addVoucherButton).performClick()
        waitOn(checkout, "the voucher card") { find(checkout, "Roma 10%") }
        assertNull(find(checkout, "Add a voucher"))
        assertTrue(orderButton(checkout).text.contains("18,81"))
        checkout.findViewById<View>(R.id.checkoutVoucherCard).performClick()
        click(checkout, "Remove")
        waitOn(checkout, "the add voucher button again") { find(checkout, "Add a voucher") }
        waitOn(checkout, "the total without discount") { orderButton(checkout).takeIf { it.text.contains("20,90") } }
    }
}
