/*
 * Shows a searchable list of a restaurant's products and passes taps on to the hosting
 * MenuCardActivity. onViewCreated builds the adapter, wires the reset button and the filtered-list
 * observer, then the toolbar, and on first creation asks the view model to load the menu from the
 * fragment arguments. Each query change goes to viewModel.updateSearchQuery, and the resulting
 * filteredMenucard list is submitted to the adapter. Product state and the layout manager's scroll
 * state go into the saved bundle; recyclerViewStateToRestore stops query changes from scrolling
 * away from a restored position.
 */
package com.telvinor.android.activity.content.menu_search

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearSmoothScroller
import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.activity.content.MenuCardContent
import com.telvinor.android.activity.content.menu.ProductAdapter
import com.telvinor.android.activity.content.menu.ProductState
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.time.ServerTime
import com.telvinor.android.ui.animation.recyclerview.adapter.SlideInBottomAnimationAdapter
import com.telvinor.android.ui.util.LockableLayoutManager
import com.telvinor.android.util.debounce
import javax.inject.Inject
import kotlinx.android.synthetic.main.menucard_search.*

class MenucardSearchFragment : Fragment() {
    @Inject
    lateinit var factory: ViewModelInjectionFactory
    @Inject
    lateinit var configRepository: ConfigRepository
    @Inject
    lateinit var serverTime: ServerTime
    @Inject
    lateinit var trackingManager: TrackingManager

    // Lazy, so factory is read only on first use, after onCreate has injected it.
    private val viewModel: MenucardSearchViewModel by lazy { ViewModelProviders.of(this, factory).get(MenucardSearchViewModel::class.java) }
    // Holds the layout manager state restored in onViewStateRestored, or null when there was none;
    // the query listener reads it to decide whether to scroll to the top.
    private var recyclerViewStateToRestore: Parcelable? = null

    // Assigned in setupAdapter; reading it before onViewCreated throws because it is lateinit.
    public lateinit var menucardAdapter: ProductAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fills the @Inject fields; if orderFlowComponent is null they stay unset and their first
        // read throws.
        TakeawayApplication.orderFlowComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.menucard_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TakeawayLog.log("Menu Search Screen - onViewCreated()")

        // Must run first, because subscribeMenu and the toolbar's query listener both use
        // menucardAdapter.
        setupAdapter(savedInstanceState)

        setupResetButton()

        subscribeMenu()

        setupToolbar()

        // Loading happens only on first creation; on recreation the view model's existing data is
        // used.
        if (savedInstanceState == null) {
            arguments?.let {
                val location = it.getParcelable<Parcelable>("restaurantlist_location") as RestaurantListLocation
                val restaurantId = it.getString("restaurant_id")
                val cacheKey = it.getString("cache_key")
                // loadMenu is called only when the id and cache key are both present.
                if (restaurantId != null && location != null && cacheKey != null) {
                    viewModel.loadMenu(restaurantId, location, cacheKey)
                }
            }
        }

        viewModel.menu.observe(viewLifecycleOwner, { menu ->
            TakeawayLog.log("Menu Search Screen - set the Menu list to the viewModel.")
            val dataset = activity?.application as Dataset
            menucardAdapter.setMenu(menu)
            // Stores the non-popular product groups for the current order mode in the view model,
            // with duplicates removed by equality.
            viewModel.menucard = menu.getMenuListWithoutPopular(dataset.orderMode).filterIsInstance<ProductGroup>().distinct()
        })

        // Pads the toolbar by the top system inset and returns the insets unchanged.
        searchableToolbar.setOnApplyWindowInsetsListener { view, insets ->
            view.setPadding(0, insets.systemWindowInsetTop, 0, 0)
            insets
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Reads the state written by onSaveInstanceState under STATE_LAYOUT_MANAGER.
        val state = savedInstanceState?.getParcelable<Parcelable>(STATE_LAYOUT_MANAGER)
        state?.let {
            searchList.layoutManager?.onRestoreInstanceState(state)
        }
        // Stored even when null, which clears any pending restore.
        recyclerViewStateToRestore = state
    }

    override fun onSaveInstanceState(outState: Bundle) {
        TakeawayLog.log("Menu Search Screen - onSaveInstanceState()")

        // Read back in setupAdapter so a recreated adapter keeps the same ProductState.
        outState.putParcelable("product_state", menucardAdapter.productState)
        outState.putParcelable(STATE_LAYOUT_MANAGER, searchList.layoutManager?.onSaveInstanceState())
        super.onSaveInstanceState(outState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        TakeawayLog.log("Menu Search Screen - onActivityCreated()")
        // Both sizes are resolved once and reused each time the insets listener runs.
        val topPadding = resources.getDimensionPixelSize(R.dimen.padding12dp)
        val bottomPadding = resources.getDimensionPixelSize(R.dimen.cta_button_height)
        (activity as TakeawayActivity<*>).setWindowInsetListener {
            // If padding12dp is 36px and cta_button_height is 144px, the list gets 36px on top and
            // 180px at the bottom.
            searchList.setPadding(0, topPadding, 0, bottomPadding + topPadding)
            noResult.setPadding(0, 0, 0, bottomPadding)
            val parent = searchableToolbar.parent as View
            parent.setPadding(0, 0, 0, it.systemWindowInsetBottom)
        }
    }

    // Hiding clears the query so the next showing starts empty; showing puts focus back in the
    // search field.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            searchableToolbar.setSearchQuery("")
        } else {
            searchableToolbar.focusSearchView()
        }
    }

    override fun onResume() {
        super.onResume()
        // The fragment can be resumed while hidden, so the colour changes only when it is visible.
        if (!isHidden) {
            setSearchStatusBarColor(true)
        }
    }

    fun setSearchStatusBarColor(isSearchViewVisible: Boolean) {
        // Uses gray_opacity while search is visible, otherwise takeaway_orange_dark; activity!!
        // throws if the fragment is detached.
        activity?.window?.statusBarColor = ContextCompat.getColor(activity!!, if (isSearchViewVisible) R.color.gray_opacity else R.color.takeaway_orange_dark)
    }

    private fun setupToolbar() {
        val onTrackKeywordSearch: (String) -> Unit = {
            if (it.isNotBlank()) {
                trackingManager.trackKeywordSearch(it)
            }
        }
        // Tracking runs only after 1000 ms without a newer query, on the view model's coroutine
        // context, and blank queries are skipped.
        val debounceKeywordSearch = debounce(1000L, viewModel.coroutineContext, onTrackKeywordSearch)

        searchableToolbar.setOnSearchQueryChangeListener { query, start, before, count ->
            viewModel.updateSearchQuery(query)
            debounceKeywordSearch(query)

            // Scroll to the top, unless the text did not change and a restored scroll position is pending
            if (count != 0 || before > count || recyclerViewStateToRestore == null) {
                setFocusProduct(0)
            }
        }
        // Puts the view model's query back into the toolbar, which also fires the listener above.
        searchableToolbar.setSearchQuery(viewModel.searchFilter.value ?: "")
        searchableToolbar.setOnUpButtonClickListener {
            searchableToolbar.setSearchQuery("")
            (parentFragment as MenuCardContent).setMenucardSearchVisible(false)
        }
        if (!isHidden) {
            searchableToolbar.focusSearchView()
        }
    }

    private fun setupAdapter(savedInstanceState: Bundle?) {
        val lockableLayoutManager = LockableLayoutManager(requireContext()).apply { setScrollUpOnChange(true) }
        searchList.layoutManager = lockableLayoutManager

        // Throws IllegalStateException if no country has been loaded yet.
        val country = configRepository.country.value ?: error("Country must be set")
        val dataset = activity?.application as Dataset
        // Uses the saved product state when there is one, or a fresh ProductState otherwise.
        val savedMenuProductState: ProductState? = savedInstanceState?.getParcelable("product_state")
        TakeawayLog.log("Menu Search Screen - Setup product adapter with values: " + "Delivery type -" +
                "${dataset.orderMode}" + "Country iso code -" + "${country.isoCode}" + "Current language code-" +
                "${configRepository.currentLanguage.iso}")
        menucardAdapter = ProductAdapter(
                orderMode = dataset.orderMode,
                country = country,
                currentLanguage = configRepository.currentLanguage,
                onFoodInformation = { foodInformationProvider, anchorView ->
                    val activity = activity as MenuCardActivity
                    activity.dismissKeyboard()
                    activity.showFoodInformationBottomSheet(anchorView, foodInformationProvider)
                },
                onAddToCart = { product, addCount ->
                    (activity as MenuCardActivity).addProductToCart(product, addCount)
                },
                onProductFocus = { scrollToTop, position ->
                    setFocusProduct(position)
                },
                productState = savedMenuProductState ?: ProductState(),
                serverTime = serverTime
            )

        // The adapter is wrapped for the slide-in animation, but lists are still submitted to
        // menucardAdapter directly.
        searchList.adapter = SlideInBottomAnimationAdapter(menucardAdapter)
    }

    private fun setupResetButton() {
        noResult.setOnButtonClickListener {
            searchableToolbar.setSearchQuery("")
            TakeawayLog.log("Menu Search Screen - Reset the searchQuery.")
        }
    }

    private fun subscribeMenu() {
        // Null values are skipped; an empty list shows the noResult view and a non-empty one hides
        // it.
        viewModel.filteredMenucard.observe(viewLifecycleOwner, { menu ->
            if (menu != null) {
                TakeawayLog.log("Menu Search Screen - Menu list is loaded. List size: ${menu.size}")
                menucardAdapter.submitList(menu)
                noResult.visibility = if (menu.isEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    private fun setFocusProduct(position: Int) {
        // A new scroller is built for each call; if the list has no layout manager, nothing
        // scrolls.
        val smoothScroller = object : LinearSmoothScroller(activity) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START // Aligns the scrolled child view to the top of the RecyclerView
            }
        }
        smoothScroller.targetPosition = position
        searchList.layoutManager?.startSmoothScroll(smoothScroller)
    }

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState and onViewStateRestored.
         */
        private const val STATE_LAYOUT_MANAGER = "layout_manager"
    }
}
