/*
 * Shows a restaurant's details in a bottom sheet as a tabbed view pager. It always has an info
 * tab, adds a reviews tab when the restaurant has ratings, and adds a discounts tab when the menu
 * has current discounts. The host must call setInfoTabs with page data after the view exists; it
 * stores the restaurant and menu, recomputes how many tabs are present, sets accessibility
 * descriptions and creates or refreshes the pager adapter. Tab positions shift with the data:
 * reviews sit at 1, discounts at 2 after reviews or at 1 without them, and an absent tab gets -1.
 * The adapter keeps references to the child fragments it hands out so that sheet expansion, tab
 * selection and dialog results reach them, while page changes and hiding the sheet send analytics
 * events.
 */
package com.telvinor.android.activity.content.aboutrestaurant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.telvinor.android.data.Dataset
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.activity.content.aboutrestaurant.discounts.RestaurantDiscountsFragment
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsFragment
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.databinding.FragmentRestaurantBottomSheetBinding
import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.menu.uimodel.MenuPageData
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.ui.dialog.callback.DialogCallback
import javax.inject.Inject

/**
 * Implements DialogCallback only to pass dialog results on to the reviews tab. The restaurant and
 * menu are lateinit, so setInfoTabs must run before any tab, title or position lookup.
 */
class RestaurantBottomSheetFragment : Fragment(), DialogCallback {
    
    /**
     * This and the other injected fields are set in onCreate; they stay uninitialised if the order
     * flow component is null, and any access would then throw.
     */
    @Inject
    lateinit var dataset: Dataset
    
    @Inject
    lateinit var trackingManager: TrackingManager
    
    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager
    
    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager
    
    @Inject
    lateinit var configRepository: ConfigRepository
    
    @Inject
    lateinit var serverTimeRepository: ServerTimeRepository
    
    /**
     * Set by the adapter's instantiateItem when position 1 holds reviews; stays null while reviews
     * are absent or not yet created.
     */
    internal var reviewsFragment: RestaurantReviewsFragment? = null
    
    private var infoFragment: RestaurantInfoFragment? = null
    
    private var discountsFragment: RestaurantDiscountsFragment? = null
    
    /**
     * Number of pages the adapter reports; setupRestaurantInfoTabs resets it to 3 and takes one
     * off for each missing tab, so no ratings and no discounts gives 1.
     */
    private var viewPagerTabsCount = 3
    
    /**
     * Kept so the next setup call can remove the listener it added before, instead of stacking one
     * listener per call.
     */
    private var infoTabSelectedListener: TabLayout.OnTabSelectedListener? = null
    
    lateinit var binding: FragmentRestaurantBottomSheetBinding
    
    private lateinit var restaurant: Restaurant
    
    private lateinit var menu: Menu
    
    /**
     * The setter stores the state, then on expansion tells each existing tab fragment it is shown,
     * and on hiding reports the menu screen name; other states only store the value.
     */
    var bottomSheetState: Int = BottomSheetBehavior.STATE_COLLAPSED
        set(value) {
            field = value
            when (value) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    reviewsFragment?.onShown()
                    infoFragment?.onShown()
                    discountsFragment?.onShown()
                }
                
                BottomSheetBehavior.STATE_HIDDEN -> trackScreenName(analyticsScreenNameManager.menu)
            }
        }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the fields are in place before any restored
        // state or later callback uses them.
        TakeawayApplication.orderFlowComponent?.inject(this)
        
        super.onCreate(savedInstanceState)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRestaurantBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The title comes from the fragment arguments under restaurant_name; a missing entry
        // leaves the title null.
        val restaurantName = arguments?.getString("restaurant_name")
        binding.restaurantBottomSheetToolbar.title = restaurantName
        // The navigation button hides the sheet through close().
        binding.restaurantBottomSheetToolbar.setNavigationOnClickListener { close() }
        
        // Linking the tab layout to the pager makes the tabs follow the adapter's page count and
        // titles once setInfoTabs installs an adapter.
        binding.restaurantBottomSheetTabLayout.setupWithViewPager(binding.restaurantBottomSheetTabsPager)
    }
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as TakeawayActivity<*>).setWindowInsetListener {
            // Only the top padding changes, to the system window top inset, so the toolbar sits
            // below the status bar while keeping its other paddings.
            binding.restaurantBottomSheetToolbar.setPadding(
                binding.restaurantBottomSheetToolbar.paddingLeft,
                it.systemWindowInsetTop,
                binding.restaurantBottomSheetToolbar.paddingRight,
                binding.restaurantBottomSheetToolbar.paddingBottom
            )
        }
    }
    
    /**
     * Entry point for the data: it must be called after onViewCreated, since setup reads the
     * binding, and may be called again with new data to refresh the tabs.
     */
    fun setInfoTabs(menuPageData: MenuPageData) {
        restaurant = menuPageData.restaurant
        menu = menuPageData.menu
        
        setupRestaurantInfoTabs()
    }
    
    private fun setupRestaurantInfoTabs() {
        // The old count is kept so the adapter is notified only when the number of tabs actually
        // changes.
        val previousTabsCount = viewPagerTabsCount
        viewPagerTabsCount = 3
        val restaurant = restaurant
        activity?.let {
            // Tabs are looked up before the count is known; getTabAt returns null for an absent
            // position such as -1, which the null checks below handle.
            val reviewsTab = binding.restaurantBottomSheetTabLayout.getTabAt(getReviewsPosition(restaurant))
            val discountsTab = binding.restaurantBottomSheetTabLayout.getTabAt(getDiscountsPosition())
            // A rating count of 0 removes the reviews tab; otherwise the reviews tab's description
            // is its button label plus a hint or a selected marker, depending on whether it is the
            // selected tab.
            if (restaurant.ratingCount == 0) {
                viewPagerTabsCount--
            } else {
                val description = ("${TextProviderImpl.get("accessibility", "menu", "reviews_button")}, " +
                    when {
                        reviewsTab == null || binding.restaurantBottomSheetTabLayout.selectedTabPosition != reviewsTab.position -> TextProviderImpl.get("accessibility", "menu", "reviews_hint")
                        else -> TextProviderImpl.get("accessibility", "menu", "selected")
                    })
                reviewsTab?.contentDescription = description
            }
            val menu = menu
            // Discounts are taken at the current server time, so only currently valid ones count;
            // an empty list drops the tab. For example, no ratings and no discounts brings the
            // count from 3 to 1.
            if (menu.getDiscounts(serverTimeRepository.getServerTime()).isNotEmpty()) {
                val description = ("${TextProviderImpl.get("accessibility", "menu", "discounts_button")}, " +
                    when {
                        discountsTab == null || binding.restaurantBottomSheetTabLayout.selectedTabPosition != discountsTab.position -> TextProviderImpl.get("accessibility", "menu", "discounts_hint")
                        else -> TextProviderImpl.get("accessibility", "general", "selected")
                    })
                discountsTab?.contentDescription = description
            } else {
                viewPagerTabsCount--
            }
            
            // In pickup mode the info tab description is just the pickup tab title; otherwise it
            // is the info button label plus selected or hint text, depending on whether tab 0 is
            // selected.
            val description = ((if ((it.application as Dataset).orderMode == OrderMode.PICKUP) TextProviderImpl.get("menu", "header", "info_tab_pickup")
            else TextProviderImpl.get("accessibility", "menu", "info_button") + ", " +
                    when {
                        binding.restaurantBottomSheetTabLayout.selectedTabPosition == 0 -> TextProviderImpl.get("accessibility", "general", "selected")
                        else -> TextProviderImpl.get("accessibility", "menu", "info_hint")
                    }))
            binding.restaurantBottomSheetTabLayout.getTabAt(0)?.contentDescription = description
            // Replaces the earlier tab listener; the init block below stores the new one so the
            // next call can remove it. The new listener tells the reviews fragment it is shown
            // whenever the reviews position is selected, using the restaurant captured in this
            // call.
            infoTabSelectedListener?.let { listener -> binding.restaurantBottomSheetTabLayout.removeOnTabSelectedListener(listener) }
            binding.restaurantBottomSheetTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                init {
                    infoTabSelectedListener = this
                }
                
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null && tab.position == getReviewsPosition(restaurant)) {
                        reviewsFragment?.onShown()
                    }
                }
                
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
        binding.restaurantBottomSheetTabsPager.offscreenPageLimit = 0
        // The adapter and its page listener are created only on the first call; later calls
        // recompute the tab count and descriptions and notify the adapter when the count changed
        // (which rebuilds the tabs without their descriptions).
        if (adapter != null) {
            if (viewPagerTabsCount != previousTabsCount) adapter?.notifyDataSetChanged()
        } else {
            // On the first call the adapter is built from the activity's fragment manager, and a
            // page listener is added once, sending one analytics event per selected page.
            adapter = RestaurantInfoViewPagerAdapter()
            binding.restaurantBottomSheetTabsPager?.adapter = adapter
            binding.restaurantBottomSheetTabsPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                
                override fun onPageSelected(position: Int) {
                    // Reads the restaurant field rather than a captured value, so it follows data
                    // from later setInfoTabs calls. Any page that is neither the reviews nor the
                    // discounts position is tracked as the info page, and the host activity must
                    // be a MenuCardActivity.
                    if (position == getReviewsPosition(this@RestaurantBottomSheetFragment.restaurant)) {
                        trackRestaurantReviews((requireActivity() as MenuCardActivity).partnerType)
                    } else if (position == getDiscountsPosition()) {
                        trackRestaurantDiscounts((requireActivity() as MenuCardActivity).partnerType)
                    } else {
                        trackRestaurantInfo((requireActivity() as MenuCardActivity).partnerType)
                    }
                }
                
                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }
    
    private var adapter: RestaurantInfoViewPagerAdapter? = null
    
    /**
     * Maps pager positions to tabs by the same rules as the position helpers: position 1 is
     * reviews if there are ratings, else discounts, and the page count comes straight from
     * viewPagerTabsCount.
     */
    inner class RestaurantInfoViewPagerAdapter : FragmentPagerAdapter(requireActivity().supportFragmentManager) {
        override fun getPageTitle(position: Int): CharSequence? {
            var pageTitle = ""
            return when (position) {
                // The info title depends on order mode: delivery gets the info tab text, any other
                // mode gets the pickup text, and the title is empty if the activity is not a
                // TakeawayActivity.
                0 ->
                    (activity as? TakeawayActivity<*>)?.let {
                        if ((it.application as? Dataset)?.orderMode == OrderMode.DELIVERY) {
                            TextProviderImpl.get("menu", "header", "info_tab")
                        } else {
                            TextProviderImpl.get("menu", "header", "info_tab_pickup")
                        }
                    } ?: pageTitle
                // With neither ratings nor discounts the count is 1, so position 1 should not be
                // asked for; if it is, this throws with the valid range, here 0..0.
                1 ->
                    when {
                        restaurant.ratingCount != 0 -> TextProviderImpl.get("menu", "header", "reviews_tab")
                        menu.getDiscounts(serverTimeRepository.getServerTime(configRepository.country)).isNotEmpty() -> TextProviderImpl.get("menu", "header", "deals_tab")
                        else -> throw IllegalArgumentException("Position $position is not within range (0..${count - 1})")
                    } ?: pageTitle
                
                // Position 2 is only counted when reviews take position 1, so it is the discounts
                // tab.
                2 -> TextProviderImpl.get("menu", "header", "deals_tab")
                else -> pageTitle
            }
        }
        
        /**
         * Each new page fragment gets this fragment's own arguments bundle, so all tabs read the
         * same restaurant arguments.
         */
        override fun getItem(position: Int): BaseAboutRestaurantFragment = when (position) {
            TAB_INDEX_0 -> RestaurantInfoFragment().apply { arguments = this@RestaurantBottomSheetFragment.arguments }
            
            TAB_INDEX_1 -> when {
                restaurant.ratingCount != 0 -> RestaurantReviewsFragment().apply { arguments = this@RestaurantBottomSheetFragment.arguments }
                menu.getDiscounts(serverTimeRepository.getServerTime(configRepository.country)).isNotEmpty() -> RestaurantDiscountsFragment().apply { arguments = this@RestaurantBottomSheetFragment.arguments }
                else -> throw IllegalArgumentException("Unable to create RestaurantBottomSheetFragment - Restaurant contains invalid arguments")
            }
            
            TAB_INDEX_2 -> RestaurantDiscountsFragment().apply { arguments = this@RestaurantBottomSheetFragment.arguments }
            else -> throw IllegalArgumentException("Position $position is not within range (0..${count - 1})")
        }
        
        /**
         * FragmentPagerAdapter may hand back a fragment the fragment manager already holds instead
         * of calling getItem, so the references are captured here, where new and reused fragments
         * both pass. Position 1 becomes the reviews or discounts reference by the same rule as
         * getItem; if neither applies, nothing is stored.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Fragment {
            val fragment = super.instantiateItem(container, position) as Fragment
            when (position) {
                TAB_INDEX_0 -> infoFragment = fragment as RestaurantInfoFragment
                TAB_INDEX_1 -> when {
                    restaurant.ratingCount != 0 -> reviewsFragment = fragment as RestaurantReviewsFragment
                    // Check for discounts - it should always be true
                    menu.getDiscounts(serverTimeRepository.getServerTime(configRepository.country)).isNotEmpty() -> discountsFragment = fragment as RestaurantDiscountsFragment
                }
                TAB_INDEX_2 -> discountsFragment = fragment as RestaurantDiscountsFragment
            }
            return fragment
        }
        
        override fun getCount(): Int = viewPagerTabsCount
    }
    
    /**
     * Discounts sit at 2 whenever there are ratings; without ratings they are at 1 if current
     * discounts exist, else -1. For example, a rating count of 4 gives 2 even with no discounts,
     * and getTabAt then returns null.
     */
    private fun getDiscountsPosition(): Int {
        val restaurant = restaurant
        return if (restaurant.ratingCount != 0) {
            TAB_INDEX_2
        } else {
            // check if there are discounts
            val menu = menu
            return if (menu.getDiscounts(serverTimeRepository.getServerTime(configRepository.country)).isNotEmpty()) {
                TAB_INDEX_1
            } else {
                INVALID_POSITION
            }
        }
    }
    
    /**
     * The parent view must carry a BottomSheetBehavior in its layout params, or from() throws.
     */
    private fun close() {
        val b = BottomSheetBehavior.from(view?.parent as View)
        // Hideable is switched on first because the behavior does not accept STATE_HIDDEN for a
        // sheet that cannot hide.
        b.isHideable = true
        b.state = BottomSheetBehavior.STATE_HIDDEN
    }
    
    /**
     * A null partner type is passed on as null. Each tracking helper also reports the matching
     * screen name.
     */
    private fun trackRestaurantInfo(partnerType: PartnerType?) {
        trackingManager.trackRestaurantInfoTab(analyticsTitleManager.showRestaurantInfo, partnerType?.type)
        trackScreenName(analyticsScreenNameManager.info)
    }
    
    private fun trackRestaurantReviews(partnerType: PartnerType?) {
        trackingManager.trackRestaurantReviewTab(analyticsTitleManager.showRestaurantReview, partnerType?.type)
        trackScreenName(analyticsScreenNameManager.reviews)
    }
    
    private fun trackRestaurantDiscounts(partnerType: PartnerType?) {
        trackingManager.trackRestaurantDiscountTab(analyticsTitleManager.showRestaurantDiscounts, partnerType?.type)
        trackScreenName(analyticsScreenNameManager.discounts)
    }
    
    private fun trackScreenName(screenName: Int) {
        trackingManager.trackScreenName(screenName)
    }
    
    /**
     * Only the reviews tab receives dialog results; with no reviews fragment the result is
     * dropped.
     */
    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        reviewsFragment?.onDialogResult(callbackCode, data)
    }
    
    companion object {
        private const val TAB_INDEX_2 = 2
        
        private const val TAB_INDEX_1 = 1
        
        private const val TAB_INDEX_0 = 0
        
        private const val INVALID_POSITION = -1
        
        /**
         * Static so it can be called without an instance; any positive rating count puts reviews
         * at 1, otherwise -1, which matches no tab.
         */
        @JvmStatic
        fun getReviewsPosition(restaurant: Restaurant): Int = if (restaurant.ratingCount > 0) {
            TAB_INDEX_1
        } else {
            INVALID_POSITION
        }
    }
    
    /**
     * The getter reports the tab layout's selection, which is -1 when no tab is selected.
     */
    var selectedTabPosition: Int?
        get() {
            return binding.restaurantBottomSheetTabLayout?.selectedTabPosition
        }
        set(value) {
            value?.let {
                // Null and positions at or past the tab count are ignored, for example 2 when only
                // two tabs exist.
                if (binding.restaurantBottomSheetTabLayout.tabCount <= it) return
                val previousTab = binding.restaurantBottomSheetTabsPager.currentItem
                binding.restaurantBottomSheetTabsPager.setCurrentItem(it, true)
                // When the page changes, the page listener already tracks it. Tracking here covers
                // the case where the pager was already on the target, since setting the same item
                // reports no new selection, and only positions 0 and 1 are handled this way.
                when (it) {
                    TAB_INDEX_0 -> if (previousTab == 0) trackRestaurantInfo((requireActivity() as MenuCardActivity).partnerType)
                    
                    TAB_INDEX_1 -> if (previousTab == 1) trackRestaurantReviews((requireActivity() as MenuCardActivity).partnerType)
                }
            }
        }
}
