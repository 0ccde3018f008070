/*
 * Runs the home screen around a RestaurantListViewModel and the RestaurantListContent fragment.
 * initViewModel injects the fields and builds the view model. The content that initContent reuses
 * or creates is what addFragments attaches, together with the side menu. layoutLoaded then feeds
 * the full restaurant list to the content's map and, on a first start only, handles the launching
 * intent. Every restaurant choice, whether from a shortcut, a deep link or stamp cards, ends in
 * openMenu, which looks the restaurant up in the loaded list to prefill the menu screen. onResume
 * refreshes the unread inbox count and acts on a pending deep link.
 */
package com.telvinor.android.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.RestaurantListContent
import com.telvinor.android.activity.content.inbox.InboxHelper
import com.telvinor.android.activity.content.allowance.webview.TakeawayPayWebViewActivity
import com.telvinor.android.activity.sidebar.RedesignedSidebar
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.tools.PermissionUtils
import com.telvinor.android.common.testing.LockableIdlingResource
import com.telvinor.android.core.location.AddressSearchViewModel
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.domain.deeplink.DeepLinkParametersType
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.deeplink.DeepLinkType
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository
import com.telvinor.android.ui.activity.transitionExitSlideLeftEnterSlideLeft
import com.telvinor.android.ui.widget.refreshTranslatableTexts
import com.telvinor.android.widget.shortcuts.DynamicShortcutsManager
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The home screen: hosts RestaurantListContent (list, address search, filters, map) and the side
 * menu, and opens a restaurant's menu. Handles the extras of the favourite shortcuts and widget
 * ("favoriteId", "restid"), "showAddressDialog", and a pending menu deep link.
 */
class RestaurantListActivity : TakeawayActivity<RestaurantListContent>() {

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var serverTimeRepository: ServerTimeRepository

    @Inject
    lateinit var prefillAddressRepository: PrefillAddressRepository

    @Inject
    lateinit var trackingRestaurantRepository: TrackingRestaurantRepository

    @Inject
    lateinit var selectedLocationRepository: SelectedLocationRepository

    @Inject
    lateinit var deepLinkRepository: DeepLinkRepository

    @Inject
    lateinit var restartIdlingResource: LockableIdlingResource

    /**
     * Built in initViewModel. Its allRestaurants list is both the map's data and the table that
     * restaurant selections are looked up in.
     */
    private lateinit var restaurantListViewModel: RestaurantListViewModel

    override fun initViewModel() {
        TakeawayApplication.getOrderFlowComponent().inject(this)
        // The activity is the owner, so the same view model instance is returned again after the
        // activity is recreated.
        restaurantListViewModel = ViewModelProvider(this, factory)[RestaurantListViewModel::class.java]
    }

    override fun initContent(savedInstanceState: Bundle?) {
        // After recreation the fragment manager still holds the content under CONTENT_TAG. It is
        // reused so that no second copy is added.
        content = supportFragmentManager.findFragmentByTag(CONTENT_TAG) as? RestaurantListContent ?: RestaurantListContent()
    }

    override fun addFragments(savedInstanceState: Bundle?) {
        sidebar = supportFragmentManager.findFragmentByTag(SIDEBAR_TAG) as? RedesignedSidebar
        // On recreation a sidebar that is found is kept. When none is found, a new one is added
        // and the content is replaced along with it.
        if (savedInstanceState == null || sidebar == null) {
            val newSidebar = RedesignedSidebar()
            sidebar = newSidebar
            supportFragmentManager.beginTransaction()
                // the sidebar first: the content shows its loading state on it as its view is created
                .replace(R.id.sidebar, newSidebar, SIDEBAR_TAG)
                .replace(R.id.content, content, CONTENT_TAG)
                .commitNow()
        }
    }

    override fun layoutLoaded(savedInstanceState: Bundle?) {
        super.layoutLoaded(savedInstanceState)
        // The check comes before the observer is registered, so an activity that is restarting
        // never registers it.
        if (restartApp()) {
            return
        }
        // Each new list value redraws the map. The observer follows this activity's lifecycle, so
        // it stops when the activity is destroyed.
        restaurantListViewModel.allRestaurants.observe(this) { content.setMapView(it, true, true) }
        if (savedInstanceState == null) {
            // first start: the current location when permitted, else the last address searched, else a prompt for one
            content.locationPermissionResult(PermissionUtils.isLocationPermissionGranted(this))
            // Only a first start handles the intent, so recreating the activity does not open a
            // shortcut's restaurant a second time.
            handleIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps the newest intent, so later reads of intent see these extras rather than
        // the original ones.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // the list's inbox badge and the side menu's inbox row count the unread messages, as the inbox does
        lifecycleScope.launch {
            // When successValue() gives null, neither the badge nor the side menu count is
            // changed.
            reloadInbox.execute().successValue()?.let(InboxHelper()::unreadCount)?.let { unread ->
                content.setInboxUnreadCount(unread)
                sidebar?.setInboxMessageCount(unread)
            }
        }
        deepLinkRepository.consumeDeepLink()?.let { link ->
            when (deepLinkRepository.typeOf(link, getString(R.string.scheme), getString(R.string.loyalty_shop_scheme))) {
                // For a menu link the restaurant id is the link's last path segment; for example,
                // ".../menu/abc" opens "abc" with no dish selected.
                DeepLinkType.MENU -> selectRestaurantFromSearch(link.lastPathSegment!!, null)
                DeepLinkType.LOYALTY_SHOP -> startActivity(Intent(this, LoyaltyPointsActivity::class.java))
                // The link's path is passed on as the PATH extra, or as an empty string when the
                // link has none.
                DeepLinkType.PAY_HUB -> startActivity(TakeawayPayWebViewActivity.starterIntent(this).putExtra(DeepLinkParametersType.PATH.name, link.path.orEmpty()))
                // Home-page links, and links of no known type, leave the user on this screen.
                DeepLinkType.HOME_PAGE_APP_LINK, null -> Unit
            }
        }
    }

    private fun handleIntent(intent: Intent) {
        (intent.getStringExtra("restid") ?: intent.getStringExtra("favoriteId"))?.let { selectRestaurant(it) }
        if (intent.getBooleanExtra("showAddressDialog", false)) {
            // The view model comes from this activity's ViewModelProvider, so the address search
            // shown here shares its state with anything else in the activity that uses it.
            ViewModelProvider(this, factory)[AddressSearchViewModel::class.java].setFragmentVisible(true)
        }
    }

    override fun activityOutofDate() {
        // The resource is locked before the restart begins and unlocked in onDestroy, so a test
        // that waits on it waits through the whole restart.
        restartIdlingResource.lock()
        super.activityOutofDate()
    }

    override fun onDestroy() {
        restartIdlingResource.unlock()
        super.onDestroy()
    }

    override fun getPageTag() = RestaurantListContent.SCREEN_NAME

    /**
     * Opens the menu of a restaurant of the loaded list, or by its id alone when the list does not
     * hold it (a shortcut, widget or link).
     */
    fun selectRestaurant(restaurantId: String) {
        selectRestaurantFromSearch(restaurantId, null)
    }

    fun selectRestaurantFromSearch(restaurantId: String, dishId: String?) {
        // When the list is not loaded yet or lacks this id, name, image, rating and the other
        // display fields reach the menu screen as null. dishId is passed through unchanged.
        val restaurant = restaurantListViewModel.allRestaurants.value?.firstOrNull { it.id == restaurantId }
        openMenu(restaurantId, restaurant, dishId)
    }

    fun selectRestaurantFromStampcards(restaurantSlug: String) {
        // Stamp cards give a slug, not an id, so a restaurant missing from the loaded list cannot
        // be opened and a toast is shown instead.
        val restaurant = restaurantListViewModel.allRestaurants.value?.firstOrNull { it.slug == restaurantSlug }
        if (restaurant != null) {
            openMenu(restaurant.id, restaurant, null)
        } else {
            // "$restaurant" in the text is replaced by the slug; for example, slug "abc" turns
            // "$restaurant is closed" into "abc is closed".
            Toast.makeText(this, TextProviderImpl.get("menu", "menu", "restaurant_closed").replace("\$restaurant", restaurantSlug), Toast.LENGTH_SHORT).show()
        }
    }

    private fun openMenu(restaurantId: String, restaurant: RestaurantListItem?, dishId: String?) {
        startActivity(
            MenuCardActivity.starterIntent(
                this, restaurantId, null, null, restaurant?.name, restaurant?.imageUrl, restaurant?.rating,
                restaurant?.ratingCount, dishId, restaurant?.partnerType, restaurant?.hasStampCards
            )
        )
        transitionExitSlideLeftEnterSlideLeft()
    }

    /** The content switches the order mode here; the list then shows the restaurants of the new mode. */
    override fun setOrderMode(orderMode: OrderMode, orderFlow: OrderFlow) {
        super.setOrderMode(orderMode, orderFlow)
        restaurantListViewModel.setOrderModeAndOrderFlow(orderMode, orderFlow)
    }

    fun notifyFavouriteChanged() {
        content.notifyFavoritesChanged()
    }

    /**
     * The country was switched: the favourite shortcuts now show the new country's favourites.
     */
    override fun onCountryChanged(manually: Boolean) {
        super.onCountryChanged(manually)
        // Without a country nothing is updated, and the shortcuts keep their previous favourites.
        val country = configRepository.country ?: return
        DynamicShortcutsManager.updateDynamicShortcuts(this, favoriteRepository.getBlocking(country.countryInternalCode), country)
    }

    fun onLanguageChanged() {
        content.onLanguageChanged()
        resetTexts()
        window.decorView.refreshTranslatableTexts()
    }

    /**
     * The side menu and the content start screens through this activity, so their results come
     * back here.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The sidebar can be null, and then only the content sees the result.
        sidebar?.onActivityResult(requestCode, resultCode, data)
        content.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        content.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        /**
         * Tags that initContent and addFragments use to find the existing fragments again after
         * recreation.
         */
        private const val CONTENT_TAG = "RestaurantListContent"
        private const val SIDEBAR_TAG = "RedesignedSidebar"
    }
}
