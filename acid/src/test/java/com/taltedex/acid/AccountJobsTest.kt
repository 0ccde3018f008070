package com.taltedex.acid

import android.widget.EditText
import com.taltedex.acid.presentation.screens.savedaddresses.SavedAddressesView
import com.taltedex.acid.presentation.screens.savedpayments.SavedPaymentsView
import com.taltedex.acid.presentation.views.components.user.RegistrationViewGroup
import com.taltedex.acid.presentation.views.viewgroups.AuthenticationViewGroup
import org.junit.Test

class AccountJobsTest : AppTest() {

    /** J25 and J26: login greets the user in the drawer, logout turns it back to the guest's. */
    @Test
    fun loginAndLogoutChangeDrawer() {
        atDashboard()
        login()
        greeting("anna@example.org")
        drawer(R.id.navigation_item_logout)
        clickText("Log out")
        greeting("Welcome!")
    }

    @Test
    fun registrationCreatesAccount() {
        atDashboard()
        activity.findViewById<android.view.View>(R.id.drawer_register).performClick()
        screen<AuthenticationViewGroup>()
        val form = part<RegistrationViewGroup>()
        form.findViewById<EditText>(R.id.field_email).setText("neu@example.org")
        form.findViewById<EditText>(R.id.field_password).setText("geheim12")
        form.findViewById<android.view.View>(R.id.button_register).performClick()
        screen<com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardView>()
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
}
