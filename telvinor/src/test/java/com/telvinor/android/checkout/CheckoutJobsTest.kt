package com.telvinor.android.checkout

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.taltedex.stubs.telvinorbackend.TelvinorBackend
import com.telvinor.android.R
import com.telvinor.android.activity.ContactFormActivity
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.ReservePaymentActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.content.CheckoutOverviewFragment
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl
import com.telvinor.android.activity.sidebar.LoginActivity
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.checkout.overview.uimodel.PaymentStatusUiModel
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.user.User
import com.telvinor.android.menu.MenuAppTest
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.user.UserRepositoryImpl
import com.telvinor.android.ui.activity.ListPickerActivity
import com.telvinor.android.ui.widget.TakeawayEditText
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class CheckoutJobsTest : MenuAppTest() {

    /** Opens the menu of [restaurant] on the list the app shows, as the user taps it. */
    private fun menuOf(list: RestaurantListActivity, restaurant: String, firstProduct: String): MenuCardActivity {
        restaurantRows()
        click(list, restaurant)
        val menu = start(Robolectric.buildActivity(MenuCardActivity::class.java, waitFor("the menu to open") { shadowOf(list).nextStartedActivity }))
        waitOn(menu, "the menu of $restaurant") { find(menu, firstProduct) }
        return menu
    }

    /**
     * Puts [quantity] units of [product] in the basket of [menu] the way the menu does, opens the checkout, and waits
     * for its form: the order button with [total], the chosen address and the personal details filled in from storage.
     */
    private fun checkout(
        menu: MenuCardActivity = openMenu("Pizzeria Roma", "Pizza Margherita"), product: String = "Spaghetti Carbonara",
        quantity: Int = 2, total: String = "20,90", name: String? = null, restaurantId: String = "R1"
    ): ContactFormActivity {
        val viewModel = menuViewModel(menu)
        val group = viewModel.menuPageData.value!!.data!!.menu.productGroups.first { it.name == product }
        viewModel.addToBasket(CartProduct(group, group.productSizes.values.first()), quantity)
        waitOn(menu, "the products in the basket") { viewModel.getBasket().takeIf { it.size() == quantity } }
        val checkout = start(Robolectric.buildActivity(ContactFormActivity::class.java, ContactFormActivity.starterIntent(menu, restaurantId, false)))
        waitOn(checkout, "the order button") { orderButton(checkout)?.takeIf { it.text.contains(total) } }
        // what the app stored reaches the form later (for a user whose details are complete, their summary); what a
        // test types must come after it
        if (name == null) waitOn(checkout, "the chosen address in the form") { field(checkout, R.id.deliveryAddressStreetAndHouseNumber).text.takeIf { it.isNotEmpty() } }
        waitOn(checkout, "the personal details in the form") { texts(checkout.window.decorView).firstOrNull { it.contains(name ?: "Please enter your name.") } }
        return checkout
    }


    private fun field(checkout: ContactFormActivity, id: Int) = checkout.findViewById<TakeawayEditText>(id)

    /** The form's label over the saved addresses, and the labels of its address and personal details fields. */
    private fun formLabels(checkout: ContactFormActivity) = (listOf(checkout.findViewById<TextView>(R.id.deliveryAddressUserAddressLabel).text) + listOf(
        R.id.deliveryAddressStreetAndHouseNumber, R.id.deliveryAddressPostcode, R.id.deliveryAddressCity, R.id.deliveryAddressCompany, R.id.deliveryAddressNote,
        R.id.personalDetailsName, R.id.personalDetailsEmail, R.id.personalDetailsPhone
    ).map { field(checkout, it).hint }).map { it.toString() }

    /**
     * Types [text] into a field as a user edits it: emptying it shows [emptyError]; the text is taken once that error
     * goes, or once [error] shows.
     */
    private fun retype(checkout: ContactFormActivity, id: Int, text: String, emptyError: String, error: String? = null) {
        field(checkout, id).setText("")
        waitOn(checkout, "'$emptyError'") { find(checkout, emptyError) }
        if (text.isEmpty()) return
        field(checkout, id).setText(text)
        waitOn(checkout, "'$text' taken") { if (error != null) find(checkout, error) else Unit.takeIf { find(checkout, emptyError) == null } }
    }

    private fun fillIn(checkout: ContactFormActivity, email: String = "jan@example.com", emailError: String? = null) {
        retype(checkout, R.id.personalDetailsName, "Jan Berg", "Please enter your name.")
        retype(checkout, R.id.personalDetailsEmail, email, "Please enter your e-mail address.", emailError)
        retype(checkout, R.id.personalDetailsPhone, "+49 151 2000009", "Please enter your phone number.")
    }

    /** Taps the order button and returns the screen the checkout opens next (other than permission prompts). */
    private fun placeOrder(checkout: ContactFormActivity): Intent {
        forgetStartedScreens()
        orderButton(checkout)!!.performClick()
        return waitFor("the next screen") { generateSequence { shadowOf(checkout).nextStartedActivity }.firstOrNull { it.component != null } }
    }

    /**
     * Taps the order button, waits until placing the order has ended, and returns the screen it opened, if any; a
     * disabled button takes no tap.
     */
    private fun tryToOrder(checkout: ContactFormActivity): Intent? {
        val loading = mutableListOf<Boolean>()
        val viewModel = ViewModelProvider(checkout, checkout.factory)[CheckoutOverviewViewModel::class.java]
        viewModel.isLoadingPlaceOrder.observe(checkout) { loading += it }
        if (!orderButton(checkout)!!.isEnabled) return null
        forgetStartedScreens()
        // the tap launches the attempt in the view model's scope; its loading flag is posted, so true and false may
        // arrive as one false
        val running = viewModel.viewModelScope.coroutineContext[Job]!!
        val before = running.children.toSet()
        orderButton(checkout)!!.performClick()
        val attempt = running.children.toSet() - before
        waitOn(checkout, "the order attempt to end") {
            loading.takeIf { it.lastOrNull() == false && (attempt.isNotEmpty() && attempt.none(Job::isActive) || it.indexOf(true) in 0 until it.lastIndex) }
        }
        return generateSequence { shadowOf(checkout).nextStartedActivity }.firstOrNull { it.component != null }
    }

    /** The order's confirmation [next] opens: it shows what the order holds, not an error. */
    private fun confirmation(next: Intent, product: String = "Spaghetti Carbonara"): List<String> {
        val details = start(Robolectric.buildActivity(RevampedOrderDetailsActivityImpl::class.java, next))
        val shown = waitOn(details, "the products of the order") { texts(details.window.decorView).takeIf { texts -> texts.any { it.contains(product) } } }
        assertFalse(shown.contains(TextProviderImpl.get("order_details", "empty_state", "error_button")))
        return shown
    }

    /** The screens started so far (Robolectric keeps one list for the whole app), so that what a tap starts comes next. */
    private fun forgetStartedScreens() {
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    }

    private fun recorded(number: String): JsonObject = JsonParser.parseString(backend.order(number)!!).asJsonObject

    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) }

    /** Picks the row [row] of the list dialog on top and confirms it. */
    private fun pickInDialog(row: (List<String>) -> Int): String {
        val dialog = waitFor("the list dialog") { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing } as AlertDialog? }
        val list = dialog.listView
        val items = (0 until list.count).map { list.adapter.getItem(it).toString() }
        val index = row(items)
        list.performItemClick(list.adapter.getView(index, null, list), index, 0)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the list dialog to close") { dialog.takeIf { !it.isShowing } }
        return items[index]
    }

    /** The payment methods screen the payment card opens, with its rows once they show. */
    private fun paymentMethods(checkout: ContactFormActivity, count: Int): List<View> {
        checkout.findViewById<View>(R.id.checkoutPaymentMethodCard).performClick()
        return waitOn(checkout, "the payment methods") { all(checkout.window.decorView) { it is RadioButton }.toList().takeIf { it.size >= count } }
    }

    /** Opens the provider's payment page from the screen [checkout] opened, pays there and returns to the app; gives the order's details. */
    private fun payOnTheProvidersPage(reservation: Intent): Intent {
        assertEquals(ReservePaymentActivity::class.java.name, reservation.component!!.className)
        val controller: ActivityController<ReservePaymentActivity> = Robolectric.buildActivity(ReservePaymentActivity::class.java, reservation)
        val reserve = start(controller)
        val page = waitFor("the payment page") { shadowOf(reserve).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }.data.toString()
        assertTrue(page, page.startsWith("http://127.0.0.1:8090/pay/"))
        controller.newIntent(returnToTheApp(page, ReservePaymentActivity::class.java))
        return waitFor("the order's details") { shadowOf(reserve).nextStartedActivity?.takeIf { it.component?.className == RevampedOrderDetailsActivityImpl::class.java.name } }
    }


    /** Signs in from the side menu of [list]. */
    private fun logIn(list: RestaurantListActivity) {
        sidebar(list).binding.sidebarSignInButton.performClick()
        val request = shadowOf(list).nextStartedActivityForResult.intent
        val login = start(Robolectric.buildActivity(LoginActivity::class.java, request))
        login.binding.loginEmailEditText.setText("anna@example.com")
        login.binding.loginPasswordEditText.setText("secret123")
        login.binding.loginConfirmButton.performClick()
        waitFor("the login to end") { login.takeIf { it.isFinishing } }
        shadowOf(list).receiveResult(request, shadowOf(login).resultCode, shadowOf(login).resultIntent)
    }

    /** Anna signed in, at Pizzeria Roma's checkout, delivering to [address], in [language] when one is chosen. */
    private fun signedInCheckout(address: String = "Invalidenstraße 117", language: Language? = null): ContactFormActivity {
        val list = launch()
        logIn(list)
        language?.let { chooseLanguage(list, it) }
        chooseAddress(address)
        return checkout(menuOf(list, "Pizzeria Roma", "Pizza Margherita"), name = "Anna Schmidt")
    }


    /** The app keeps its user in memory for the process, which the tests of this class share: each starts signed out, as a new app. */
    @Before
    fun startSignedOut() = UserRepositoryImpl(object : CoroutineContextProvider() {
        override val io = Dispatchers.Unconfined
    }).update(User())

    @Test
    fun placeADeliveryOrderInCashWithTheNewsletterOptIn() {
        val checkout = checkout()
        assertNotNull(find(checkout, "As soon as possible"))
        // a guest is offered to log in, and to keep the courier's note
        assertEquals("Log in", checkout.findViewById<TextView>(R.id.signinButton).text.toString())
        assertNotNull(find(checkout, "Save note"))
        fillIn(checkout)
        checkout.findViewById<View>(R.id.checkoutNewsletterOptInFragmentContainer).let { all(it) { v -> v is SwitchCompat }.first() }.performClick()
        // cash: paid with a 50 euro note, which the restaurant gives change for
        paymentMethods(checkout, 4).first { (it as TextView).text.startsWith("50,00") }.performClick()
        waitOn(checkout, "the order button again") { orderButton(checkout)?.takeIf { it.isShown } }
        val next = placeOrder(checkout)
        assertEquals(RevampedOrderDetailsActivityImpl::class.java.name, next.component!!.className)
        val order = recorded(next.getStringExtra("order_id")!!)
        assertEquals("Jan Berg", order["name"].asString)
        assertEquals("0", order["paymentMethod"].asString)
        assertEquals(0, BigDecimal("50").compareTo(BigDecimal(order["payWith"].asString)))
        assertEquals("ASAP", order["orderTime"].asString)
        assertEquals("20.90", order["total"].asString)
        assertTrue(order["newsletter"].asBoolean)
        // the confirmation shows the order, its address and products
        val details = start(Robolectric.buildActivity(RevampedOrderDetailsActivityImpl::class.java, next))
        waitOn(details, "the delivery address of the order") { texts(details.window.decorView).firstOrNull { it.contains("Invalidenstraße 117") } }
        val receipt = waitOn(details, "the products of the order") { texts(details.window.decorView).firstOrNull { it.contains("Spaghetti Carbonara") } }
        assertTrue(receipt, receipt.contains("2x") && receipt.contains("20,90"))
        assertFalse(texts(details.window.decorView).contains(TextProviderImpl.get("order_details", "empty_state", "error_button")))
        assertTrue(texts(details.window.decorView).any { it.contains("Order number ${order["number"].asString}") })
        // the receipt sheet shows what the order holds
        all(details.window.decorView) { it is TextView && it.text == "View receipt" }.first().performClick()
        val sheet = waitOn(details, "the receipt sheet") {
            ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) }.firstOrNull { sheet -> sheet.any { it.startsWith("2x Spaghetti Carbonara") } }
        }
        assertTrue(sheet.toString(), sheet.any { it.startsWith("20,90") })
    }

    @Test
    fun wrongPersonalDetailsAndAddressAreShownAndNothingIsOrdered() {
        val checkout = checkout()
        fillIn(checkout, email = "jan@example", emailError = "Please enter a valid e-mail address.")
        retype(checkout, R.id.deliveryAddressStreetAndHouseNumber, "", "Please enter your street and house number.")
        assertNull(tryToOrder(checkout))
        assertNotNull(find(checkout, "Please enter a valid e-mail address."))
        assertNotNull(find(checkout, "Please enter your street and house number."))
        assertNull(backend.order("O2"))
        // a wrong postcode blocks the order whatever address was stored before
        retype(checkout, R.id.personalDetailsEmail, "jan@example.com", "Please enter your e-mail address.")
        retype(checkout, R.id.deliveryAddressStreetAndHouseNumber, "Torstraße 52", "Please enter your street and house number.")
        retype(checkout, R.id.deliveryAddressPostcode, "1011", "Please enter your postcode.", "Please enter a valid postcode.")
        assertNull(tryToOrder(checkout))
        assertNotNull(find(checkout, "Please enter a valid postcode."))
        assertNull(backend.order("O2"))
        // the address edited last is the one ordered: the attempts before placed nothing
        retype(checkout, R.id.deliveryAddressPostcode, "10115", "Please enter your postcode.")
        val order = recorded(placeOrder(checkout).getStringExtra("order_id")!!)
        assertEquals("O2", order["id"].asString)
        assertEquals("Torstraße 52", order["street"].asString)
        assertEquals("10115", order["postcode"].asString)
        assertEquals("jan@example.com", order["email"].asString)
    }

    @Test
    fun chooseALaterTimeAndADeliveredPostcode() {
        val checkout = checkout()
        fillIn(checkout)
        checkout.findViewById<View>(R.id.checkoutTimePickerCard).performClick()
        // the last time offered: the app offers the times left today, fewer late in the evening
        val later = pickInDialog { it.lastIndex }
        waitOn(checkout, "the time $later") { find(checkout, later) }
        // the restaurant keeps the time asked for and its slot, which the order button checks
        val restaurant = ViewModelProvider(checkout, checkout.factory)[CheckoutOverviewViewModel::class.java].restaurant.value!!
        waitOn(checkout, "the requested time with its slot") { restaurant.takeIf { it.requestedTime == later && it.selectedSlot == later } }
        retype(checkout, R.id.deliveryAddressPostcode, "80331", "Please enter your postcode.")
        assertNull(tryToOrder(checkout))
        assertTrue(dialogTexts().single().contains("Pizzeria Roma does not deliver to this address 80331"))
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        retype(checkout, R.id.deliveryAddressPostcode, "10117", "Please enter your postcode.")
        val order = recorded(placeOrder(checkout).getStringExtra("order_id")!!)
        assertEquals(later, order["orderTime"].asString)
        assertEquals("10117", order["postcode"].asString)
    }

    @Test
    fun payByCreditCardOnTheProvidersPageWithItsFeeInTheTotal() {
        val checkout = checkout()
        fillIn(checkout)
        // cash, credit card and Google Pay, in the country's order, cash with its amounts under it
        val methods = paymentMethods(checkout, 3).filter { (it as TextView).text in listOf("Cash", "Credit card", "Google Pay") }
        assertEquals(listOf("Cash", "Credit card", "Google Pay"), methods.map { (it as TextView).text.toString() })
        assertTrue((methods[0] as RadioButton).isChecked)
        methods[1].performClick()
        waitOn(checkout, "the credit card fee") { find(checkout, "Service fee 1.5%") }
        // 18.40 + 2.50 delivery + 1.5 % of 20.90
        waitOn(checkout, "the total with the fee") { orderButton(checkout)?.takeIf { it.text.contains("21,21") } }
        // what the guest typed is still there after the payment methods' screen
        assertEquals("Jan Berg", field(checkout, R.id.personalDetailsName).text)
        assertEquals("jan@example.com", field(checkout, R.id.personalDetailsEmail).text)
        val details = payOnTheProvidersPage(placeOrder(checkout))
        val order = recorded(details.getStringExtra("order_id")!!)
        assertTrue(confirmation(details).any { it.contains("21,21") })
        assertEquals("Jan Berg", order["name"].asString)
        assertEquals("18", order["paymentMethod"].asString)
        assertEquals("21.21", order["total"].asString)
        assertEquals("confirmed", order["status"].asString)
    }

    @Test
    fun theProvidersPageInTheAppIsStillShownAfterTheScreenTurns() {
        val menu = openMenu("Pizzeria Roma", "Pizza Margherita")
        // a provider whose page opens inside the app, not in the browser
        val page = "http://127.0.0.1:8090/pay/K1"
        val status = PaymentStatusUiModel.OnlinePaymentRequired("O1", "18", "K1", page, isExternalPayment = false)
        val controller = Robolectric.buildActivity(ReservePaymentActivity::class.java, ReservePaymentActivity.newIntent(menu, status, false, "delivery", null))
        start(controller)
        controller.recreate()
        val web = waitOn(controller.get(), "the provider's page") { all(controller.get().window.decorView) { it is WebView }.firstOrNull() as WebView? }
        assertEquals(page, shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun addAVoucherAndRemoveItAgainThenOrderWithIt() {
        val checkout = checkout()
        checkout.findViewById<View>(R.id.checkoutAddVoucherButton).performClick()
        waitOn(checkout, "the voucher input") { checkout.findViewById<TextView>(R.id.addVoucherInput) }.text = "ROMA10"
        checkout.findViewById<View>(R.id.addVoucherButton).performClick()
        waitOn(checkout, "the voucher card") { find(checkout, "Roma 10%") }
        assertNull(find(checkout, "Add a voucher"))
        // 10 % of the order's 20.90
        assertTrue(orderButton(checkout)!!.text.contains("18,81"))
        checkout.findViewById<View>(R.id.checkoutVoucherCard).performClick()
        click(checkout, "Remove")
        waitOn(checkout, "the add voucher button again") { find(checkout, "Add a voucher") }
        waitOn(checkout, "the total without discount") { orderButton(checkout)?.takeIf { it.text.contains("20,90") } }
        // the total shown with the voucher is the total charged
        checkout.findViewById<View>(R.id.checkoutAddVoucherButton).performClick()
        waitOn(checkout, "the voucher input") { checkout.findViewById<TextView>(R.id.addVoucherInput) }.text = "ROMA10"
        checkout.findViewById<View>(R.id.addVoucherButton).performClick()
        waitOn(checkout, "the total with the voucher") { orderButton(checkout)?.takeIf { it.text.contains("18,81") } }
        // a payment method picked after it keeps the voucher, which is tied to none
        paymentMethods(checkout, 3).first { (it as TextView).text == "Cash" }.performClick()
        waitOn(checkout, "the checkout again") { orderButton(checkout)?.takeIf { it.isShown } }
        assertNotNull(find(checkout, "Roma 10%"))
        assertTrue(orderButton(checkout)!!.text.contains("18,81"))
        fillIn(checkout)
        val order = recorded(placeOrder(checkout).getStringExtra("order_id")!!)
        assertEquals("ROMA10", order["voucherCode"].asString)
        assertEquals("2.09", order["discount"].asString)
        assertEquals("18.81", order["total"].asString)
    }

    @Test
    fun aVoucherForAProductInTheBasketIsTaken() {
        // ROMA10 asks here for the carbonara (size id P3), which the basket holds
        val store = TelvinorBackend::class.java.getDeclaredField("store").apply { isAccessible = true }.get(backend)
        @Suppress("UNCHECKED_CAST")
        (store.javaClass.getDeclaredField("vouchers").apply { isAccessible = true }.get(store) as List<JsonObject>)
            .first { it["code"].asString == "ROMA10" }.addProperty("sizeId", "P3")
        val checkout = checkout()
        checkout.findViewById<View>(R.id.checkoutAddVoucherButton).performClick()
        waitOn(checkout, "the voucher input") { checkout.findViewById<TextView>(R.id.addVoucherInput) }.text = "ROMA10"
        checkout.findViewById<View>(R.id.addVoucherButton).performClick()
        waitOn(checkout, "the voucher card") { find(checkout, "Roma 10%") }
    }

    @Test
    fun payWithIdealAtTheBankChosenOnThePaymentCard() {
        val list = launch()
        list.findViewById<View>(R.id.sidebarCountry).performClick()
        val opened = shadowOf(list).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val picker = start(Robolectric.buildActivity(Class.forName(opened.intent.component!!.className) as Class<ListPickerActivity>, opened.intent))
        val countries = all(picker.window.decorView) { it is ListView }.first() as ListView
        countries.performItemClick(null, (0 until countries.count).first { countries.adapter.getItem(it).toString() == "Netherlands" }, 0)
        shadowOf(list).receiveResult(opened.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        chooseAddress("Dam 1, 1012")
        // three salmon maki 19.50, the bag 0.10, delivery 2.00 and iDEAL's 0.29
        val checkout = checkout(menuOf(list, "Sushi Kaito", "Salmon maki (8 pieces)"), "Salmon maki (8 pieces)", 3, "21,60", restaurantId = "R3")
        fillIn(checkout)
        val methods = paymentMethods(checkout, 2).filter { (it as TextView).text in listOf("Cash", "iDEAL") }
        assertEquals(listOf("Cash", "iDEAL"), methods.map { (it as TextView).text.toString() })
        methods[1].performClick()
        val bank = TextProviderImpl.getPaymentMethodTexts("ideal")["feature_label"]!!
        // with no bank chosen the order is refused, and the user is told to choose another
        waitOn(checkout, "the bank button") { find(checkout, bank) }
        assertNull(tryToOrder(checkout))
        assertTrue(dialogTexts().flatten().contains(TextProviderImpl.get("checkout", "payment", "ideal_no_mobile_bank")))
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        assertNull(backend.order("O2"))
        waitOn(checkout, "the bank button") { find(checkout, bank) }!!.performClick()
        assertEquals("ING", pickInDialog { it.indexOf("ING") })
        waitOn(checkout, "the chosen bank") { find(checkout, "iDEAL - ING") }
        waitOn(checkout, "the total with the fee") { orderButton(checkout)?.takeIf { it.text.contains("21,89") } }
        val order = recorded(payOnTheProvidersPage(placeOrder(checkout)).getStringExtra("order_id")!!)
        assertEquals("3", order["paymentMethod"].asString)
        assertEquals("INGBNL2A", order["subPaymentMethod"].asString)
        assertEquals("21.89", order["total"].asString)
    }

    @Test
    fun aSignedInUserOrdersToASavedAddressWithTheSavedCardAfterThePassword() {
        // the list's address is next door to Anna's saved one, in the same delivery area
        val checkout = signedInCheckout("Friedrichstraße 100")
        // the summary of the stored details opens the form, where a saved address is picked
        checkout.findViewById<View>(R.id.checkoutFormCardView).performClick()
        waitOn(checkout, "the saved addresses") { checkout.findViewById<View>(R.id.deliveryAddressUserAddressPicker)?.takeIf { it.isShown } }.performClick()
        pickInDialog { rows -> rows.indexOfFirst { it.contains("Invalidenstraße 117") } }
        waitOn(checkout, "the saved address in the form") { field(checkout, R.id.deliveryAddressStreetAndHouseNumber).takeIf { it.text == "Invalidenstraße 117" } }
        assertEquals(listOf("Choose an address", "Street and house number", "Postcode", "City", "Company name", "Note for the courier", "Name", "E-mail", "Phone number"), formLabels(checkout))
        checkout.findViewById<TextView>(R.id.doneButton).also { assertEquals("Save", it.text.toString()) }.performClick()
        waitOn(checkout, "the summary with the saved address") { texts(checkout.window.decorView).firstOrNull { it.contains("Invalidenstraße 117") }?.takeIf { orderButton(checkout)?.isShown == true } }
        val methods = paymentMethods(checkout, 3).filter { (it as TextView).text in listOf("Cash", "Credit card", "Google Pay") }
        // the saved card is told of under its method
        assertNotNull(find(checkout, "Your credit card details are saved for your next order."))
        methods[1].performClick()
        waitOn(checkout, "the credit card") { find(checkout, "Service fee 1.5%") }
        waitOn(checkout, "the order button again with the fee") { orderButton(checkout)?.takeIf { it.isShown && it.text.contains("21,21") } }
        forgetStartedScreens()
        orderButton(checkout)!!.performClick()
        val password = waitOn(checkout, "the password page") {
            all(checkout.window.decorView) { it is android.widget.EditText && it.hint?.toString() == "Password" }.firstOrNull() as android.widget.EditText?
        }
        password.setText("secret123")
        click(checkout, TextProviderImpl.get("takeaway", "dialog", "confirm_dialog"))
        // the saved card pays at once: no provider's page
        val next = waitFor("the order's details") { generateSequence { shadowOf(checkout).nextStartedActivity }.firstOrNull { it.component != null } }
        assertEquals(RevampedOrderDetailsActivityImpl::class.java.name, next.component!!.className)
        val order = recorded(next.getStringExtra("order_id")!!)
        assertEquals("anna@example.com", order["user"].asString)
        assertEquals("Invalidenstraße 117", order["street"].asString)
        assertEquals("10115", order["postcode"].asString)
        assertEquals("18", order["paymentMethod"].asString)
        assertTrue(order["savedDetails"].asBoolean)
        assertEquals("confirmed", order["status"].asString)
    }

    @Test
    fun aSignedInUserDeletesTheSavedCardFromItsPage() {
        val checkout = signedInCheckout()
        paymentMethods(checkout, 3)
        click(checkout, "Your credit card details are saved for your next order.")
        click(checkout, "Remove saved payment details")
        waitOn(checkout, "the checkout again") { orderButton(checkout)?.takeIf { it.isShown } }
        paymentMethods(checkout, 3)
        waitOn(checkout, "the payment methods without the saved card") { Unit.takeIf { find(checkout, "Your credit card details are saved for your next order.") == null } }
        val methods = all(checkout.window.decorView) { it is RadioButton && it.text in listOf("Cash", "Credit card", "Google Pay") }.toList()
        // without saved details the card is paid on the provider's page, not with the password
        methods[1].performClick()
        waitOn(checkout, "the credit card") { find(checkout, "Service fee 1.5%") }
        waitOn(checkout, "the order button again with the fee") { orderButton(checkout)?.takeIf { it.isShown && it.text.contains("21,21") } }
        val reservation = placeOrder(checkout)
        assertEquals(ReservePaymentActivity::class.java.name, reservation.component!!.className)
        val order = recorded(payOnTheProvidersPage(reservation).getStringExtra("order_id")!!)
        assertEquals("18", order["paymentMethod"].asString)
        assertFalse(order["savedDetails"].asBoolean)
    }

    @Test
    fun aFailedDeleteOfTheSavedCardKeepsItsPageWithAnError() {
        val checkout = signedInCheckout()
        paymentMethods(checkout, 3)
        click(checkout, "Your credit card details are saved for your next order.")
        waitOn(checkout, "the remove button") { find(checkout, "Remove saved payment details") }
        // the backend cannot be reached: nothing is deleted
        backend.stop()
        click(checkout, "Remove saved payment details")
        waitOn(checkout, "the error") { ShadowToast.getTextOfLatestToast()?.takeIf { it == TextProviderImpl.get("takeaway", "general", "error_message") } }
        assertNotNull(find(checkout, "Remove saved payment details"))
    }

    @Test
    fun aSignedInUserPaysWithTheAllowance() {
        // in German: the form's labels are the language's
        val checkout = signedInCheckout(language = Language.DE)
        checkout.findViewById<View>(R.id.checkoutFormCardView).performClick()
        waitOn(checkout, "the saved addresses") { checkout.findViewById<View>(R.id.deliveryAddressUserAddressPicker)?.takeIf { it.isShown } }
        assertEquals(listOf("Wähle eine Adresse", "Straße und Hausnummer", "Postleitzahl", "Ort", "Firmenname", "Anmerkung für den Kurier", "Name", "E-Mail", "Telefonnummer"), formLabels(checkout))
        checkout.findViewById<View>(R.id.doneButton).performClick()
        waitOn(checkout, "the summary") { orderButton(checkout)?.takeIf { it.isShown } }
        paymentMethods(checkout, 3)
        val allowance = waitOn(checkout, "the allowance") {
            all(checkout.window.decorView) { it is SwitchCompat && it.text.startsWith("Budget (noch 20,00") }.firstOrNull()
        }
        allowance.performClick()
        waitOn(checkout, "the allowance switched on") { (allowance as SwitchCompat).takeIf { it.isChecked } }
        checkout.onBackPressedDispatcher.onBackPressed()
        // 20.00 of the 20.90 are paid with the allowance
        waitOn(checkout, "the allowance card") { checkout.findViewById<View>(R.id.checkoutAllowanceCard).takeIf { it.isShown } }
        waitOn(checkout, "the rest to pay") { orderButton(checkout)?.takeIf { it.text.contains("0,90") } }
        val order = recorded(placeOrder(checkout).getStringExtra("order_id")!!)
        assertEquals("20.00", order["allowance"].asString)
        assertEquals("20.90", order["total"].asString)
    }

    @Test
    fun aPickupOrderFromThePickupTabPaysPickupPrices() {
        // a large Margherita costs 9.40 for pickup, and two of them are 10 % off
        val checkout = checkoutFromTab(launch(), "Pickup", "Pizza Margherita", size = 1)
        waitOn(checkout, "the order button") { orderButton(checkout)?.takeIf { it.text.contains("16,92") } }
        waitOn(checkout, "the personal details in the form") { find(checkout, "Please enter your name.") }
        assertFalse(field(checkout, R.id.deliveryAddressStreetAndHouseNumber)?.isShown == true)
        // the restaurant's address is shown for pickup on the checkout's first open
        waitOn(checkout, "the pickup address") { find(checkout.findViewById(R.id.checkoutPickupLocationCard), "Chausseestraße 12, 10115 Berlin") }
        fillIn(checkout)
        val order = recorded(placeOrder(checkout).getStringExtra("order_id")!!)
        assertEquals(3, order["orderMode"].asInt)
        assertEquals("1.88", order["menuDiscount"].asString)
        assertEquals("16.92", order["total"].asString)
        assertEquals("0.00", order["deliveryCost"].asString)
    }

    @Test
    fun aDineInOrderFromTheDineInTabGoesToTheTableTyped() = dineIn(signedIn = false)

    /** Stored details make no full form: the order button waits on their validation, and on a payment method that takes dine-in orders; in German. */
    @Test
    fun aSignedInUserOrdersDineInWithTheStoredDetails() = dineIn(signedIn = true)

    private fun dineIn(signedIn: Boolean) {
        val list = launch()
        if (signedIn) { logIn(list); chooseLanguage(list, Language.DE) }
        val checkout = checkoutFromTab(list, if (signedIn) "Vor Ort" else "Dine in", "Spaghetti Carbonara", size = 0)
        waitOn(checkout, "the personal details in the form") { texts(checkout.window.decorView).firstOrNull { it.contains(if (signedIn) "Anna Schmidt" else "Please enter your name.") } }
        // the dine-in section asks for the table, which the order is for
        waitOn(checkout, "the table field") { field(checkout, R.id.tableInfoEditText)?.takeIf { it.isShown } }.setText("12")
        assertEquals(if (signedIn) listOf("Tisch", "Vor Ort essen", "Abholung") else listOf("Table", "Dine in", "Pickup"),
            (listOf(field(checkout, R.id.tableInfoEditText).hint) + listOf(R.id.dineInButton, R.id.pickupButton).map { checkout.findViewById<TextView>(it).text }).map { it.toString() })
        val overview = checkout.supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<CheckoutOverviewFragment>().single()
        waitOn(checkout, "the table kept") { overview.dineInOrderDetailsRepository.getDineInOrderDetails("R1")?.takeIf { it.tableInfo == "12" } }
        if (!signedIn) fillIn(checkout)
        waitOn(checkout, "the order button enabled") { orderButton(checkout)?.takeIf { it.isEnabled } }
        val next = placeOrder(checkout)
        val order = recorded(next.getStringExtra("order_id")!!)
        assertEquals(4, order["orderMode"].asInt)
        assertEquals(TextProviderImpl.getForCountry("checkout", "dine_in", "order_description") + " 12", order["note"].asString)
        if (signedIn) return assertEquals("anna@example.com", order["user"].asString)
        val details = start(Robolectric.buildActivity(RevampedOrderDetailsActivityImpl::class.java, next))
        waitOn(details, "where the order is eaten") { texts(details.window.decorView).takeIf { "You are eating at\n12" in it } }
        // the number to show at the counter, which its button shows in large print
        val number = order["number"].asString
        waitOn(details, "the order number") { details.findViewById<TextView>(R.id.orderNumberText)?.takeIf { it.text == number } }
        details.findViewById<View>(R.id.orderNumberFullScreenButton).performClick()
        val large = start(Robolectric.buildActivity(OrderNumberActivityImpl::class.java, waitOn(details, "the number in large print") {
            generateSequence { shadowOf(details).nextStartedActivity }.firstOrNull { it.component?.className == OrderNumberActivityImpl::class.java.name }
        }))
        assertTrue(number in texts(large.window.decorView))
    }

    /** Two of a product of Pizzeria Roma, ordered from the list's tab, at the checkout. */
    private fun checkoutFromTab(list: RestaurantListActivity, tab: String, product: String, size: Int): ContactFormActivity {
        chooseAddress("Invalidenstraße 117")
        restaurantRows()
        click(list, tab)
        val menu = menuOf(list, "Pizzeria Roma", "Pizza Margherita")
        val viewModel = menuViewModel(menu)
        val group = viewModel.menuPageData.value!!.data!!.menu.productGroups.first { it.name == product }
        viewModel.addToBasket(CartProduct(group, group.productSizes.values.toList()[size]), 2)
        waitOn(menu, "the products in the basket") { viewModel.getBasket().takeIf { it.size() == 2 } }
        return start(Robolectric.buildActivity(ContactFormActivity::class.java, ContactFormActivity.starterIntent(menu, "R1", false)))
    }

    companion object {
        /** The checkout's order button, which shows the total. */
        fun orderButton(checkout: ContactFormActivity) = (checkout.findViewById<View>(R.id.checkoutButtonContainer) as android.view.ViewGroup?)?.getChildAt(0) as TextView?

        /**
         * What the browser does on a payment page: posts its form and follows the redirect back into the app,
         * which the manifest must take; gives the intent that reaches [screen].
         */
        fun returnToTheApp(page: String, screen: Class<*>, form: String = "pay=1"): Intent {
            val connection = URL(page).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
            assertEquals(302, connection.responseCode)
            val back = Intent(Intent.ACTION_VIEW, Uri.parse(connection.getHeaderField("Location"))).addCategory(Intent.CATEGORY_BROWSABLE)
            val taken = RuntimeEnvironment.getApplication().packageManager.resolveActivity(back, 0)
            assertEquals(screen.name, taken?.activityInfo?.name)
            return back
        }
    }
}
