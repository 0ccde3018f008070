/*
 * Renders the category dashboard and turns user input into CategoryDashboardContract events for an
 * injected presenter. Click, swipe and toolbar listeners push events into a PublishSubject, and
 * events() merges that subject with the adapter's translated events. The presenter answers through
 * the View methods, which toggle child views, show dialogs and snackbars, or navigate with Flow.
 * Dependencies arrive through consume(), which must run before the view is attached, because
 * attaching calls presenter.bind(). The app bar's offset gates swipe-to-refresh, and the presenter
 * can switch that gate off and back on.
 */
package com.taltedex.acid.presentation.screens.dashboard

import com.taltedex.acid.presentation.screens.dashboard.adapter.DashboardAdapter
import io.reactivex.Observable
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.annotation.StringRes
import android.support.design.widget.AppBarLayout
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.taltedex.acid.R
import com.taltedex.acid.data.model.Ordinal
import com.taltedex.acid.presentation.common.LoadableContentView
import com.taltedex.acid.presentation.helpers.dashboard.CategorySortingQualifier
import com.taltedex.acid.presentation.models.coupons.DeepLinkedCouponViewModel
import com.taltedex.acid.presentation.models.listing.ListingContent
import com.taltedex.acid.presentation.screens.AuthenticationScreen
import com.taltedex.acid.presentation.screens.RestaurantListScreen
import com.taltedex.acid.presentation.screens.RestaurantSearchScreen
import com.taltedex.acid.presentation.screens.Screen
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardContract.Event
import com.taltedex.acid.presentation.screens.map.MapScreen
import com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuScreen
import com.taltedex.acid.presentation.views.activities.ScopedGraphBuilder
import com.taltedex.acid.presentation.views.activities.ScopedGraphConsumer
import com.taltedex.acid.presentation.views.activities.ScopedGraphSupplier
import com.taltedex.acid.presentation.views.viewgroups.CategoryToolbarActionHandler
import com.taltedex.acid.presentation.views.viewgroups.NavigationDrawerAvailable
import com.taltedex.acid.presentation.wrappers.FallbackScenario
import com.taltedex.acid.presentation.wrappers.WebsiteDelegate
import com.taltedex.acid.presentation.events.OpenNavigationDrawerEvent
import com.taltedex.acid.utils.tracking.LoginContext
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.restaurant.Restaurant
import de.greenrobot.event.EventBus
import flow.Flow
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import rx.functions.Action0

/**
 * Translates each adapter event into the contract event of the same name and keeps its payload, so
 * the presenter sees only one event type.
 */
internal fun Observable<DashboardAdapter.Event>.asViewEvents() =
        map {
            when (it) {
                is DashboardAdapter.Event.GoToRestaurantClicked -> CategoryDashboardContract.Event.GoToRestaurantClicked(it.restaurant, it.position)
                is DashboardAdapter.Event.CategoryClicked -> CategoryDashboardContract.Event.CategoryClicked(it.category, it.location)
                is DashboardAdapter.Event.PaybackBannerDismissed -> CategoryDashboardContract.Event.PaybackBannerDismissed
                is DashboardAdapter.Event.PaybackBannerClicked -> CategoryDashboardContract.Event.PaybackBannerClicked
            }
        }

/**
 * The View implementation, also the target of scoped injection through ScopedGraphConsumer.
 */
class CategoryDashboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), CategoryDashboardContract.View, NavigationDrawerAvailable, ScopedGraphConsumer {

    /**
     * These lateinit fields are set only by consume(). Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var dashboardAdapter: DashboardAdapter
    @Inject lateinit var presenter: CategoryDashboardContract.Presenter
    @Inject lateinit var websiteDelegate: WebsiteDelegate

    /**
     * A PublishSubject delivers only the events emitted after a subscription, so actions taken
     * before the presenter subscribes are dropped.
     */
    private val _events = PublishSubject.create<Event>()
    /**
     * Needs dashboardAdapter to be injected already. The merged stream carries both the view's own
     * clicks and the adapter's item clicks.
     */
    override fun events(): Observable<CategoryDashboardContract.Event> =
            Observable.merge(_events, dashboardAdapter.events().asViewEvents())

    /**
     * Child views exist only after inflation, so every findViewById lookup here would fail if it
     * ran in the constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initializeViewComponents()
    }

    private fun initializeViewComponents() {
        initToolBar()
        initAppBarLayout()
        initSwipeRefreshLayout()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        findViewById<CardView>(R.id.category_dashboard_address_header_container).setOnClickListener {
            Event.AddressFieldClicked.emit()
        }
    }

    private fun initAppBarLayout() {
        // The listener enables swipe-to-refresh only at offset 0. This is the first of several
        // places that add or remove it.
        findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(onOffsetChangedListener)
    }

    private fun initSwipeRefreshLayout() {
        findViewById<SwipeRefreshLayout>(R.id.categorySwipeContainer).setColorSchemeResources(R.color.primary, R.color.accent_primary, R.color.accent_secondary, R.color.text_primary)
        // A swipe only emits CategoryListSwiped. The spinner keeps turning until the presenter
        // calls dismissLoadingIndicator.
        findViewById<SwipeRefreshLayout>(R.id.categorySwipeContainer).setOnRefreshListener {
            Event.CategoryListSwiped.emit()
        }
    }

    private fun initToolBar() {
        findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.category)
        // The handler gets an RxJava 1 Action0, which it runs to emit RestaurantSearchIconClicked.
        findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener(CategoryToolbarActionHandler(
                context,
                Action0 { Event.RestaurantSearchIconClicked.emit() }
        ))
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_drawer)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            // Opening the drawer goes through the default EventBus rather than the presenter.
            EventBus.getDefault().post(OpenNavigationDrawerEvent())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This is set again because onDetachedFromWindow clears it, so a view that is reattached
        // would otherwise have a dead drawer button.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            EventBus.getDefault().post(OpenNavigationDrawerEvent())
        }
        // The layout editor has no injection, so presenter would be uninitialized there.
        if (!isInEditMode) {
            presenter.bind()
        }
    }

    /**
     * Undoes onAttachedToWindow and initAppBarLayout, then unbinds the presenter before the view
     * is detached.
     */
    override fun onDetachedFromWindow() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(null)
        findViewById<AppBarLayout>(R.id.appbar).removeOnOffsetChangedListener(onOffsetChangedListener)
        presenter.unbind()
        super.onDetachedFromWindow()
    }

    override fun displayAddress(address: Address) {
        // The formatted string receives the street name and then the street number, in that order.
        findViewById<TextView>(R.id.dashboard_address).text = context.getString(R.string.restaurant_dashboard_address, address.streetName, address.streetNumber)
    }

    override fun updateViewState(
            address: Address,
            goToRestaurants: List<Restaurant>,
            sortedCategories: List<CategorySortingQualifier.QualifiedCategory>,
            shouldShowPaybackBanner: Boolean
    ) {
        // The address coordinates become the Ordinal that the adapter attaches to category clicks.
        dashboardAdapter.setData(goToRestaurants, sortedCategories, shouldShowPaybackBanner, Ordinal(address.latitude, address.longitude))
        // The layout manager and the adapter are set again on every update, after setData, so the
        // RecyclerView reflects the new data.
        findViewById<RecyclerView>(R.id.dashboard_recycler_view).layoutManager = dashboardAdapter.getLayoutManager()
        findViewById<RecyclerView>(R.id.dashboard_recycler_view).adapter = dashboardAdapter.asRecyclerViewAdapter()
    }

    override fun goToAddressScreen() {
        goTo(MapScreen.getInstance())
    }

    /**
     * Replaces the current Flow screen with the given one.
     */
    private fun goTo(screen: Screen) {
        Flow.get(this).set(screen)
    }

    override fun goToRestaurantSearch() {
        goTo(RestaurantSearchScreen.getInstance())
    }

    override fun goToRestaurantList(listingContent: ListingContent) {
        Flow.get(this).set(RestaurantListScreen.Builder()
                .forListingContent(listingContent)
                .build())
    }

    override fun showLoginToUseVoucherDialog() {
        // This dialog cannot be cancelled by tapping outside it, so the user must choose. The
        // positive button opens the login tab with LoginContext.DRAWER_VOUCHER, and the negative
        // button only dismisses.
        MaterialDialog.Builder(context)
                .title(R.string.deeplinked_coupon_login_dialog_title)
                .content(R.string.deeplinked_coupon_login_dialog_content)
                .cancelable(false)
                .positiveText(R.string.deeplinked_coupon_login_dialog_confirm_button_label)
                .positiveColorRes(R.color.accent_primary)
                .onPositive { _, _ ->
                    goTo(AuthenticationScreen.Tab.LOGIN.asScreen(LoginContext.DRAWER_VOUCHER))
                }.negativeText(R.string.deeplinked_coupon_login_dialog_dismiss_button_label)
                .negativeColorRes(R.color.accent_primary)
                .onNegative { dialog, _ -> dialog.dismiss() }
                .show()
    }

    override fun showInValidVoucherErrorDialog() {
        MaterialDialog.Builder(context)
                .title(R.string.deeplinked_coupon_invalid_dialog_title)
                .content(R.string.deeplinked_coupon_invalid_dialog_content)
                .cancelable(false)
                .positiveText(R.string.ok)
                .positiveColorRes(R.color.accent_primary)
                .onPositive { dialog, _ -> dialog.dismiss() }
                .show()
    }

    override fun showValidVoucherAppliedDialog(coupon: DeepLinkedCouponViewModel) {
        // The title and text come from the coupon's view model rather than from resources.
        MaterialDialog.Builder(context)
                .title(coupon.couponTitle)
                .content(coupon.couponDesc)
                .cancelable(false)
                .positiveText(R.string.ok)
                .positiveColorRes(R.color.accent_primary)
                .onPositive { dialog, _ -> dialog.dismiss() }
                .show()
    }

    override fun dismissLoadingIndicator() {
        findViewById<SwipeRefreshLayout>(R.id.categorySwipeContainer).isRefreshing = false
    }

    /**
     * The container is made visible first, because hideErrorView and hideEmptyScreenView leave it
     * GONE.
     */
    override fun showBackendErrorSubView() {
        findViewById<LoadableContentView>(R.id.category_loadable_content).visibility = View.VISIBLE
        findViewById<LoadableContentView>(R.id.category_loadable_content).displayNoContent(
                message = R.string.hint_unknown_error_message,
                image = R.drawable.ic_error_outline_black,
                buttonMessage = R.string.retry_action_label
        ) {
            // This retry button emits the same event as the no-internet view and the snackbar
            // action.
            Event.RetryInErrorViewTapped.emit()
        }
    }

    /**
     * Both snackbar methods share one builder, so the only difference between them is the message
     * the presenter passes.
     */
    override fun showNoInternetInSnackbar(@StringRes messageId: Int) {
        generateErrorMessageSnackbar(messageId)
    }

    override fun showErrorMessageInSnackbar(@StringRes messageId: Int) {
        generateErrorMessageSnackbar(messageId)
    }

    private fun generateErrorMessageSnackbar(@StringRes messageId: Int) {
        Snackbar.make(this@CategoryDashboardView, messageId, Snackbar.LENGTH_LONG)
                .setAction(R.string.retry_action_label) {
                    // Starts the spinner at once to show that a retry is under way. The presenter
                    // must call dismissLoadingIndicator to stop it.
                    findViewById<SwipeRefreshLayout>(R.id.categorySwipeContainer).isRefreshing = true
                    Event.RetryInErrorViewTapped.emit()
                }.show()
    }

    override fun showNoInternetErrorSubView() {
        findViewById<LoadableContentView>(R.id.category_loadable_content).visibility = View.VISIBLE
        // This state supplies its own message and image, and only the retry callback is given.
        findViewById<LoadableContentView>(R.id.category_loadable_content).displayNoInternet {
            Event.RetryInErrorViewTapped.emit()
        }
    }

    override fun hideLoadFooter() {
        findViewById<FrameLayout>(R.id.dashboard_loading_view).visibility = View.GONE
    }

    override fun hideContent() {
        findViewById<RecyclerView>(R.id.dashboard_recycler_view).visibility = View.GONE
    }

    override fun showContent() {
        findViewById<RecyclerView>(R.id.dashboard_recycler_view).visibility = View.VISIBLE
    }

    override fun disableSwipeToRefresh() {
        // The offset listener is also removed, otherwise expanding the app bar would set isEnabled
        // back to true.
        findViewById<SwipeRefreshLayout>(R.id.categorySwipeContainer).isEnabled = false
        findViewById<AppBarLayout>(R.id.appbar).removeOnOffsetChangedListener(onOffsetChangedListener)
    }

    override fun enableSwipeToRefresh() {
        findViewById<SwipeRefreshLayout>(R.id.categorySwipeContainer).isEnabled = true
        // Re-adding the listener lets the app bar's offset take over the gate again.
        findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(onOffsetChangedListener)
    }

    override fun showRetryLoadingView() {
        findViewById<TextView>(R.id.error_retry_loading).visibility = View.VISIBLE
    }

    override fun hideErrorLoadingView() {
        findViewById<TextView>(R.id.error_retry_loading).visibility = View.GONE
    }

    override fun hideErrorView() {
        findViewById<LoadableContentView>(R.id.category_loadable_content).visibility = View.GONE
    }

    override fun goToRestaurantScreen(restaurant: Restaurant) {
        // Restaurants opened from the dashboard use ListingContent.ALL as their listing.
        goTo(RestaurantMenuScreen.getInstance(restaurant, ListingContent.ALL))
    }

    override fun showEmptyScreenView() {
        // Hides the loading footer too, so the empty message is not shown under a spinner.
        findViewById<FrameLayout>(R.id.dashboard_loading_view).visibility = View.GONE
        findViewById<LoadableContentView>(R.id.category_loadable_content).visibility = View.VISIBLE
        findViewById<LoadableContentView>(R.id.category_loadable_content).displayNoContent(
                message = R.string.message_empty_dashboard,
                image = R.drawable.ic_store,
                buttonMessage = R.string.change_address
        ) {
            // The change-address button emits the same event as tapping the address header.
            Event.AddressFieldClicked.emit()
        }
    }

    override fun hideEmptyScreenView() {
        findViewById<FrameLayout>(R.id.dashboard_loading_view).visibility = View.GONE
        findViewById<LoadableContentView>(R.id.category_loadable_content).visibility = View.GONE
    }

    override fun openPaybackWebSite() {
        val viewIntent = Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.EMPTY
        }
        // Falls back to the Payback info page when no activity handles the intent
        if (viewIntent.resolveActivity(context.packageManager) == null) {
            val paybackWebURI = Uri.parse(context.getString(R.string.payback_info_url))
            websiteDelegate.launch(paybackWebURI, FallbackScenario.BROWSER)
        } else {
            context.startActivity(viewIntent)
        }
    }

    /**
     * Builds a scoped graph from the supplier plus CategoryDashboardModule(this) and injects the
     * three lateinit fields. It has to run before onAttachedToWindow and before events().
     */
    override fun consume(scopedGraphSupplier: ScopedGraphSupplier) {
        ScopedGraphBuilder()
                .supplier(scopedGraphSupplier)
                .modules(CategoryDashboardModule(this))
                .build()
                .inject(this)
    }

    // Swipe-to-refresh is only allowed while the app bar is fully expanded
    private val onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, i ->
        findViewById<SwipeRefreshLayout>(R.id.categorySwipeContainer).isEnabled = i == 0
    }

    /**
     * Only events emitted while the presenter is subscribed reach it.
     */
    private fun Event.emit() {
        _events.onNext(this)
    }
}
