package com.taltedex.acid

import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.EditText
import com.taltedex.acid.presentation.screens.cart.CartViewGroup
import com.taltedex.acid.presentation.screens.checkout.overview.CheckoutOverviewViewGroup
import com.taltedex.acid.presentation.screens.checkout.payment.CheckoutPaymentDetailsViewGroup
import com.taltedex.acid.presentation.screens.checkout.user.CheckoutUserDetailsView
import com.taltedex.acid.presentation.screens.creditcard.CreditCardEntryView
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardView
import com.taltedex.acid.presentation.screens.dishdetails.DishDetailsView
import com.taltedex.acid.presentation.screens.orderconfirmation.OrderConfirmationView
import com.taltedex.acid.presentation.screens.pastorders.OrderListViewGroup
import com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSectionView
import com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuView
import com.taltedex.acid.presentation.screens.selfservice.entrypoint.SelfServiceEntryPointView
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsView
import com.taltedex.acid.presentation.views.rating.RatingBarView
import com.taltedex.acid.presentation.views.viewgroups.LoadingListFooterViewGroup
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class OrderJobsTest : AppTest() {

    private fun at(restaurant: String = "1003", loggedIn: Boolean = false, voucher: String? = null) {
        atDashboard()
        if (loggedIn) login()
        if (voucher != null) {
            open("acid://?s=k&voucher=$voucher")
            waitForText("You have a voucher worth")
            clickText("OK")
        }
        open("acid://?s=s&v=$restaurant")
    }

    /** J10: a dish with a required extra goes into the cart only once the extra is chosen, priced with it. */
    @Test
    fun dishWithExtrasGoesIntoCart() {
        at()
        screen<RestaurantMenuView>()
        clickText("Haus Burger")
        screen<DishDetailsView>()
        // the choices must be shown first: until then none is missing
        waitForText("durch")
        click(R.id.dish_details_add_to_cart_button)
        waitForText("Please make a choice for every required option.")
        clickText("durch")
        click(R.id.dish_details_add_to_cart_button)
        screen<RestaurantMenuView>()
        waitForText("Show cart")
    }

    /** J12: the cart totals its items with the restaurant's offer, minimum and fee; an item removed empties it. */
    @Test
    fun cartShowsItemsAndRemovesThem() {
        at()
        addToCart()
        click(R.id.btn_mini_cart)
        screen<CartViewGroup>()
        // 11.90 less the restaurant's 2.00 off, raised to the 12.00 minimum plus the excluded items' 0.00 less that 2.00 off, plus 1.50 delivery
        waitForText("€11.50")
        click(R.id.remove_item)
        clickText("Delete")
        screen<RestaurantMenuView>()
    }

    /**
     * J12 to J15: the cart of two burgers (or what [fill] puts in at [restaurant]) and its [total], less the [voucher] of a
     * link if one is given, checked out even [belowMinimum] order value, contact details, the [payment] method, the
     * overview with the same total; places the order.
     */
    private fun placeOrder(
        payment: String = "Cash", loggedIn: Boolean = false, total: String = "€23.30", belowMinimum: Boolean = false,
        restaurant: String = "1003", voucher: String? = null, fill: () -> Unit = { addToCart(2) }
    ) {
        at(restaurant, loggedIn, voucher)
        fill()
        click(R.id.btn_mini_cart)
        screen<CartViewGroup>()
        waitForText(total)
        click(R.id.cart_button_goToCheckout)
        if (belowMinimum) clickText("Checkout anyway")
        screen<CheckoutUserDetailsView>()
        // a logged-in user's name and e-mail (the stand-in's seeded user) are filled in
        if (loggedIn) waitFor("the user's name and e-mail") {
            listOf(R.id.field_name, R.id.field_email).map { view<EditText>(it).text.toString() }.takeIf { it == listOf("Anna Muster", "anna@example.org") }
        }
        view<EditText>(R.id.field_name).setText("Erika Muster")
        view<EditText>(R.id.field_email).setText("erika@example.org")
        view<EditText>(R.id.field_phone).setText("030123456")
        click(R.id.container_bottom_button)
        screen<CheckoutPaymentDetailsViewGroup>()
        waitFor("the payment choices") { click(R.id.payment_method_change_button); if (windows().size > 1) true else null }
        if (loggedIn) clickText("Choose another payment method")
        clickText(payment)
        click(R.id.checkout_payment_go_forward_button)
        screen<CheckoutOverviewViewGroup>()
        waitForText(total)
        click(R.id.button_finalize_order)
    }

    /** J13 to J15, J17 and J28: details, cash, order placed, its status shown, with the campaign's word for a winning order. */
    @Test
    fun checkoutWithCashPlacesOrder() {
        placeOrder("Cash")
        screen<OrderConfirmationView>()
        waitForText("Burger Haus is preparing your order.")
        waitForText("You are taking part!")
    }

    /**
     * J16: PayPal through the Adyen stand-in: its payment page (played here as the browser), the return link, the
     * backend's verification; J28: the order, at a restaurant outside any campaign, shows no campaign banner.
     */
    @Test
    fun payPalPaymentReturnsToConfirmedOrder() {
        placeOrder("PayPal", total = "€21.40", restaurant = "1002") {
            clickText("Sushi Menü Kaito")
            clickText("Miso-Suppe")
            click(R.id.dish_details_add_to_cart_button)
        }
        val page = waitFor("the payment page") { shadowOf(activity).nextStartedActivity }.data!!.toString()
        val done = URL(page.replace("/hpp/paypal?", "/hpp/paypal/done?") + "&resultCode=authorised").openConnection() as HttpURLConnection
        done.instanceFollowRedirects = false
        open(done.getHeaderField("Location"))
        screen<OrderConfirmationView>()
        waitForText("Sushi Kaito is preparing your order.")
        assertFalse(activity.findViewById<View>(R.id.footer_bar).isShown)
    }

    /**
     * J16: a card paid through the Adyen stand-in: its form, the encrypted card, the backend's verification. One burger
     * with the absolute offer, below the minimum: the form asks for the total the cart showed, the backend's price of the
     * order, which is the only amount it takes a payment of.
     */
    @Test
    fun cardPaymentReturnsToConfirmedOrder() {
        placeOrder("Credit card", total = "€11.50", belowMinimum = true) { addToCart(1) }
        payByCard("11.50")
    }

    /**
     * J16 with J30's voucher: three Pommes with Chili-Cheese, (3.50 + 1.30) x 3 = 14.399999999999999 as the app adds
     * them up, less the 2.00 offer plus the 1.50 fee, less 15 % of that, is 11.815 in the double just below the half
     * cent (rounded line by line first it would lie above). The cart and the overview show it as the app formats prices
     * (half-even, of the double's exact value), and the card form and the backend's charge take that same amount.
     */
    @Test
    fun halfCentTotalIsChargedAsShown() {
        placeOrder("Credit card", loggedIn = true, total = "€11.81", voucher = "BURGER15") {
            screen<RestaurantMenuView>()
            clickText("Beilagen")
            screen<MenuSectionView>()
            clickText("Pommes")
            screen<DishDetailsView>()
            // the optional sauces open when their heading is tapped
            clickText("Soße")
            clickText("Chili-Cheese")
            waitForText("4.80")
            repeat(2) { click(R.id.dish_details_increase_quantity) }
            waitForText("14.40")
            click(R.id.dish_details_add_to_cart_button)
            screen<MenuSectionView>()
            activity.onBackPressed()
        }
        payByCard("11.81")
        assertEquals(listOf(1181L), backend.payments())
    }

    /** The card form asks for [amount]; a card typed in pays it and the order goes to Burger Haus. */
    private fun payByCard(amount: String) {
        screen<CreditCardEntryView>()
        // typed field by field: each field is checked when it loses the focus
        listOf(R.id.field_card_number to "4111111111111111", R.id.field_card_owner to "Erika Muster", R.id.field_expiration to "1230", R.id.field_cvc to "737")
            .forEach { (field, text) -> view<EditText>(field).apply { requestFocus(); setText(text) } }
        view<View>(R.id.button_pay).requestFocus()
        waitForText("Pay $amount €")
        click(R.id.button_pay)
        screen<OrderConfirmationView>()
        waitForText("Burger Haus is preparing your order.")
    }

    /** J18b: the campaign of the restaurant's chain offers a voucher after the order; claiming it sends it. */
    @Test
    fun campaignVoucherClaimedAfterOrder() {
        placeOrder()
        screen<OrderConfirmationView>()
        waitForText("Burger-Gutschein sichern")
        click(R.id.promotional_campaign_activate_button)
        waitForText("Your voucher has been activated.")
    }

    /** J27: help for the placed order: the backend's questions, then one question's explanation. */
    @Test
    fun selfServiceExplainsOrderQuestion() {
        placeOrder()
        screen<OrderConfirmationView>()
        waitForText("Burger Haus is preparing your order.")
        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.toolbar_self_service, 0)
        screen<SelfServiceEntryPointView>()
        clickText("Meine Bestellung ist verspätet")
        screen<SelfServiceQuestionDetailsView>()
        waitForText("Die geschätzte Lieferzeit für deine Bestellung bei Burger Haus")
    }

    /** J19 and J21: the logged-in user's order is listed in the past orders and rated there. */
    @Test
    fun pastOrderIsListedAndRated() {
        placeOrder(loggedIn = true)
        screen<OrderConfirmationView>()
        drawer(R.id.navigation_item_past_order)
        screen<OrderListViewGroup>()
        waitForText("Burger Haus")
        click(R.id.order_rate_button)
        windows().flatMap { all(it) { v -> v is RatingBarView } }.forEach { (it as RatingBarView).getChildAt(3).performClick() }
        clickText("Send")
        waitFor("the rating on the order") { view<RatingBarView>(R.id.order_rating) }
    }

    /** J19: a confirmed past order opened from the list shows the wording of a regular order, not of a pre-order. */
    @Test
    fun pastOrderShowsConfirmedStatus() {
        placeOrder(loggedIn = true)
        screen<OrderConfirmationView>()
        // started again, the app has no checkout in its history, so the order is shown as a past one
        launch()
        screen<CategoryDashboardView>()
        drawer(R.id.navigation_item_past_order)
        screen<OrderListViewGroup>()
        click(R.id.order_item_container)
        screen<OrderConfirmationView>()
        waitForText("Order confirmed")
    }

    /** J20: a past order becomes the cart again, shown over the restaurant's menu. */
    @Test
    fun pastOrderIsOrderedAgain() {
        placeOrder(loggedIn = true)
        screen<OrderConfirmationView>()
        drawer(R.id.navigation_item_past_order)
        screen<OrderListViewGroup>()
        // a reorder runs in its card, which the list replaces when its last page (here empty) comes
        waitFor("the last page") { if (windows().none { all(it) { v -> v is LoadingListFooterViewGroup }.any() }) true else null }
        click(R.id.order_reorder)
        screen<RestaurantMenuView>()
        click(R.id.btn_mini_cart)
        screen<CartViewGroup>()
        waitForText("€23.30")
    }
}
