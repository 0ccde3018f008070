/*
 * Drives a navigation drawer: it shows a logged-in or logged-out header, turns menu taps into
 * presenter calls, and turns presenter callbacks into screen changes or dialogs. After inflation
 * it caches the first header view and the logout menu item, then gets its presenter and price
 * formatter injected through a scoped graph. Attaching to the window wires menu taps to the
 * presenter, passing the last rendered login state, and detaching undoes this. Screen changes go
 * through Flow from this view. Every dialog is built through one shared, pre-coloured
 * MaterialDialog builder.
 */
package com.taltedex.acid.presentation.screens.dashboard.appdrawer

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.support.design.widget.NavigationView
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.PriceFormatter
import com.taltedex.acid.presentation.screens.AuthenticationScreen
import com.taltedex.acid.presentation.screens.InfoScreen
import com.taltedex.acid.presentation.screens.Screen
import com.taltedex.acid.presentation.screens.SettingsScreen
import com.taltedex.acid.presentation.screens.TransparentScreen
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardScreen
import com.taltedex.acid.presentation.screens.helpandfeedback.HelpFeedbackScreen
import com.taltedex.acid.presentation.screens.pastorders.OrderListScreen
import com.taltedex.acid.presentation.screens.payback.PaybackScreen
import com.taltedex.acid.presentation.screens.savedaddresses.SavedAddressesScreen
import com.taltedex.acid.presentation.screens.savedpayments.SavedPaymentsScreen
import com.taltedex.acid.presentation.view.getString
import com.taltedex.acid.utils.tracking.LoginContext
import com.taltedex.acid.utils.tracking.PaybackContext
import com.taltedex.redpill.model.coupon.Coupon

import flow.Flow

import javax.inject.Inject

class AppDrawerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : NavigationView(context, attrs, defStyleAttr), AppDrawer.View {

    @Inject
    lateinit var presenter: AppDrawer.Presenter
    @Inject
    lateinit var priceFormatter: PriceFormatter
    /**
     * Written only by the two render methods and read on every menu tap; it stays false until the
     * presenter renders a state.
     */
    private var isLoggedIn: Boolean = false

    /**
     * Stays null when the layout declares no header, and then every header lookup below is
     * skipped.
     */
    private var drawerHeader: View? = null
    /**
     * Assigned in onFinishInflate, so the render methods depend on inflation having finished
     * first.
     */
    private lateinit var logoutButton: MenuItem

    override fun onFinishInflate() {
        super.onFinishInflate()
        initializeHeader()
        initializeMenuItems()
        // In the layout editor injection is skipped, so presenter and priceFormatter stay
        // uninitialized there.
        if (!isInEditMode) {
            AcidApplication.getScopedGraph(AppDrawerModule(this)).inject(this)
        }
    }

    private fun initializeHeader() {
        // Only the first header is used, even if the layout declares several.
        if (headerCount >= 1) {
            drawerHeader = getHeaderView(0)
        }
    }

    private fun initializeMenuItems() {
        logoutButton = menu.findItem(R.id.navigation_item_logout)

        // Both header buttons open authentication with DRAWER_BUTTON as the login context; a
        // button missing from the header is skipped by the safe call.
        drawerHeader?.apply {
            findViewById<TextView>(R.id.drawer_login)?.setOnClickListener { goToLogin(LoginContext.DRAWER_BUTTON) }
            findViewById<TextView>(R.id.drawer_register)?.setOnClickListener { goToRegister(LoginContext.DRAWER_BUTTON) }
        }
    }

    internal fun goToLogin(loginContext: LoginContext) = navigate(AuthenticationScreen.Tab.LOGIN.asScreen(loginContext))
    internal fun goToRegister(loginContext: LoginContext) = navigate(AuthenticationScreen.Tab.REGISTER.asScreen(loginContext))

    private fun navigate(screen: Screen) {
        Flow.get(this).set(screen)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isLoggedIn is read when the tap happens, so the presenter gets the most recently
        // rendered state; returning true tells NavigationView the item was handled and should show
        // as selected.
        setNavigationItemSelectedListener{presenter.tapDrawerItem(it.itemId, isLoggedIn); true }
        if (!isInEditMode) {
            presenter.onAttachedToWindow()
        }
    }

    override fun onDetachedFromWindow() {
        presenter.onDetachedFromWindow()
        // Clearing the listener stops taps from reaching the presenter after it has been told the
        // view is detached.
        setNavigationItemSelectedListener(null)
        super.onDetachedFromWindow()
    }

    override fun renderLoggedOutState() {
        isLoggedIn = false
        logoutButton.isVisible = false

        drawerHeader?.apply {
            findViewById<TextView>(R.id.drawer_greetings)?.setText(R.string.drawer_welcome_message)
            findViewById<LinearLayout>(R.id.drawer_auth_container)?.visibility = View.VISIBLE
        }
    }

    override fun renderLoggedInState(userIdentifier: String) {
        isLoggedIn = true
        logoutButton.isVisible = true

        drawerHeader?.apply {
            // A blank identifier, for example "" or "  ", shows the welcome message instead of an
            // empty greeting.
            if (userIdentifier.isBlank()) {
                findViewById<TextView>(R.id.drawer_greetings)?.setText(R.string.drawer_welcome_message)
            } else {
                findViewById<TextView>(R.id.drawer_greetings)?.text = userIdentifier
            }
            // INVISIBLE hides the login and register buttons but keeps their space in the header,
            // unlike GONE.
            findViewById<LinearLayout>(R.id.drawer_auth_container)?.visibility = View.INVISIBLE
        }
    }

    override fun goToPastOrder() {
        navigate(OrderListScreen.getInstance())
    }

    override fun goToCategoryDashboard() {
        // TransparentScreen is set before the dashboard, so Flow changes screen even when the
        // dashboard is already the current screen.
        forceRefreshBeforeRedirect()
        navigate(CategoryDashboardScreen.getInstance())
    }

    private fun forceRefreshBeforeRedirect() {
        navigate(TransparentScreen.getInstance())
    }

    override fun goToInfoAndLegalScreen() {
        navigate(InfoScreen.getInstance())
    }

    override fun goToSavedAddresses() {
        navigate(SavedAddressesScreen.getInstance())
    }

    override fun goToSavedPayments() {
        // SavedPaymentsScreen is passed as an object rather than through getInstance.
        navigate(SavedPaymentsScreen)
    }

    override fun goToPaybackScreen() {
        navigate(PaybackScreen.getInstance(paybackContext = PaybackContext.DRAWER))
    }

    override fun goToHelpAndFeedbackScreen() {
        navigate(HelpFeedbackScreen.getInstance())
    }

    override fun goToSettingsScreen() {
        // On Android O (API 26) and later this opens the system notification settings for this
        // package instead of the in-app SettingsScreen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            navigateToNotificationsSettings()
        } else {
            navigate(SettingsScreen.getInstance())
        }
    }

    private fun navigateToNotificationsSettings() {
        val settingsIntent = Intent()
        settingsIntent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        settingsIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        context.startActivity(settingsIntent)
    }

    override fun showLoginDialog(loginContext: LoginContext) {
        // Positive opens login and neutral opens register, and both carry the caller's
        // loginContext.
        showDialog {
            it.title(R.string.drawer_login_dialog_title)
                    .content(R.string.drawer_login_dialog_message)
                    .positiveText(R.string.login)
                    .neutralText(R.string.register)
                    .onPositive { _, _ -> goToLogin(loginContext) }
                    .onNeutral { _, _ -> goToRegister(loginContext) }
        }
    }

    /**
     * The shared colours are set first and the caller's block runs after them, so a caller can
     * override them before the dialog is shown.
     */
    private fun showDialog(buildOut: (MaterialDialog.Builder) -> Unit) {
        MaterialDialog.Builder(context)
                .contentColorRes(R.color.text_primary)
                .neutralColorRes(R.color.accent_primary)
                .positiveColorRes(R.color.accent_primary)
                .apply(buildOut)
                .show()
    }

    override fun showConfirmationBeforeLogout() {
        showDialog {
            it.title(R.string.drawer_logout_dialog_title)
                    .content(R.string.drawer_logout_dialog_content)
                    .positiveText(R.string.logout)
                    .neutralText(R.string.cancel)
                    .onPositive { _, _ -> presenter.logout() }
        }
    }

    override fun showLogoutSuccess() {
        Toast.makeText(context, getString(R.string.drawer_logout_successful_hint), Toast.LENGTH_SHORT).show()
    }

    override fun showCouponAvailableDialog(coupon: Coupon, expiration: String) {
        // Title precedence: the first feature spec's description (empty if null), then an
        // "absolute" coupon formatted as a currency amount, and otherwise a percentage. For
        // example, a non-absolute coupon with amount 10 and no feature specs produces the title
        // argument "10 %".
        val title = if (coupon.featureSpecs.isNotEmpty()) {
            coupon.featureSpecs[0].description ?: ""
        } else if (coupon.type == "absolute") {
            // The amount is converted to a Double so PriceFormatter can add the currency symbol.
            getString(R.string.voucher_detail_dialog_title, priceFormatter.formatWithCurrencySymbol(coupon.amount.toDouble()))
        } else {
            getString(R.string.voucher_detail_dialog_title, "${coupon.amount} %")
        }


        showDialog {
            it.title(title)
                .content(R.string.voucher_detail_dialog_desc, expiration)
                .positiveText(R.string.ok)
        }
    }

    override fun showCouponNotAvailableDialog() {
        showDialog {
            it.title(R.string.voucher_not_available_title)
                .content(R.string.voucher_not_available_content)
                .positiveText(R.string.ok)
        }
    }
}
