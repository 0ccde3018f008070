/*
 * Shows a restaurant listing and passes user input to an injected presenter, acting as the
 * contract's View so the presenter can drive it. After inflation it injects its dependencies
 * through a scoped graph, tells the presenter it has been inflated, then hands it the listing
 * extras stored in the screen bundle. On attach it binds the presenter and wires the toolbar,
 * spinner, header and swipe refresh; on detach it unbinds. Screen changes go through Flow. The
 * list's scroll position is saved in a custom state object and kept until the presenter asks for
 * it to be restored.
 */
package com.taltedex.acid.presentation.screens.restaurantlist

import android.content.Context
import android.os.Parcelable
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.AppCompatSpinner
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.AdapterView
import android.widget.RelativeLayout
import android.widget.TextView

import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle
import com.taltedex.acid.presentation.models.listing.ListingContent
import com.taltedex.acid.presentation.screens.RestaurantListScreen
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardScreen
import com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuScreen
import com.taltedex.redpill.model.restaurant.Restaurant

import flow.Flow

import io.reactivex.Observable

import javax.inject.Inject

class RestaurantListViewGroup
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), RestaurantListingContract.View {

    @Inject
    lateinit var orderingNowNotPossibleDialog: OrderingNowNotPossibleDialog
    @Inject
    lateinit var screenBundle: ScreenBundle
    @Inject
    lateinit var presenter: RestaurantListPresenter
    // Layout-manager state taken from a restored saved state. It is applied only when
    // restoreScrollState is called, and resetScrollState clears it.
    private var restoredRecyclerState: Parcelable? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // isInEditMode is true in the layout editor preview, so injection and all presenter calls
        // are skipped there.
        if (isInEditMode.not()) {
            // Injection must run before any use of the lateinit fields; reading presenter before
            // this throws UninitializedPropertyAccessException.
            AcidApplication.getScopedGraph(RestaurantListingModule(this, context)).inject(this)
            presenter.onFinishInflate()
            bindPresenter()
        }
    }

    // The presenter gets data only when the extras stored under RestaurantListScreen's simple name
    // are an ExtraWrapper; if the value is missing or of another type, nothing is bound.
    private fun bindPresenter() {
        (screenBundle.getExtras(RestaurantListScreen::class.java.simpleName) as? RestaurantListScreen.ExtraWrapper)?.let {
            presenter.onBindData(it.listingContent, it.filterQueryFilters, it.sortingQueryFilter)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode.not()) {
            presenter.bind()
        }

        // These setups run on every attach, whether or not the view is in edit mode. Their lambdas
        // read presenter only when they fire.
        setupToolbar()
        setupSpinner()
        setupHeader()
        setupRefreshContainer()
    }

    private fun setupRefreshContainer() {
        findViewById<SwipeRefreshLayout>(R.id.restaurant_list_refresh_container).setColorSchemeResources(R.color.primary)
        findViewById<SwipeRefreshLayout>(R.id.restaurant_list_refresh_container).setOnRefreshListener { presenter.onRefresh() }
    }

    private fun setupHeader() {
        findViewById<RelativeLayout>(R.id.restaurant_list_header).setOnClickListener { presenter.onShowSortingFilteringDialog() }
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar_restaurant_list).run {
            setNavigationIcon(R.drawable.ic_nav_back)
            setNavigationOnClickListener { presenter.onGoBack() }
        }
    }

    // Resource id 0 removes the spinner's background.
    private fun setupSpinner() =
            findViewById<AppCompatSpinner>(R.id.restaurant_list_dropdown)
                    .setBackgroundResource(0)

    override fun onDetachedFromWindow() {
        // The presenter is unbound before the view leaves the window, so it stops driving a
        // detached view.
        presenter.unbind()
        super.onDetachedFromWindow()
    }

    override fun events(): Observable<RestaurantListingContract.Event> =
            orderingNowNotPossibleDialog.events().map {
                when (it) {
                    is OrderingNowNotPossibleDialog.Event.PositiveClicked -> RestaurantListingContract.Event.GoToMenuClicked(it.restaurant)
                    OrderingNowNotPossibleDialog.Event.NegativeClicked -> RestaurantListingContract.Event.OrderingNowNotPossibleDialogCanceled
                }
            }

    override fun updateSortingFilteringHeader(sortName: String, filterCount: String) {
        findViewById<TextView>(R.id.restaurant_list_header_sorting_text).text = sortName
        findViewById<TextView>(R.id.restaurant_list_header_filtering_text).text = filterCount
    }

    override fun initListView(listingAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        findViewById<RecyclerView>(R.id.restaurant_list).run {
            layoutManager = LinearLayoutManager(context)
            // Tells RecyclerView that adapter changes do not change the list's own size, so it can
            // skip relayout of the list itself.
            setHasFixedSize(true)
            adapter = listingAdapter
        }
    }

    override fun restoreScrollState() {
        // Does nothing unless a saved state was restored earlier.
        restoredRecyclerState?.let { findViewById<RecyclerView>(R.id.restaurant_list).layoutManager.onRestoreInstanceState(it) }
    }

    override fun resetScrollState() {
        // Clearing the stored state means a later restoreScrollState will not jump back to the old
        // position.
        restoredRecyclerState = null
        findViewById<RecyclerView>(R.id.restaurant_list).scrollToPosition(0)
    }

    override fun initCategoryDropDownSpinner(adapter: ListingSpinnerItemAdapter, startPosition: Int) {
        findViewById<AppCompatSpinner>(R.id.restaurant_list_dropdown).run {
            this.adapter = adapter
            this.setSelection(startPosition)
            // The tag records the position that was set in code. When setSelection(2) reports
            // position 2, the listener ignores it; a user pick of 4 differs from the tag and
            // reaches the presenter.
            this.setTag(R.id.category_selected_position_by_loading, startPosition)
            this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>) {
                }

                override fun onItemSelected(adapter: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Only react when the selection differs from the position stored while loading
                    if (this@run.getTag(R.id.category_selected_position_by_loading) as Int != position) {
                        presenter.onSpinnerItemSelected(position)
                    }
                }
            }
        }
    }

    override fun updateSpinnerPositionTag(position: Int) {
        // Storing the position here makes the next onItemSelected for that same position count as
        // a programmatic change, so the presenter is not called.
        findViewById<AppCompatSpinner>(R.id.restaurant_list_dropdown).setTag(R.id.category_selected_position_by_loading, position)
    }

    override fun inflateMiniCart() {
        // A ViewStub removes itself when inflated, so on a second call findViewById finds nothing.
        // Call this at most once per view.
        findViewById<ViewStub>(R.id.stub_mini_cart).inflate()
    }

    override fun goToRestaurantMenuScreen(restaurant: Restaurant, listingContent: ListingContent) {
        // Navigation uses the Flow instance found from this view's context.
        Flow.get(this).set(RestaurantMenuScreen.getInstance(restaurant, listingContent))
    }

    override fun displayOrderingNowNotPossibleDialog(restaurant: Restaurant) {
        orderingNowNotPossibleDialog.showFor(context, restaurant)
    }

    override fun dismissOrderingNowNotPossibleDialog() {
        orderingNowNotPossibleDialog.dismiss()
    }

    override fun onSaveInstanceState(): RestaurantListSavedScreenState {
        // The parent's state is wrapped. The recycler state is added next, and the presenter
        // writes its own fields into the same object before it is returned.
        val superState = RestaurantListSavedScreenState(super.onSaveInstanceState())
        // The safe call gives null when no layout manager has been set, for example before
        // initListView.
        superState.recyclerViewState = findViewById<RecyclerView>(R.id.restaurant_list).layoutManager?.onSaveInstanceState()
        presenter.onSaveInstanceState(superState)
        return superState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        when (state) {
            is RestaurantListSavedScreenState -> {
                // The parent gets back only the state it saved, which is kept in
                // coordinatorSuperState, not the wrapper.
                super.onRestoreInstanceState(state.coordinatorSuperState)
                // A null recycler state leaves any earlier stored value in place.
                state.recyclerViewState?.let { restoredRecyclerState = it }
                presenter.onRestoreInstanceState(state)
            }
            else -> super.onRestoreInstanceState(state)
        }
    }

    override fun goBack() {
        Flow.get(this).goBack()
    }

    override fun goToCategoryDashboard() {
        Flow.get(this).set(CategoryDashboardScreen.getInstance())
    }

    override fun showLoadingIndicator() {
        // The swipe-refresh spinner also serves as the general loading indicator.
        findViewById<SwipeRefreshLayout>(R.id.restaurant_list_refresh_container).isRefreshing = true
    }

    override fun hideLoadingIndicator() {
        findViewById<SwipeRefreshLayout>(R.id.restaurant_list_refresh_container).isRefreshing = false
    }
}
