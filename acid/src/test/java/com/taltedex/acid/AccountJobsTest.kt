package com.taltedex.acid

import android.content.Intent
import android.provider.Settings
import android.support.v7.widget.Toolbar
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.taltedex.acid.presentation.screens.AuthenticationScreen
import com.taltedex.acid.presentation.screens.SettingsScreen
import com.taltedex.acid.presentation.screens.cart.CartViewGroup
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardView
import com.taltedex.acid.presentation.screens.helpandfeedback.HelpFeedbackViewGroup
import com.taltedex.acid.presentation.screens.htmlsnippet.HtmlSnippetView
import com.taltedex.acid.presentation.screens.payback.PaybackScreenView
import com.taltedex.acid.presentation.screens.payback.views.setpayback.SetPaybackCardView
import com.taltedex.acid.presentation.screens.payback.views.showpayback.ShowPaybackView
import com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListViewGroup
import com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuView
import com.taltedex.acid.presentation.screens.savedaddresses.SavedAddressesView
import com.taltedex.acid.presentation.screens.savedpayments.SavedPaymentsView
import com.taltedex.acid.presentation.views.components.user.LoginViewGroup
import com.taltedex.acid.presentation.views.components.user.RegistrationViewGroup
import com.taltedex.acid.presentation.views.viewgroups.AuthenticationViewGroup
import com.taltedex.acid.presentation.views.viewgroups.InfoViewGroup
import com.taltedex.acid.presentation.views.viewgroups.SettingsViewGroup
import com.taltedex.acid.presentation.views.viewgroups.UsedLibrariesViewGroup
import com.taltedex.stubs.acidbackend.AcidBackend
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AccountJobsTest : AppTest() {

    /** J25 and J26: a wrong password is refused, a reset for an unknown address finds no account; login greets the user in the drawer, logout turns it back to the guest's. */
    @Test
    fun loginAndLogoutChangeDrawer() {
        atDashboard()
        activity.findViewById<View>(R.id.drawer_login).performClick()
        screen<AuthenticationViewGroup>()
        val form = part<LoginViewGroup>()
        form.findViewById<EditText>(R.id.field_email).setText("anna@example.org")
        form.findViewById<EditText>(R.id.field_password).setText("falsch1")
        form.findViewById<View>(R.id.button_login).performClick()
        toast("Email or password is wrong.")
        form.findViewById<EditText>(R.id.field_email).setText("niemand@example.org")
        form.findViewById<View>(R.id.button_forgot_password).performClick()
        clickText("Send email")
        toast("No account exists for this email address.")
        form.findViewById<EditText>(R.id.field_email).setText("anna@example.org")
        form.findViewById<EditText>(R.id.field_password).setText("secret1")
        form.findViewById<View>(R.id.button_login).performClick()
        screen<CategoryDashboardView>()
        greeting("anna@example.org")
        drawer(R.id.navigation_item_logout)
        clickText("Log out")
        greeting("Welcome!")
    }

    /** J25: the login screen restored without its screen extras (as after the app was ended) opens on the login tab. */
    @Test
    fun loginScreenWithoutExtrasOpens() {
        atDashboard()
        show<AuthenticationViewGroup>(AuthenticationScreen())
        part<LoginViewGroup>()
    }

    @Test
    fun registrationCreatesAccount() {
        atDashboard()
        activity.findViewById<android.view.View>(R.id.drawer_register).performClick()
        screen<AuthenticationViewGroup>()
        val form = part<RegistrationViewGroup>()
        form.findViewById<EditText>(R.id.field_email).setText("anna@example.org")
        form.findViewById<EditText>(R.id.field_password).setText("geheim12")
        form.findViewById<android.view.View>(R.id.button_register).performClick()
        waitFor("the address refused") { form.findViewById<EditText>(R.id.field_email).error?.takeIf { it == "This email address is already registered." } }
        form.findViewById<EditText>(R.id.field_email).setText("neu@example.org")
        form.findViewById<EditText>(R.id.field_password).setText("geheim12")
        form.findViewById<android.view.View>(R.id.button_register).performClick()
        screen<CategoryDashboardView>()
        greeting("neu@example.org")
    }

    @Test
    fun savedAddressesListTheUsers() {
        atDashboard()
        login()
        drawer(R.id.navigation_item_saved_addresses)
        screen<SavedAddressesView>()
        waitForText("Anna Muster")
    }

    @Test
    fun savedPaymentsListTheUsers() {
        atDashboard()
        login()
        drawer(R.id.navigation_item_saved_payments)
        screen<SavedPaymentsView>()
        waitForText("1111")
    }

    /** J29: choosing a saved address makes it the delivery address. */
    @Test
    fun savedAddressBecomesDeliveryAddress() {
        atDashboard("Friedrichstraße 100")
        login()
        drawer(R.id.navigation_item_saved_addresses)
        screen<SavedAddressesView>()
        clickText("Torstraße 10")
        screen<CategoryDashboardView>()
        waitForText("Torstraße 10")
    }

    /** J31: a saved payment method is deleted at the payment server. */
    @Test
    fun savedPaymentIsDeleted() {
        atDashboard()
        login()
        drawer(R.id.navigation_item_saved_payments)
        screen<SavedPaymentsView>()
        waitForText("1111")
        click(R.id.saved_payment_delete)
        clickText("Delete")
        waitFor("the card gone") { if (windows().flatMap(::texts).none { "1111" in it }) true else null }
    }

    /** J32: a Payback card is added to the account, shown, and removed again. */
    @Test
    fun paybackCardAddedAndRemoved() {
        atDashboard()
        login()
        drawer(R.id.navigation_item_payback)
        screen<PaybackScreenView>()
        part<SetPaybackCardView>().findViewById<EditText>(R.id.field_payback_card_number).setText("1234567891")
        click(R.id.save_button)
        waitFor("the card shown") { part<ShowPaybackView>().findViewById<TextView>(R.id.payback_number).text.takeIf { it.contains("7891") } }
        click(R.id.payback_delete)
        clickText("Remove")
        part<SetPaybackCardView>()
    }

    /** J24: the heart on a menu toggles the restaurant in the user's favourites, and the dashboard lists them. */
    @Test
    fun favouriteRestaurantToggled() {
        atDashboard()
        login()
        waitForText("Favourite restaurants")
        open("acid://?s=s&v=1003")
        screen<RestaurantMenuView>()
        waitForText("Haus Burger")
        view<Toolbar>(R.id.restaurant_menu_toolbar).menu.performIdentifierAction(R.id.menu_favourite, 0)
        waitForText("Added to your favourites")
        activity.onBackPressed()
        screen<RestaurantListViewGroup>()
        activity.onBackPressed()
        screen<CategoryDashboardView>()
        clickText("Favourite restaurants")
        screen<RestaurantListViewGroup>()
        waitForText("Pizzeria Roma")
        waitForText("Burger Haus")
    }

    private fun toast(text: String) = waitFor("the message '$text'") { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }

    /** J30: a voucher link is kept, checked for the logged-in user, shown with its value, and taken off the next cart. */
    @Test
    fun voucherLinkValidatedForUser() {
        atDashboard()
        login()
        open("acid://?s=k&voucher=WELCOME5")
        screen<CategoryDashboardView>()
        waitForText("You have a voucher worth €5.00")
        clickText("OK")
        open("acid://?s=s&v=1003")
        addToCart(2)
        click(R.id.btn_mini_cart)
        screen<CartViewGroup>()
        waitForText("€18.30")
    }

    /** J35: on Android 8 and later the drawer leads to the system's notification settings; the app's own settings keep the push switch. */
    @Test
    fun settingsSwitchPushNotifications() {
        atDashboard()
        drawer(R.id.navigation_settings)
        waitFor("the system settings") { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS } }
        show<SettingsViewGroup>(SettingsScreen.getInstance())
        val switch = waitFor("the stored setting on the switch") { view<CompoundButton>(R.id.settings_push_notifications_switch).takeIf { it.isChecked } }
        switch.performClick()
        waitFor("the setting stored off") { true.takeIf { !activity.getSharedPreferences("settings.prefs", 0).getBoolean("push_notifications", true) } }
    }

    /** J36 and J37: info lists the legal texts (served as html snippets) and the used libraries. */
    @Test
    fun infoShowsLegalTextsAndLibraries() {
        atDashboard()
        drawer(R.id.navigation_item_info_legal)
        screen<InfoViewGroup>()
        clickText("Imprint")
        screen<HtmlSnippetView>()
        waitFor("the imprint") { shadowOf(view<WebView>(R.id.html_snippet_content)).lastLoadData?.data?.takeIf { "Beispiel-Lieferdienst GmbH" in it } }
        activity.onBackPressed()
        screen<InfoViewGroup>()
        clickText("Used libraries")
        screen<UsedLibrariesViewGroup>()
        waitForText("RxJava")
    }

    /** J33: help and feedback offers the ways to get in touch. */
    @Test
    fun helpAndFeedbackListsContacts() {
        atDashboard()
        drawer(R.id.navigation_item_help_feedback)
        screen<HelpFeedbackViewGroup>()
        clickText("Send feedback")
        waitFor("the mail app") { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_SENDTO || it.action == Intent.ACTION_CHOOSER } }
    }

    /** J18: at start the stored session is checked; one the backend no longer knows is logged out. */
    @Test
    fun sessionUnknownToBackendIsLoggedOut() {
        atDashboard()
        login()
        greeting("anna@example.org")
        backend.stop()
        val restarted = AcidBackend()
        restarted.start(8080)
        try {
            (activity.application as AcidApplication).ensureSessionIsValid().blockingAwait()
            greeting("Welcome!")
        } finally {
            restarted.stop()
        }
    }
}
