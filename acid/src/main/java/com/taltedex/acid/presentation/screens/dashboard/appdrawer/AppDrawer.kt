/*
 * Contract between the navigation drawer screen and its presenter. The presenter receives attach,
 * detach, item taps and logout, and answers by calling the view to render login state, navigate,
 * or show login, logout and coupon dialogs.
 */
package com.taltedex.acid.presentation.screens.dashboard.appdrawer

import android.support.annotation.IdRes
import com.taltedex.acid.utils.tracking.LoginContext
import com.taltedex.redpill.model.coupon.Coupon

interface AppDrawer {
    interface View {
        fun renderLoggedInState(userIdentifier: String)
        fun renderLoggedOutState()
        fun goToCategoryDashboard()
        fun goToHelpAndFeedbackScreen()
        fun goToInfoAndLegalScreen()
        fun showConfirmationBeforeLogout()
        fun showLogoutSuccess()
        fun goToPastOrder()
        fun goToSavedPayments()
        fun goToSavedAddresses()
        fun goToPaybackScreen()
        fun goToSettingsScreen()
        fun showLoginDialog(loginContext: LoginContext)
        fun showCouponAvailableDialog(coupon: Coupon, expiration: String)
        fun showCouponNotAvailableDialog()
    }

    interface Presenter {
        fun onAttachedToWindow()
        fun onDetachedFromWindow()
        /**
         * itemId is a menu resource id, and the caller supplies isLoggedIn with each tap.
         */
        fun tapDrawerItem(@IdRes itemId: Int, isLoggedIn: Boolean)
        fun logout()
    }
}
