/*
 * Defines the contract between the category dashboard's view and its presenter. The view exposes
 * user actions as one stream of Event values. It also offers commands to render state, toggle
 * error and empty views, show dialogs and snackbars, and navigate. The presenter has only bind and
 * unbind, so its work with the view starts and ends around those two calls.
 */
package com.taltedex.acid.presentation.screens.dashboard

import android.support.annotation.StringRes

import com.taltedex.acid.data.model.Ordinal
import com.taltedex.acid.presentation.helpers.dashboard.CategorySortingQualifier
import com.taltedex.acid.presentation.models.coupons.DeepLinkedCouponViewModel
import com.taltedex.acid.presentation.models.listing.ListingContent
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.restaurant.Category
import com.taltedex.redpill.model.restaurant.Restaurant

import io.reactivex.Observable

interface CategoryDashboardContract {

    interface View {

        /**
         * A single stream carrying every user action the view reports, as Event values.
         */
        fun events(): Observable<CategoryDashboardContract.Event>

        fun goToAddressScreen()

        fun displayAddress(address: Address)

        fun goToRestaurantSearch()

        fun showEmptyScreenView()

        fun hideEmptyScreenView()

        fun showBackendErrorSubView()

        fun showNoInternetErrorSubView()

        fun hideErrorView()

        fun showContent()

        fun hideContent()

        /**
         * This and showErrorMessageInSnackbar take a string resource id, so callers choose the
         * text while the view supplies the retry action.
         */
        fun showNoInternetInSnackbar(@StringRes messageId: Int)

        fun showErrorMessageInSnackbar(@StringRes messageId: Int)

        fun showRetryLoadingView()

        fun hideErrorLoadingView()

        fun goToRestaurantList(listingContent: ListingContent)

        fun goToRestaurantScreen(restaurant: Restaurant)

        fun showInValidVoucherErrorDialog()

        fun showValidVoucherAppliedDialog(coupon: DeepLinkedCouponViewModel)

        /**
         * Replaces the list content in one call, passing the address together with the
         * restaurants, qualified categories and banner flag that share it.
         */
        fun updateViewState(address: Address,
                            goToRestaurants: List<Restaurant>,
                            sortedCategories: List<CategorySortingQualifier.QualifiedCategory>,
                            shouldShowPaybackBanner: Boolean)

        fun showLoginToUseVoucherDialog()

        fun openPaybackWebSite()

        fun hideLoadFooter()

        fun disableSwipeToRefresh()

        fun enableSwipeToRefresh()

        fun dismissLoadingIndicator()
    }

    /**
     * A closed set of user actions. The objects carry no data. The data classes carry the clicked
     * item plus its list position or its Ordinal location.
     */
    sealed class Event {

        data class CategoryClicked(val category: Category,
                                   val location: Ordinal) : Event()

        data class GoToRestaurantClicked(val restaurant: Restaurant, val position: Int)
            : Event()

        object RestaurantSearchIconClicked : Event()

        object AddressFieldClicked : Event()

        object RetryInErrorSnackBarTapped : Event()

        object RetryInErrorViewTapped : Event()

        object PaybackBannerClicked : Event()

        object PaybackBannerDismissed : Event()

        object CategoryListSwiped : Event()
    }

    /**
     * CategoryDashboardView calls bind when it is attached to a window and unbind when it is
     * detached.
     */
    interface Presenter {

        fun bind()

        fun unbind()
    }
}
