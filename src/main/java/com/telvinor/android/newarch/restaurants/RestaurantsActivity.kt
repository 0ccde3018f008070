/*
 * Runs the restaurant listing screen: a collapsing header with an address field, a restaurant
 * search toolbar, a drawer sidebar, a delivery/pickup switch, and a "paper sheet" panel that shows
 * one of the map, sorting or address-search fragments at a time. onCreate injects the view-model
 * factory, starts a restaurant load when a location extra is present, subscribes to view-model
 * LiveData and then wires the views. The flags currentPaperSheetStatus, searchAddressVisible and
 * searchRestaurantsVisible are state shared by the click handlers, the back button and the
 * show/hide helpers, so each helper must update them together with the animation it starts. The
 * app bar offset callback drives the header's fading between its expanded and collapsed looks.
 */
package com.telvinor.android.newarch.restaurants

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Switch

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.R
import com.telvinor.android.activity.sidebar.RedesignedSidebar
import com.telvinor.android.bridges.countries.BackwardsConfigBridge
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.location.AddressSearchViewModel
import com.telvinor.android.core.restaurants.RestaurantsViewModel
import com.telvinor.android.data.Dataset
import com.telvinor.android.dialogs.ConnectionErrorDialogFragment
import com.telvinor.android.dialogs.MessageDialogFragment
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.general.BundleConst
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.animations.AnimHelper
import com.telvinor.android.newarch.general.customViews.TakeawayEditText
import com.telvinor.android.newarch.general.customViews.TakeawaySearchView
import com.telvinor.android.newarch.general.tools.Tools
import com.telvinor.android.newarch.general.view.TakeawayActivity
import com.telvinor.android.newarch.restaurants.list.RestaurantListFragment
import com.telvinor.android.newarch.restaurants.map.RestaurantMapFragment
import com.telvinor.android.newarch.restaurants.search.AddressSearchFragment
import com.telvinor.android.newarch.restaurants.sorting.SortingFragment
import com.telvinor.android.newarch.tracking.EventTrackerManager
import com.telvinor.android.repositories.cleanup.model.requestresult.error.RequestErrorType
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.views.LockableAppBarLayoutBehavior

import java.util.Random

import javax.inject.Inject

/**
 * setupHeader registers the activity as the app bar offset listener, so onOffsetChanged runs on
 * every header scroll step.
 */
class RestaurantsActivity : TakeawayActivity(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Filled by the inject call in onCreate; both lazy view models read it, so neither may be
     * touched before that call.
     */
    @Inject
    lateinit var factory: ViewModelInjectionFactory
    /**
     * The delegate runs the provider only on first access, which comes after injection;
     * ViewModelProviders scopes the instance to this activity, so it survives configuration
     * changes.
     */
    val viewModel: RestaurantsViewModel by lazy {
        ViewModelProviders.of(this, factory).get(RestaurantsViewModel::class.java)
    }
    val addressSearchViewModel: AddressSearchViewModel by lazy {
        ViewModelProviders.of(this, factory).get(AddressSearchViewModel::class.java)
    }
    /**
     * Assigned in setupDrawer, which runs from onResume; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var legacySidebar: RedesignedSidebar
    /**
     * Kept so that setupDrawer can remove the previous listener on each resume before adding a new
     * one; without the removal, every resume would add another listener.
     */
    private var drawerListener: DrawerLayout.DrawerListener? = null

    //Fragments & layout variables
    private var listFragment: RestaurantListFragment? = null
    private lateinit var mapFragment: RestaurantMapFragment
    private lateinit var sortingFragment: SortingFragment
    private lateinit var addressSearchFragment: AddressSearchFragment
    /**
     * Null means no panel is open; otherwise it names the content the panel shows.
     * updatePaperSheet, hidePaperSheet, onBackPressed and several click handlers branch on it.
     */
    private var currentPaperSheetStatus: PaperSheetStatus? = null
    /**
     * Set in showSearchToolbar when the address toolbar is revealed and cleared only in
     * hideSearchAddressToolbar.
     */
    private var searchAddressVisible = false
    /**
     * Set in showSearchToolbar for the restaurant search toolbar and cleared in hideSearchToolbar.
     */
    private var searchRestaurantsVisible = false

    /**
     * Only MAP, SORTING and ADDRESS are passed to updatePaperSheet in this class; for any other
     * value showPaperSheet uses x = 0 and changes no fragments.
     */
    private enum class PaperSheetStatus {
        FILTER,
        DELIVERY_TYPE,
        MAP,
        SORTING,
        ADDRESS
    }

    companion object {
        const val TAG = "RestaurantsActivity"

        /**
         * A null location is still stored as an extra, and onCreate then reads null and skips the
         * initial load.
         */
        fun starterIntent(context: Context, location: RestaurantListLocation? = null): Intent {
            return Intent(context, RestaurantsActivity::class.java)
                    .putExtra(BundleConst.LOCATION, location)
        }

        /**
         * Runs once, when the class is initialised and before any instance inflates its layout, so
         * that vector drawables referenced from resources can be used through AppCompat.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (TakeawayApplication.getOrderFlowComponent())?.inject(this)

        // Must come before the subscriptions and initUI, because all of them look views up with
        // findViewById.
        setContentView(R.layout.restaurants_activity)

        // The extra is read as a Serializable and cast back to RestaurantListLocation; if it is
        // absent, no load is requested here.
        val location = intent.getSerializableExtra(BundleConst.LOCATION)
        location?.let {
            viewModel.loadRestaurants(location as RestaurantListLocation)
        }
        // Each observer is bound to this activity as lifecycle owner, so it receives values only
        // while the activity is started and is removed on destroy.
        subscribeConfig()
        subscribeRestaurants()
        subscribeLoader()
        subscribeLocation()
        initUI()
    }

    /**
     * Every resume picks a new header image and re-runs setupDrawer, which also closes the drawer.
     */
    override fun onResume() {
        super.onResume()
        (findViewById<ImageView>(R.id.header_bg)).setImageDrawable(getRandomHeaderBg())
        setupDrawer()
    }

    private fun getRandomHeaderBg(): Drawable? {
        val rnd = Random()
        // nextInt(3) yields 0..2, and adding 1 maps it to 1..3, one value for each image in the
        // when.
        val i = rnd.nextInt(3) +1

        when(i){
            1 -> return ContextCompat.getDrawable(this, R.drawable.bg_winter_mkt)
            2 -> return ContextCompat.getDrawable(this, R.drawable.bg_burger_mkt)
            3 -> return ContextCompat.getDrawable(this, R.drawable.bg_pizza_mkt)
        }
        return ContextCompat.getDrawable(this, R.drawable.bg_winter_mkt)
    }

    /**
     * Order matters: setupRestaurantList sets listFragment, which enableToolbarScrolling uses;
     * setupSearchAddressInput sets addressSearchFragment, which the query listeners and
     * onActivityResult use; setupTabs sets mapFragment, which showPaperSheet uses.
     */
    override fun initUI() {
        setupRestaurantList()
        setupHeader()
        setupSearchRestaurantsInput()
        setupSearchAddressInput()
        setupTabs()
        setupBottomNavigation()
    }

    private fun setupRestaurantList() {
        // The cast throws if the layout holds no fragment with this id.
        listFragment = supportFragmentManager.findFragmentById(R.id.fragment_restaurantlist) as RestaurantListFragment
    }

    private fun setupHeader(){
        // The offset listener is added before the bar is collapsed, so the header begins in its
        // collapsed state.
        findViewById<AppBarLayout>(R.id.header_appbar).addOnOffsetChangedListener(this)
        findViewById<AppBarLayout>(R.id.header_appbar).setExpanded(false)

        findViewById<ImageView>(R.id.header_bg).setImageDrawable(getRandomHeaderBg())
        // With the title off and both scrims set to the primary colour, the collapsed bar shows a
        // solid colour over the background image.
        findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).isTitleEnabled = false
        findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).setContentScrimColor(ContextCompat.getColor(this@RestaurantsActivity, R.color.primary_color))
        findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).setStatusBarScrimColor(ContextCompat.getColor(this@RestaurantsActivity, R.color.primary_color))

        //Setup Toolbar
        setSupportActionBar(findViewById(R.id.toolBar))
        // The home-as-up slot serves as the drawer button: its icon is replaced with a menu
        // vector, and onOptionsItemSelected opens the drawer for android.R.id.home.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val drawable = VectorDrawableCompat.create(resources, R.drawable.ic_dehaze_white_24dp, null)
        supportActionBar?.setHomeAsUpIndicator(drawable)

        // Both buttons go through updatePaperSheet, so pressing the same button twice closes the
        // panel, and pressing the other one swaps the content.
        findViewById<ImageView>(R.id.mapViewButton).setOnClickListener({ updatePaperSheet(PaperSheetStatus.MAP) })
        findViewById<ImageView>(R.id.filterButton).setOnClickListener({ updatePaperSheet(PaperSheetStatus.SORTING) })
        // Any open panel is closed first. The restaurant search toolbar is then revealed from near
        // its right edge (reverseX = true), with 200 passed as the duration for collapsing the
        // toolbar.
        findViewById<ImageView>(R.id.searchButton).setOnClickListener({
            if (currentPaperSheetStatus != null)
                hidePaperSheet(null)

            val searchToolbar = findViewById<LinearLayout>(R.id.toolbar_search)
            showSearchToolbar(searchToolbar, true, 200)
        })
    }

    /**
     * Re-resolves the sidebar fragment on each resume, closes the drawer and replaces any earlier
     * listener with a new one.
     */
    private fun setupDrawer(){
        legacySidebar = supportFragmentManager.findFragmentById(R.id.sideMenuLayout) as RedesignedSidebar
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)
        drawerListener?.let { findViewById<DrawerLayout>(R.id.drawer_layout).removeDrawerListener(it) }
        val listener = object: DrawerLayout.SimpleDrawerListener(){
            // On every drawer state change (dragging, settling, idle) a BackwardsConfigBridge is
            // built from the application cast to Dataset plus the current country and config, but
            // only when both are non-null; legacySidebar.setup() runs in either case.
            override fun onDrawerStateChanged(newState: Int) {
                super.onDrawerStateChanged(newState)
                val context = application as Dataset
                val country: Country? = viewModel.getCurrentCountry_2()
                val config: List<Country>? = viewModel.currentConfig

                if(country != null && config != null){
                    BackwardsConfigBridge(context, country, config)
                }
                legacySidebar.setup()
            }
        }
        drawerListener = listener
        findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(listener)
    }

    private fun setupSearchRestaurantsInput() {
        val searchView = findViewById<TakeawaySearchView>(R.id.searchView)
        // Submission is left to the keyboard action; the close button hides the whole toolbar.
        searchView.setSubmitButtonEnabled(false)

        findViewById<ImageView>(R.id.closeButton).setOnClickListener({
            hideSearchToolbar()
        })
    }

    private fun setupSearchAddressInput() {

        // This fragment receives the address queries and every forwarded activity result.
        addressSearchFragment = supportFragmentManager.findFragmentById(de.pizza.R.id.fragment_address) as AddressSearchFragment

        // Shared by both header address fields. Gaining focus while the address toolbar is hidden
        // reveals it from its centre (reverseX = false) and opens the ADDRESS panel. The flag
        // check prevents a second reveal when focus moves from one field to the other.
        val focusListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus && !searchAddressVisible) {
                val searchToolbar = findViewById<LinearLayout>(R.id.toolbar_address_search)
                showSearchToolbar(searchToolbar, false, 10)
                updatePaperSheet(PaperSheetStatus.ADDRESS)
            }
        }
        findViewById<TakeawayEditText>(R.id.header_edittext_address_white).onFocusChangeListener = focusListener
        findViewById<TakeawayEditText>(R.id.header_edittext_address_black).onFocusChangeListener = focusListener

        val searchView = findViewById<TakeawaySearchView>(R.id.searchAddressView)
        searchView?.setSubmitButtonEnabled(false)
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(input: String): Boolean {
                // Only queries longer than three characters are submitted and tracked: "Main" (4)
                // goes through, "Mai" (3) is ignored. Returning false leaves the default
                // SearchView handling in place.
                if (input.length > 3) {
                    Log.d("RestaurantsActivity", "submitting: " + input)
                    dismissKeyboard()
                    addressSearchFragment.submit(input)
                    EventTrackerManager.trackRestaurantListPage(input)
                }
                return false
            }

            override fun onQueryTextChange(input: String): Boolean {
                // Every change, including clearing the text, is forwarded for prediction with no
                // length check.
                Log.d("RestaurantsActivity", "predicting: " + input)
                addressSearchFragment.predict(input)
                return false
            }
        })

        findViewById<ImageView>(R.id.closeAddressSearchButton).setOnClickListener( {
            // hideSearchAddressToolbar repeats this check itself, so the guard only avoids a call.
            if (searchAddressVisible) {
                hideSearchAddressToolbar()
            }
        })
    }

    private fun setupTabs(){

        // Both fragments come from the layout; either cast throws if its fragment is missing.
        mapFragment = supportFragmentManager.findFragmentById(R.id.fragment_map) as RestaurantMapFragment
        sortingFragment = supportFragmentManager.findFragmentById(de.pizza.R.id.fragment_sorting) as SortingFragment

    }

    private fun setupBottomNavigation(){

        // Both positions first close any open panel, then push the delivery type to the view model
        // and show a short Snackbar anchored on the header app bar.
        findViewById<Switch>(R.id.deliveryTypeSwitch).setOnCheckedChangeListener({ buttonView, isChecked ->
            if(isChecked){
                if (currentPaperSheetStatus != null)
                    hidePaperSheet(null)
                viewModel.updateDeliveryType(DeliveryType.DELIVERY)
                Snackbar.make(findViewById<AppBarLayout>(R.id.header_appbar), "Switched to Delivery", Snackbar.LENGTH_SHORT).show()
            } else {
                if (currentPaperSheetStatus != null)
                    hidePaperSheet(null)
                viewModel.updateDeliveryType(DeliveryType.PICKUP)
                Snackbar.make(findViewById<AppBarLayout>(R.id.header_appbar), "Switched to Pickup", Snackbar.LENGTH_SHORT).show()
            }
        })

    }

    private fun subscribeConfig() {
        // Each emitted country refreshes the header logo and the address search hint.
        viewModel.currentCountry.observe(this, Observer<Country> { updateCountryRelatedViews(it) })
    }

    private fun subscribeRestaurants() {
        // Both header address fields mirror the selected location's formatted address; a null
        // location clears them to an empty string.
        addressSearchViewModel.selectedLocation.observe(this, Observer { address ->
            findViewById<TakeawayEditText>(R.id.header_edittext_address_black).setText(address?.formattedAddress ?: "")
            findViewById<TakeawayEditText>(R.id.header_edittext_address_white).setText(address?.formattedAddress ?: "")
        })

        // Null values are skipped. A connection error opens the connection dialog, and an
        // unspecified error opens a message dialog whose text ends with ": " followed by
        // error.message; any other error code shows nothing.
        viewModel.requestError.observe(this, Observer { error ->
            if (error == null) return@Observer
            if (error.errorCode == RequestErrorType.CONNECTION_ERROR.value) {
                val connectionDialog: ConnectionErrorDialogFragment = ConnectionErrorDialogFragment.Builder(this)
                        .build()
                connectionDialog.show(supportFragmentManager)
            } else if (error.errorCode == RequestErrorType.UNSPECIFIED_ERROR.value) {
                val errorDialog: MessageDialogFragment = MessageDialogFragment.Builder()
                        .setTitle(TextProvider.get(this, R.string.general_page, R.string.errors_section, R.string.errors_unspecified_error))
                        .setMessage(TextProvider.get(this, R.string.general_page, R.string.errors_section, R.string.errors_unspecified_error_message) + ": " + error.message)
                        .setNegativeButton(TextProvider.get(this, R.string.general_page, R.string.actions_section, R.string.actions_cancel), null)
                        .build()
                errorDialog.show(supportFragmentManager)
            }
        })
    }

    private fun subscribeLoader() {
        viewModel.isLoading().observe(this, Observer {
            // Only a value of true shows the spinner; false or null hides it with GONE, so it
            // takes no layout space.
            findViewById<ProgressBar>(R.id.progressIndicator).visibility = if (it == true) View.VISIBLE else View.GONE
        })
    }

    private fun subscribeLocation() {
        // Picking a location closes the address toolbar if it is open, and
        // hideSearchAddressToolbar closes the panel as well.
        addressSearchViewModel.selectedLocation.observe(this, Observer {
            if (searchAddressVisible) {
                hideSearchAddressToolbar()
            }
        })
    }

    override fun onBackPressed() {
        // Priority is: an open panel (unless the address toolbar is showing), then restaurant
        // search, then address search, then the default back action. With the address toolbar up,
        // back reaches hideSearchAddressToolbar, which closes the panel as part of hiding the
        // toolbar.
        if (currentPaperSheetStatus != null && !searchAddressVisible) {
            hidePaperSheet(null)
        } else if (searchRestaurantsVisible) {
            hideSearchToolbar()
        } else if (searchAddressVisible) {
            hideSearchAddressToolbar()
        } else
            super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.START)
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset is 0 when fully expanded and -totalScrollRange when fully collapsed. In
        // between, the fraction is |offset| / range; for example, offset -150 with range 300 gives
        // 0.5.
        if (Math.abs(verticalOffset) == appBarLayout.totalScrollRange) {
            //  Collapsed
            setHeaderCollapsed()
        } else if (verticalOffset == 0) {
            //  Expanded
            setHeaderExpanded()
        } else {
            //  Somewhere in between
            setHeaderScrolling(Math.abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange.toFloat())
        }
    }

    private fun updateCountryRelatedViews(country: Country?) {
        // A null country leaves the views unchanged.
        country?.let {
            Tools.loadImage(this, it.logoUrl, findViewById<ImageView>(R.id.brandLogoHeader))
            val hint = TextProvider.get(this, R.string.restaurants_page, R.string.header_section, R.string.header_address_hint)
            var x = findViewById<TakeawaySearchView>(R.id.searchAddressView)
            x.setQueryHint(hint)
        }
    }

    /**
     * Collapsed look: only the white address field shows, and the black field is GONE so it takes
     * no space.
     */
    private fun setHeaderCollapsed() {
        findViewById<ImageView>(R.id.brandLogoHeader).alpha = 0f
        findViewById<CardView>(R.id.addressCardView).alpha = 0f
        findViewById<TakeawayEditText>(R.id.header_edittext_address_black).alpha = 0f
        findViewById<TakeawayEditText>(R.id.header_edittext_address_black).visibility = View.GONE
        findViewById<TakeawayEditText>(R.id.header_edittext_address_white).alpha = 1f
    }

    /**
     * Expanded look: the logo, address card and black field show, and the white field is
     * transparent.
     */
    private fun setHeaderExpanded() {
        findViewById<ImageView>(R.id.brandLogoHeader).alpha = 1f
        findViewById<CardView>(R.id.addressCardView).alpha = 1f
        findViewById<TakeawayEditText>(R.id.header_edittext_address_black).alpha = 1f
        findViewById<TakeawayEditText>(R.id.header_edittext_address_black).visibility = View.VISIBLE
        findViewById<TakeawayEditText>(R.id.header_edittext_address_white).alpha = 0f
    }

    private fun setHeaderScrolling(scrollPercentage: Float) {
        // Up to 0.66 the expanded look is kept. Beyond it, the card and the black field fade out
        // linearly as 1 - (p - 0.66) * 3; for example, p = 0.8 gives 1 - 0.42 = 0.58. The logo
        // hides and the white field shows at once.
        if (scrollPercentage > 0.66) {
            val invertedPercentage = 1 - ((scrollPercentage - 0.66).toFloat() * 3)
            findViewById<CardView>(R.id.addressCardView).alpha = 1f * invertedPercentage
            findViewById<TakeawayEditText>(R.id.header_edittext_address_black).alpha = 1f * invertedPercentage
            findViewById<TakeawayEditText>(R.id.header_edittext_address_black).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.brandLogoHeader).alpha = 0f
            findViewById<TakeawayEditText>(R.id.header_edittext_address_white).alpha = 1f
        } else {
            findViewById<CardView>(R.id.addressCardView).alpha = 1f
            findViewById<ImageView>(R.id.brandLogoHeader).alpha = 1f
            findViewById<TakeawayEditText>(R.id.header_edittext_address_black).alpha = 1f
            findViewById<TakeawayEditText>(R.id.header_edittext_address_black).visibility = View.VISIBLE
            findViewById<TakeawayEditText>(R.id.header_edittext_address_white).alpha = 0f
        }
    }

    /**
     * Callers pass false when a search toolbar or panel opens and true when it closes. The value
     * goes straight to the list fragment's nested scrolling (skipped if listFragment is null), and
     * its negation goes to the lockable app bar behaviour; the cast throws if the app bar uses
     * another behaviour.
     */
    private fun enableToolbarScrolling(enable: Boolean) {
        val appbarLayout = findViewById<AppBarLayout>(R.id.header_appbar)
        val layoutParams = appbarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val appBarLayoutBehaviour = layoutParams.behavior as LockableAppBarLayoutBehavior
        appBarLayoutBehaviour.setScrollable(!enable)
        listFragment?.setNestedScrollingEnabled(enable)
    }

    private fun showSearchToolbar(searchToolbar: View, reverseX: Boolean, timeRatio: Long) {
        enableToolbarScrolling(false)
        // The flags are chosen by comparing against the two known toolbars; any other view sets
        // neither flag.
        if (searchToolbar == findViewById<LinearLayout>(R.id.toolbar_address_search)) {
            searchAddressVisible = true
        } else if (searchToolbar == findViewById<LinearLayout>(R.id.toolbar_search)) {
            searchRestaurantsVisible = true
        }
        searchToolbar.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        // When the toolbar collapse ends, the app bar collapses and the address layout becomes
        // GONE, so the fade never leaves a hidden view taking space.
        val localAnimationListener = object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                findViewById<AppBarLayout>(R.id.header_appbar).setExpanded(false, true)
                val addressLayout = findViewById<RelativeLayout>(R.id.header_address_layout)
                addressLayout.visibility = View.GONE
            }
            override fun onAnimationStart(animation: Animation) {}
        }

        AnimHelper.alphaAnimation(findViewById(R.id.header_address_layout), 200, false, View.GONE)
        AnimHelper.collapseView(findViewById(R.id.toolBar), resources.getDimensionPixelSize(R.dimen.menu_toolbar_small), resources.getDimensionPixelSize(R.dimen.menu_toolbar_small), timeRatio, localAnimationListener)
        // With reverseX the circle grows from near the search button at the right; otherwise it
        // grows from the centre. For example, width 1080 and margin 48 give 1032 instead of 540.
        val x = searchToolbar.width - resources.getDimensionPixelSize(R.dimen.search_button_toolbar_margin_right)
        AnimHelper.circularReveal(searchToolbar, if (reverseX) x else searchToolbar.width / 2, searchToolbar.height / 2, 300, true, null)

    }

    private fun hideSearchToolbar() {
        // Reverses showSearchToolbar: it restores scrolling, clears the flag, brings the address
        // layout back, expands the toolbar and shrinks the search bar toward the same x it was
        // revealed from.
        enableToolbarScrolling(true)
        searchRestaurantsVisible = false
        AnimHelper.alphaAnimation(findViewById(R.id.header_address_layout), 200, false, View.VISIBLE)
        findViewById<RelativeLayout>(R.id.header_address_layout).visibility = View.VISIBLE
        AnimHelper.expandView(findViewById(R.id.toolBar), resources.getDimensionPixelSize(R.dimen.menu_toolbar_small), resources.getDimensionPixelSize(R.dimen.menu_toolbar_small), 200, null)
        val x = findViewById<LinearLayout>(R.id.toolbar_search).width - resources.getDimensionPixelSize(R.dimen.search_button_toolbar_margin_right)
        AnimHelper.circularDisappear(findViewById(R.id.toolbar_search), x, findViewById<LinearLayout>(R.id.toolbar_search).height / 2, 300, true, null)
        // Clears the query and passes true for submit.
        findViewById<TakeawaySearchView>(R.id.searchView).setQuery("", true)
    }

    private fun hideSearchAddressToolbar() {
        // The early return makes repeated calls harmless, as seen from the close button and the
        // location observer.
        if (!searchAddressVisible) {
            return
        }
        enableToolbarScrolling(true)
        searchAddressVisible = false
        AnimHelper.alphaAnimation(findViewById(R.id.header_address_layout), 200, false, View.VISIBLE)
        findViewById<RelativeLayout>(R.id.header_address_layout).visibility = View.VISIBLE
        AnimHelper.expandView(findViewById(R.id.toolBar), resources.getDimensionPixelSize(R.dimen.menu_toolbar_small), resources.getDimensionPixelSize(R.dimen.menu_toolbar_small), 200, null)
        AnimHelper.circularDisappear(findViewById(R.id.toolbar_address_search), findViewById<LinearLayout>(R.id.toolbar_address_search).width / 2, findViewById<LinearLayout>(R.id.toolbar_address_search).height / 2, 300, true, null)
        // The ADDRESS panel opened together with this toolbar is closed with it.
        hidePaperSheet(null)
    }

    private fun updatePaperSheet(newStatus: PaperSheetStatus) {
        // Same status closes the panel; no panel opens the new one directly; a different status
        // closes the current one and opens the new one only when the disappear animation ends.
        // Because hidePaperSheet clears the status at once, a press during that animation sees no
        // panel open.
        if (newStatus == currentPaperSheetStatus) {
            hidePaperSheet(null)
        } else if (currentPaperSheetStatus == null) {
            showPaperSheet(newStatus)
        } else {
            hidePaperSheet(object : AnimHelper.CircularAnimationCallback {
                override fun onAnimationEnd() {
                    showPaperSheet(newStatus)
                }
                override fun onAnimationStart() {

                }
            })
        }
    }

    private fun hidePaperSheet(callback: AnimHelper.CircularAnimationCallback?) {
        // When no panel is open this returns without using the callback, so a callback passed here
        // is never run.
        if (currentPaperSheetStatus == null) {
            return
        }
        // The circle closes toward half the address toolbar's width at the panel's bottom edge.
        val x = findViewById<LinearLayout>(R.id.toolbar_address_search).width / 2
        val y = findViewById<LinearLayout>(R.id.paperSheet).y.toInt()
        AnimHelper.circularDisappear(findViewById(R.id.paperSheet),
                x, y + findViewById<LinearLayout>(R.id.paperSheet).height, 300, true, callback)
        // The state is cleared before the animation finishes, not when it ends.
        currentPaperSheetStatus = null
        enableToolbarScrolling(true)
    }

    private fun showPaperSheet(status: PaperSheetStatus) {
        // The reveal grows from the centre of the pressed header button: a button at x = 900 with
        // width 96 gives 948. ADDRESS uses the search button's position.
        val x = when (status) {
            PaperSheetStatus.MAP -> {
                findViewById<ImageView>(R.id.mapViewButton).x.toInt() + findViewById<ImageView>(R.id.mapViewButton).width / 2
            }
            PaperSheetStatus.SORTING -> {
                findViewById<ImageView>(R.id.filterButton).x.toInt() + findViewById<ImageView>(R.id.filterButton).width / 2
            }
            PaperSheetStatus.ADDRESS -> {
                findViewById<ImageView>(R.id.searchButton).x.toInt() + findViewById<ImageView>(R.id.searchButton).width / 2
            }
            else -> 0
        }

        // commitNow applies the hide/show swap synchronously, so the right fragment is already
        // visible when the reveal starts.
        if (status == PaperSheetStatus.MAP) {
            supportFragmentManager.beginTransaction()
                    .hide(supportFragmentManager.findFragmentById(R.id.fragment_address))
                    .hide(supportFragmentManager.findFragmentById(R.id.fragment_sorting))
                    .show(mapFragment).commitNow()
        } else if (status == PaperSheetStatus.SORTING) {
            supportFragmentManager.beginTransaction()
                    .hide(supportFragmentManager.findFragmentById(R.id.fragment_address))
                    .hide(mapFragment)
                    .show(supportFragmentManager.findFragmentById(R.id.fragment_sorting)).commitNow()
        } else if (status == PaperSheetStatus.ADDRESS) {
            supportFragmentManager.beginTransaction()
                    .hide(supportFragmentManager.findFragmentById(R.id.fragment_sorting))
                    .hide(mapFragment)
                    .show(supportFragmentManager.findFragmentById(R.id.fragment_address)).commitNow()
        }

        AnimHelper.circularReveal(findViewById(R.id.paperSheet), x,
                findViewById<LinearLayout>(R.id.paperSheet).y.toInt() + findViewById<LinearLayout>(R.id.paperSheet).height, 300, true, null)
        // The state is recorded only after the reveal starts, and header scrolling stays disabled
        // while the panel is open.
        currentPaperSheetStatus = status
        enableToolbarScrolling(false)

        // The header collapses with animation, so the panel opens under the compact bar.
        findViewById<AppBarLayout>(R.id.header_appbar).setExpanded(false, true)
    }

    override fun getLegacySidebar(): Fragment? {
        return legacySidebar;
    }

    /**
     * Every result, whatever its request code, is also passed to addressSearchFragment, which
     * initUI assigns during onCreate.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        addressSearchFragment.onActivityResult(requestCode, resultCode, data)
    }

}
