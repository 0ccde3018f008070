/*
 * Drives the navigation drawer. On attach it loads the current user session, renders the logged-in
 * or logged-out state, and then follows session changes. Item taps go to view navigation, except
 * that items in REQUIRES_LOGIN open a login dialog when the caller reports no login. The voucher
 * item chains the stored coupon code, the session and a validation call before showing a dialog.
 * Logout tracks the event, navigates away and cancels order notifications, and detach clears the
 * one disposables container that every subscription joins.
 */
package com.taltedex.acid.presentation.screens.dashboard.appdrawer

import android.support.annotation.IdRes
import com.taltedex.acid.R
import com.taltedex.acid.domain.helpers.DeliveryTimeHelper
import com.taltedex.acid.domain.notification.OrderNotificationService
import com.taltedex.acid.domain.usecases.coupons.GetLocalCoupon
import com.taltedex.acid.domain.usecases.coupons.ValidateCoupon
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.acid.domain.usecases.users.GetUserSessionChanges
import com.taltedex.acid.domain.usecases.users.LogoutUser
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.LoginContext
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.model.user.UserSession
import io.reactivex.Single
import timber.log.Timber
import java.util.TimeZone
import javax.inject.Inject

class AppDrawerPresenter @Inject constructor(private val view: AppDrawer.View,
                                             private val orderNotificationService: OrderNotificationService,
                                             private val getUserSessionChanges: GetUserSessionChanges,
                                             private val getUserSession: GetUserSession,
                                             private val getLocalCoupon: GetLocalCoupon,
                                             private val validateCoupon: ValidateCoupon,
                                             private val logoutUser: LogoutUser,
                                             private val threadTransformer: ThreadTransformer,
                                             private val disposables: Disposables,
                                             private val tracker: MarketingTracker) : AppDrawer.Presenter {

    /**
     * Change listening starts only after the first session arrives, so the initial state is
     * rendered first. If that initial fetch fails, no change listener is registered.
     */
    override fun onAttachedToWindow() {
        disposables += getUserSession().compose(threadTransformer.applySingleSchedulers())
                .subscribe(
                        { renderViewState(it); listenToChanges() },
                        { Timber.e(it, "Failed to retrieve session") }
                )
    }

    private fun listenToChanges() {
        disposables += getUserSessionChanges().compose(threadTransformer.applyObservableSchedulers())
                .subscribe(
                        { renderViewState(it.session) },
                        { Timber.d(it, "Unexpected error when listening for session changed events") }
                )
    }

    /**
     * A logged-in session is shown by its email.
     */
    private fun renderViewState(session: UserSession) {
        if (session.isLoggedIn) {
            view.renderLoggedInState(session.email)
        } else {
            view.renderLoggedOutState()
        }
    }

    /**
     * Clears the one container that holds the session, change, coupon and logout subscriptions
     * alike.
     */
    override fun onDetachedFromWindow() {
        disposables.clear()
    }

    /**
     * For example, logout is in REQUIRES_LOGIN, so a logged-out tap on it shows the login dialog
     * with the DRAWER_BUTTON context instead of the logout confirmation.
     */
    override fun tapDrawerItem(@IdRes itemId: Int, isLoggedIn: Boolean) {
        if (!isLoggedIn && requiresLogin(itemId)) {
            view.showLoginDialog(getLoginContext(itemId))
        } else {
            goToScreen(itemId)
        }
    }

    /**
     * Only addresses, payments and voucher have their own context. Payback, logout and any other
     * id fall back to DRAWER_BUTTON.
     */
    private fun getLoginContext(itemId: Int): LoginContext {
        return when (itemId) {
            R.id.navigation_item_saved_addresses -> LoginContext.DRAWER_PAST_ADDRESSES
            R.id.navigation_item_saved_payments -> LoginContext.DRAWER_SAVED_PAYMENTS
            R.id.navigation_item_voucher -> LoginContext.DRAWER_VOUCHER
            else -> LoginContext.DRAWER_BUTTON
        }
    }

    private fun requiresLogin(@IdRes itemId: Int): Boolean {
        return REQUIRES_LOGIN.contains(itemId)
    }

    /**
     * Ids not listed here are ignored.
     */
    private fun goToScreen(@IdRes itemId: Int) {
        when (itemId) {
            R.id.navigation_item_help_feedback -> view.goToHelpAndFeedbackScreen()
            R.id.navigation_item_info_legal -> view.goToInfoAndLegalScreen()
            R.id.navigation_item_logout -> view.showConfirmationBeforeLogout()
            R.id.navigation_item_past_order -> view.goToPastOrder()
            R.id.navigation_item_payback -> view.goToPaybackScreen()
            R.id.navigation_item_saved_addresses -> view.goToSavedAddresses()
            R.id.navigation_item_saved_payments -> view.goToSavedPayments()
            R.id.navigation_item_voucher -> checkCouponAvailable()
            R.id.navigation_settings -> view.goToSettingsScreen()
        }
    }

    /**
     * The stored code and the session are fetched in sequence and then validated. Only the final
     * Single is moved onto the configured schedulers, and an error anywhere along the chain is
     * only logged.
     */
    private fun checkCouponAvailable() {
        disposables += getLocalCoupon()
                .flatMap { couponCode ->
                    getUserSession()
                            .flatMap { validateCoupon(couponCode, it) }
                }
                .compose(threadTransformer.applySingleSchedulers())
                .subscribe(
                        { handleVoucherValidation(it) },
                        { Timber.d(it, "Error when retrieving deep linked voucher") }
                )
    }

    /**
     * A blank code skips the validation call and yields a default Coupon. Otherwise the
     * three-argument call goes to the injected validateCoupon use case, with a missing email or
     * phone sent as an empty string.
     */
    private fun validateCoupon(couponCode: String, session: UserSession): Single<Coupon> {
        return if (couponCode.isBlank()) {
            Single.just(Coupon())
        } else {
            validateCoupon(couponCode, session.email.orEmpty(), session.phone.orEmpty())
        }
    }

    /**
     * The expiration text uses the device's default time zone.
     */
    private fun handleVoucherValidation(coupon: Coupon) {
        if (isValid(coupon)) {
            val expiration = DeliveryTimeHelper.formatToDateAndTime(coupon.expireTime, TimeZone.getDefault())
            view.showCouponAvailableDialog(coupon, expiration)
        } else {
            view.showCouponNotAvailableDialog()
        }
    }

    /**
     * A null validityCode counts as invalid. Otherwise its integer form must match
     * Coupon.ErrorCode.VALID.
     */
    private fun isValid(coupon: Coupon): Boolean {
        return coupon.validityCode?.toInt()?.let { Coupon.ErrorCode.VALID.isValue(it) } ?: false
    }

    /**
     * Failures are only logged, so the view gets no feedback when logout fails.
     */
    override fun logout() {
        disposables += logoutUser()
                .compose(threadTransformer.applySingleSchedulers())
                .subscribe(
                        { onLogoutSuccess(it) },
                        { Timber.d(it, "Unable to log out") }
                )
    }

    /**
     * Runs with the session returned by the logout call. Notifications are cancelled after the
     * view has been sent to the category dashboard.
     */
    private fun onLogoutSuccess(session: UserSession) {
        tracker.trackLogout(session)
        view.showLogoutSuccess()
        view.goToCategoryDashboard()
        orderNotificationService.cancelAll()
    }

    companion object {
        /**
         * These items open the login dialog when tapped while logged out. All other drawer items
         * navigate regardless of login state.
         */
        private val REQUIRES_LOGIN = listOf(
                R.id.navigation_item_logout,
                R.id.navigation_item_voucher,
                R.id.navigation_item_saved_payments,
                R.id.navigation_item_saved_addresses,
                R.id.navigation_item_payback
        )
    }
}
