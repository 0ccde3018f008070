/*
 * Shows a restaurant's menu as a list under a collapsing app bar, and turns toolbar clicks into
 * events for a presenter. On attach it sets up the RecyclerView layout, toolbar and app bar.
 * Outside edit mode it then injects its dependencies, reads the restaurant id and listing content
 * from the screen bundle, and binds the presenter; on detach it unbinds. The presenter drives the
 * view through the RestaurantMenu.View callbacks, which fill the header, badges and adapter, set
 * up list spans, show favourite feedback, or move to another Flow screen. The restaurant id and
 * listing content survive view recreation through a nested saved-state Parcelable.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu

import android.content.Context
import android.graphics.PorterDuff
import android.os.Parcel
import android.os.Parcelable
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayoutV2
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.view.AbsSavedState
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.EventEmitter
import com.taltedex.acid.presentation.common.ViewEventEmitter
import com.taltedex.acid.presentation.helpers.MenuPhoneSpanSizeLookup
import com.taltedex.acid.presentation.helpers.images.ImageLoader
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle
import com.taltedex.acid.presentation.models.ParentSection
import com.taltedex.acid.presentation.models.listing.ListingContent
import com.taltedex.acid.presentation.screens.AuthenticationScreen
import com.taltedex.acid.presentation.screens.RestaurantInfoScreen
import com.taltedex.acid.presentation.screens.RestaurantRatingScreen
import com.taltedex.acid.presentation.screens.Screen
import com.taltedex.acid.presentation.screens.dishdetails.DishDetailsScreen
import com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSectionScreen
import com.taltedex.acid.presentation.screens.restaurantmenu.adapter.RestaurantMenuAdapter
import com.taltedex.acid.presentation.view.BadgeFactory
import com.taltedex.acid.utils.tracking.LoginContext
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantItem
import com.taltedex.redpill.model.restaurant.Section

import flow.Flow

import io.reactivex.Observable

import javax.inject.Inject

import org.apmem.tools.layouts.FlowLayout

/**
 * Event emission is delegated to ViewEventEmitter, so the emit() calls in handleMenuItemClick go
 * through that delegate.
 */
class RestaurantMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CoordinatorLayout(context, attrs, defStyleAttr),
        RestaurantMenu.View, EventEmitter<RestaurantMenu.Event> by ViewEventEmitter() {

    companion object {
        /**
         * Passed as the span count to GridLayoutManager, so the grid is laid out as a single
         * column.
         */
        private const val NUMBER_OF_COLUMNS = 1
    }

    /**
     * All injected fields are lateinit and set in onAttachedToWindow; reading one before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: RestaurantMenu.Presenter
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var screenBundle: ScreenBundle
    @Inject lateinit var adapter: RestaurantMenuAdapter
    @Inject lateinit var badgeFactory: BadgeFactory

    /**
     * Assigned in setupMenuHandlers once contents arrive; until then the favourite icon callbacks
     * do nothing.
     */
    private var favouriteMenuItem: MenuItem? = null
    /**
     * Filled from the screen bundle or from restored state; the presenter is bound only when both
     * this and listingContent are non-null.
     */
    private var restaurantId: String? = null
    private var listingContent: ListingContent? = null

    /**
     * Created in setupRecyclerView; updateList casts its span lookup back to
     * MenuPhoneSpanSizeLookup.
     */
    private var gridLayoutManager: GridLayoutManager? = null

    override fun goBack() {
        Flow.get(this).goBack()
    }

    /**
     * View setup runs before the edit-mode check so the layout preview still gets the toolbar and
     * list, while injection and presenter binding happen only at runtime.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        setupRecyclerView()
        setupToolbar()
        setupAppbar()

        if (isInEditMode) return

        // Injection must come before getScreenExtras, which reads the injected screenBundle.
        AcidApplication.getScopedGraph(RestaurantMenuModule(this)).inject(this)

        getScreenExtras()

        // Local copies of the mutable properties let the null check smart-cast them for the bind
        // call.
        val id = restaurantId
        val content = listingContent

        if (id != null && content != null) {
            presenter.bind(id, content)
        }
    }

    /**
     * Extras are looked up by the screen class's simple name; when none are found, the fields keep
     * whatever values they already had.
     */
    private fun getScreenExtras() {
        val extras: Parcelable? = screenBundle.getExtras(RestaurantMenuScreen::class.java.simpleName)

        if (extras != null){
            // The cast throws ClassCastException if another Parcelable type is stored under that
            // key.
            val wrapper = extras as RestaurantMenuScreen.ExtraWrapper
            restaurantId = wrapper.restaurantId
            listingContent = wrapper.listingContent
        }
    }

    /**
     * Requires restaurantId and listingContent to be set already; the !! assertions throw
     * otherwise.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return RestaurantMenuSavedScreenState(superState, restaurantId!!, listingContent!!)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The CoordinatorLayout's own state is carried inside the wrapper and unwrapped here, so
        // super receives the state it originally produced.
        if (state is RestaurantMenuSavedScreenState) {
            super.onRestoreInstanceState(state.coordinatorState)
            restaurantId = state.restaurantId
            listingContent = state.listingContent
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onDetachedFromWindow() {
        // The presenter is unbound before the view detaches.
        presenter.unbind()
        super.onDetachedFromWindow()
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.restaurant_menu_toolbar).apply {
            inflateMenu(R.menu.restaurant_menu)
            setNavigationIcon(R.drawable.ic_nav_back)
            setNavigationOnClickListener { goBack() }
        }
    }

    override fun showAddFavouriteActionConfirmation() {
        Snackbar.make(this@RestaurantMenuView, R.string.restaurant_menu_favourite_added, Snackbar.LENGTH_SHORT).show()
    }

    private fun setupRecyclerView() {
        gridLayoutManager = GridLayoutManager(context, NUMBER_OF_COLUMNS).apply {
            spanSizeLookup = MenuPhoneSpanSizeLookup()
            orientation = RecyclerView.VERTICAL
        }

        findViewById<RecyclerView>(R.id.restaurant_menu_recycler_view).layoutManager = gridLayoutManager
    }

    /**
     * Returns true only for the favourite and info items, marking the click as handled; any other
     * item returns false so the toolbar handles it.
     */
    internal fun handleMenuItemClick(restaurant: Restaurant, menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.menu_favourite -> true.also { RestaurantMenu.Event.FavoriteClicked(restaurant).emit() }
            R.id.menu_info      -> true.also { RestaurantMenu.Event.InfoClicked(restaurant).emit() }
            else -> false
        }
    }

    override fun inflateMiniCartView() {
        // The safe call skips inflation when the stub is no longer found by its id, as happens
        // once a ViewStub has been inflated.
        findViewById<ViewStub>(R.id.stub_mini_cart)?.inflate()
    }

    /**
     * Only the first section is inspected, and it must be a ParentSection or the cast throws.
     * Example: first section with 3 items and 5 sections in total gives top items shown, span 1,
     * item count 5.
     */
    override fun updateList(restaurant: Restaurant, listingContent: ListingContent) {
        val spanSizeLookup = gridLayoutManager?.spanSizeLookup as MenuPhoneSpanSizeLookup

        val sections = restaurant.menu.sections
        val parentSection = sections[0] as ParentSection

        spanSizeLookup.apply {
            setShowTopItems(parentSection.itemsCount > 0)
            setSpanCountForTopItems(1)
            setItemCount(sections.size)
        }
    }

    override fun hideLoadingView() {}

    private fun setupAppbar() {
        // Expansion is enabled only when the app bar's behavior is a CollapsingBehavior; the bar
        // is then expanded with animation.
        expansion(findViewById<AppBarLayout>(R.id.restaurant_menu_appbar), canScroll = true)
        findViewById<AppBarLayout>(R.id.restaurant_menu_appbar).setExpanded(true, true)
    }

    override fun updateContents(data: RestaurantMenu.Data) {
        updateToolbar(data)
        updateAdapter(data)
    }

    private fun updateToolbar(data: RestaurantMenu.Data) {
        with(data) {
            // A null restaurant name shows an empty title.
            findViewById<TextView>(R.id.restaurant_menu_toolbar_name).text = restaurant.name ?: ""
            setupMenuHandlers(data)

            setupNewMenuDesign(data)
        }
    }

    /**
     * Each call registers one more offset listener on the app bar.
     */
    private fun setupCollapsingEffects() {
        val toolbarName = findViewById<TextView>(R.id.restaurant_menu_toolbar_name)
        findViewById<AppBarLayout>(R.id.restaurant_menu_appbar).addOnOffsetChangedListener { appbar, verticalOffset ->
            val absOffsetFactor = Math.abs(verticalOffset.toFloat() / appbar.totalScrollRange)
            val alpha = Math.max(0F, absOffsetFactor * 7F - 6F)
            toolbarName.alpha = alpha

            // Icon tinting is recomputed on every offset change, so colors switch as soon as the
            // collapse threshold is crossed.
            updateToolbarIconColors(verticalOffset)
        }
    }

    /**
     * Update the toolbar icon to use specific colors based on its collapsed/expanded state
     */
    private fun updateToolbarIconColors(verticalOffset: Int) {
        // The toolbar text color is used when collapsed, and the menu-specific icon color when
        // expanded.
        val iconColor = if (isToolbarCollapsed(verticalOffset)) {
            ContextCompat.getColor(context, R.color.text_toolbar)
        } else {
            ContextCompat.getColor(context, R.color.restaurant_menu_toolbar_icon)
        }

        // mutate() keeps the color filter from affecting other users of the same navigation
        // drawable.
        findViewById<Toolbar>(R.id.restaurant_menu_toolbar).navigationIcon?.mutate()?.apply {
            setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP)
        }

        // Every toolbar menu item's icon is tinted with the same color as the navigation icon.
        for (index in 0 until findViewById<Toolbar>(R.id.restaurant_menu_toolbar).menu.size()) {
            with(findViewById<Toolbar>(R.id.restaurant_menu_toolbar).menu.getItem(index)) {
                icon.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    /**
     * Returns true if the toolbar is considered to be in a collapsed state based on the vertical offset
     */
    private fun isToolbarCollapsed(verticalOffset: Int) =
            (findViewById<CollapsingToolbarLayoutV2>(R.id.restaurant_menu_collapsing_toolbar).height + verticalOffset) <
                    (ViewCompat.getMinimumHeight(findViewById<CollapsingToolbarLayoutV2>(R.id.restaurant_menu_collapsing_toolbar)) * 2)

    /**
     * Nothing happens if the app bar's behavior is not a CollapsingBehavior.
     */
    private fun expansion(appBarLayout: AppBarLayout, canScroll: Boolean) {
        val behavior = (appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior
        val collapsingBehavior = behavior as? CollapsingBehavior
        collapsingBehavior?.setCanExpand(canScroll)
    }

    /**
     * Loads the header image and badges, attaches the title fade, and sets the large name text,
     * which falls back to an empty string.
     */
    private fun setupNewMenuDesign(data: RestaurantMenu.Data) = with(data) {
        loadImageWithBadges(data)
        setupCollapsingEffects()
        findViewById<TextView>(R.id.restaurant_menu_name).text = restaurant.name ?: ""
    }

    /**
     * The listener captures data.restaurant, so later clicks use the restaurant from the most
     * recent update. Evaluates to null if the toolbar is not found.
     */
    private fun setupMenuHandlers(data: RestaurantMenu.Data) = findViewById<Toolbar>(R.id.restaurant_menu_toolbar)?.let {
        val menuItem: MenuItem? = it.menu.findItem(R.id.menu_favourite)
        it.setOnMenuItemClickListener {
            handleMenuItemClick(data.restaurant, it)
        }
        favouriteMenuItem = menuItem
    }

    private fun loadImageWithBadges(data: RestaurantMenu.Data) {

        // The ImageView's current width and height are passed to the loader, so they reflect
        // whatever layout has happened by this point.
        findViewById<ImageView>(R.id.restaurant_menu_image).run {
            imageLoader.loadImageWithPlaceHolder(data.restaurant.backgroundImage, this, width, height, R.drawable.placeholder_pattern)
        }

        findViewById<FlowLayout>(R.id.restaurant_menu_badges).run {
            val inflater = LayoutInflater.from(this@RestaurantMenuView.context)
            // Each generated badge is inflated and appended to the FlowLayout; existing children
            // are not removed here.
            badgeFactory.generateFor(data.restaurant).forEach {
                addView(badgeFactory.createView(it, this, inflater))
            }
        }
    }

    override fun goToRestaurantSection(restaurant: Restaurant, section: Section) {
        goTo(MenuSectionScreen.getInstance(restaurant, section))
    }

    /**
     * Replaces the Flow history target with the given screen, using the Flow found from this view.
     */
    private fun goTo(screen: Screen) {
        Flow.get(this).set(screen)
    }

    override fun goToDishDetails(item: RestaurantItem, restaurant: Restaurant) {
        goTo(DishDetailsScreen.getInstance(item, null, restaurant))
    }

    override fun goToRestaurantInfoScreen(restaurant: Restaurant) {
        goTo(RestaurantInfoScreen.getInstance(restaurant.id))
    }

    override fun showUnableToDisplayMenuError() {
        Toast.makeText(context, R.string.restaurant_menu_invalid_menu, Toast.LENGTH_SHORT).show()
    }

    override fun showCannotGoToSectionMessage() {
        Toast.makeText(context, R.string.restaurant_menu_invalid_section, Toast.LENGTH_SHORT).show()
    }

    private fun updateAdapter(data: RestaurantMenu.Data) {
        adapter.bind(data)
        // The adapter is bound to the new data and then assigned to the RecyclerView on every
        // contents update.
        findViewById<RecyclerView>(R.id.restaurant_menu_recycler_view).adapter = adapter.asRecyclerAdapter()
    }

    override fun showRemoveFavouriteActionConfirmation() {
        Snackbar.make(this@RestaurantMenuView, R.string.restaurant_menu_favourite_removed, Snackbar.LENGTH_SHORT).show()
    }

    override fun showFavouritedRestaurantIcon() {
        // Both favourite icon callbacks make the item visible and differ only in the icon
        // drawable.
        favouriteMenuItem?.let { it.isVisible = true; it.setIcon(R.drawable.ic_favorite) }
    }

    override fun showNotFavouritedRestaurantIcon() {
        favouriteMenuItem?.let { it.isVisible = true; it.setIcon(R.drawable.ic_favorite_border) }
    }

    override fun showFavouriteError() {
        Snackbar.make(this@RestaurantMenuView, R.string.restaurant_menu_favourite_error, Snackbar.LENGTH_SHORT).show()
    }

    override fun showFavouriteMustBeLoggedIn() {
        // The positive button leads to login and the neutral button to registration, both tagged
        // with the restaurant-favourite login context; the dialog can be dismissed without
        // choosing.
        MaterialDialog.Builder(context)
                .title(R.string.toolbar_title_authentication)
                .contentColorRes(R.color.text_primary)
                .content(R.string.restaurant_menu_login_dialog_content)
                .positiveText(R.string.login)
                .neutralText(R.string.register)
                .neutralColorRes(R.color.accent_primary)
                .positiveColorRes(R.color.accent_primary)
                .onPositive { _, _ ->
                    goToLogin()
                }
                .onNeutral { _, _ ->
                    goToRegister()
                }
                .cancelable(true)
                .show()
    }

    override fun goToRestaurantRatingScreen(restaurant: Restaurant) {
        val screen = RestaurantRatingScreen.getInstance(restaurant.id)
        // Looks up Flow from the context rather than from the view, unlike goTo.
        Flow.get(context).set(screen)
    }

    private fun goToLogin() {
        goTo(AuthenticationScreen.Tab.LOGIN.asScreen(LoginContext.RESTAURANT_FAVORITE))
    }

    private fun goToRegister() {
        goTo(AuthenticationScreen.Tab.REGISTER.asScreen(LoginContext.RESTAURANT_FAVORITE))
    }

    /**
     * Holds the CoordinatorLayout state as its own field and passes EMPTY_STATE to BaseSavedState,
     * so onRestoreInstanceState must unwrap it.
     */
    private class RestaurantMenuSavedScreenState: BaseSavedState {
        val coordinatorState: Parcelable
        val restaurantId: String
        val listingContent: ListingContent

        constructor(superState: Parcelable, restId: String, listContent: ListingContent) : super(AbsSavedState.EMPTY_STATE) {
            coordinatorState = superState
            restaurantId = restId
            listingContent = listContent
        }

        /**
         * The read order must match writeToParcel: coordinator state, then restaurant id, then
         * listing content.
         */
        constructor(source: Parcel) : super(source) {
            val loader = RestaurantMenuSavedScreenState::class.java.classLoader
            coordinatorState = source.readParcelable(loader)
            restaurantId = source.readString()
            listingContent = source.readParcelable(loader)
        }

        /**
         * The super call writes the base state first, which the Parcel constructor reads back
         * through its own super call.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)

            dest.apply {
                writeParcelable(coordinatorState, flags)
                writeString(restaurantId)
                writeParcelable(listingContent, flags)
            }
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android's
         * Parcelable machinery looks up.
         */
        companion object CREATOR : Parcelable.Creator<RestaurantMenuSavedScreenState> {
            override fun createFromParcel(source: Parcel): RestaurantMenuSavedScreenState {
                return RestaurantMenuSavedScreenState(source)
            }

            override fun newArray(size: Int): Array<RestaurantMenuSavedScreenState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
