/*
 * Drives the restaurant listing screen. On bind it shows the stored listing, wires the list
 * adapter and loads a State by zipping the address's listing categories, running campaigns,
 * payback state and the delivery-time flag, then fetches restaurants for the chosen listing. The
 * selected category, filters and sorting live in queryFilterPreference, which every fetch and
 * tracking call reads. baseState keeps the zipped result and feeds the spinner, campaign badges
 * and filter dialog. Spinner picks, dialog results and refreshes each re-run
 * requestRestaurantList, and all subscriptions go into disposables, which unbind clears.
 */
package com.taltedex.acid.presentation.screens.restaurantlist

import com.taltedex.acid.R
import com.taltedex.acid.data.model.Ordinal
import com.taltedex.acid.data.model.makeOrdinal
import com.taltedex.acid.domain.models.campaigns.CampaignFeature
import com.taltedex.acid.domain.models.campaigns.RunningCampaign
import com.taltedex.acid.domain.models.restaurant.Open
import com.taltedex.acid.domain.models.restaurant.availability
import com.taltedex.acid.domain.payback.GetPaybackState
import com.taltedex.acid.domain.payback.PaybackState
import com.taltedex.acid.domain.usecases.address.GetCurrentAddress
import com.taltedex.acid.domain.usecases.address.LocalAddress
import com.taltedex.acid.domain.usecases.campaigns.GetRunningCampaign
import com.taltedex.acid.domain.usecases.cart.DoesLocalOrderExist
import com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabled
import com.taltedex.acid.domain.usecases.restaurants.GetAllFavoriteRestaurants
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantsByCategory
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantsListingContent
import com.taltedex.acid.presentation.helpers.PriceCalculator
import com.taltedex.acid.presentation.helpers.QueryFilterUserPreference
import com.taltedex.acid.presentation.models.listing.AllRestaurantsContent
import com.taltedex.acid.presentation.models.listing.CategoryContent
import com.taltedex.acid.presentation.models.listing.FavoriteRestaurantsContent
import com.taltedex.acid.presentation.models.listing.ListingContent
import com.taltedex.acid.presentation.wrappers.ResourcesDelegate
import com.taltedex.acid.utils.UriParser
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.redpill.model.restaurant.Category
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantList
import com.taltedex.redpill.service.QueryFilter
import com.taltedex.redpill.service.filters.CategoryQueryFilter
import com.taltedex.redpill.service.filters.OffersQueryFilter
import com.taltedex.redpill.service.filters.OnlinePaymentQueryFilter

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4

import javax.inject.Inject

import timber.log.Timber

/**
 * The presenter for the restaurant listing.
 *
 * Data for the listing comes from several sources:
 *  - restaurant lists given a category
 *  - the user's cart
 *  - the campaigns available for the given location
 *  - the payback state of the user
 */
class RestaurantListPresenter @Inject constructor(
    private val view: RestaurantListingContract.View,
    private val getRestaurantsByCategory: GetRestaurantsByCategory,
    private val doesLocalOrderExist: DoesLocalOrderExist,
    private val getCurrentAddress: GetCurrentAddress,
    private val getPaybackState: GetPaybackState,
    private val isEstimatedDeliveryTimeEnabled: IsEstimatedDeliveryTimeEnabled,
    private val getAllFavoriteRestaurants: GetAllFavoriteRestaurants,
    private val getRestaurantsListingContent: GetRestaurantsListingContent,
    private val getRunningCampaign: GetRunningCampaign,
    internal val queryFilterPreference: QueryFilterUserPreference,
    private val resourcesDelegate: ResourcesDelegate,
    private val restaurantBridge: RestaurantListingBridge,
    private val uriParser: UriParser,
    private val dialog: RestaurantListingContract.Dialog,
    private val categoriesAdapter: ListingSpinnerItemAdapter,
    private val priceCalculator: PriceCalculator,
    internal val marketingTracker: MarketingTracker,
    private val threadTransformer: ThreadTransformer,
    private val disposables: Disposables
) : RestaurantListingContract.Presenter {

    /**
     * Suffixes for the screen-view name built in trackScreenView; CATEGORY_UNKNOWN covers a
     * category with no name.
     */
    companion object {
        private const val CATEGORY_ALL = "all"
        private const val CATEGORY_FAVORITES = "favourites"
        private const val CATEGORY_UNKNOWN = "unknown"
    }

    /**
     * Set to true at the start of every load and to false when it succeeds or fails. While it is
     * true, onSpinnerItemSelected and onApplySortingAndFilters return at once, so a second load
     * does not overlap the first.
     */
    private var isLoadingRestaurantsList = false

    /**
     * Keeps the current dialog subscription so initFilterDialog can dispose it before subscribing
     * again. The same subscription is also held in disposables.
     */
    private var dialogEventsDisposable: Disposable? = null

    /**
     * Empty until fetchInitialState succeeds, so before that the spinner has no categories, no
     * badges are shown and only the static filters exist.
     */
    internal var baseState = State(emptyList(), emptyList(), PaybackState.Inactive, false)

    /**
     * Changes the flag and the indicator together so they never disagree.
     */
    private fun setLoadingRestaurantsList(isLoading: Boolean) {
        this.isLoadingRestaurantsList = isLoading
        if (isLoading) {
            view.showLoadingIndicator()
        } else {
            view.hideLoadingIndicator()
        }
    }

    override fun onFinishInflate() {
        // Inflates the mini cart only when a local order exists. An error is only logged and
        // leaves the cart hidden.
        disposables += doesLocalOrderExist()
                .compose(threadTransformer.applySingleSchedulers())
                .subscribe({
                    if (it) {
                        view.inflateMiniCart()
                    }
                }, {
                    Timber.w(it, "Error occurred when retrieving cart")
                })
    }

    /**
     * Replaces the stored filters rather than merging them, because they are cleared before the
     * new ones are added. onRestoreInstanceState also comes through here.
     */
    override fun onBindData(
        selectedCategory: ListingContent, filters: List<QueryFilter>, sorting: QueryFilter
    ) {
        queryFilterPreference.selectedCategory = selectedCategory
        queryFilterPreference.clearFilters()
        queryFilterPreference.addFilterQueryFilters(filters)
        queryFilterPreference.sorting = sorting
    }

    override fun bind() {
        trackScreenView(queryFilterPreference.selectedCategory)
        setupRestaurantsListAdapterListeners()
        // The bridge needs the listing before the adapter is handed to the view. ALL is the
        // fallback when nothing is selected.
        restaurantBridge.selectedListing = queryFilterPreference.selectedCategory ?: ListingContent.ALL
        view.initListView(restaurantBridge.adapter)
        updateSortingFilteringHeader()
        // With no selected category the screen goes back and nothing is fetched. View events are
        // still subscribed afterwards.
        queryFilterPreference.selectedCategory?.apply(::fetchInitialState) ?: run { view.goBack() }
        listenToViewEvents()
    }

    private fun setupRestaurantsListAdapterListeners() {
        // A restaurant whose availability is not Open gets the not-possible dialog instead of its
        // menu.
        restaurantBridge.onRestaurantItemClickListener = { model, selectedCategory ->
            if (model.availability == Open) {
                view.goToRestaurantMenuScreen(model, selectedCategory)
            } else {
                view.displayOrderingNowNotPossibleDialog(model)
            }
        }
    }

    private fun listenToViewEvents() {
        disposables += view
            .events()
            .subscribe {
                handle(it)
            }
    }

    private fun handle(event: RestaurantListingContract.Event) {
        when (event) {
            is RestaurantListingContract.Event.GoToMenuClicked -> {
                // Uses the bridge's current listing, which updateAdapters and
                // onApplySortingAndFilters keep in step with the preference.
                view.goToRestaurantMenuScreen(event.restaurant, restaurantBridge.selectedListing)
            }
            RestaurantListingContract.Event.OrderingNowNotPossibleDialogCanceled -> {
                view.dismissOrderingNowNotPossibleDialog()
            }
        }
    }

    override fun unbind() {
        // Clearing disposables also ends the dialog-event subscription made in initFilterDialog.
        dialog.dismiss()
        disposables.clear()
    }

    override fun onSpinnerItemSelected(position: Int) {
        // The spinner pick is dropped entirely while a load runs, and the category is not changed.
        if (isLoadingRestaurantsList) return

        setLoadingRestaurantsList(true)
        // Changing category clears the filters but keeps the sorting.
        queryFilterPreference.clearFilters()
        updateSortingFilteringHeader()
        // Indexes baseState.availableCategories by spinner position, so the position must be
        // within that list. It updates the preference before the fetch below reads it.
        updateAdapters(position)
        requestRestaurantList(queryFilterPreference.selectedCategory, restoreScrollState = false, state = baseState, clearCache = false) { restaurants ->
            marketingTracker.trackCategoryDropDownClick(
                restaurants,
                getSelectedCategory(),
                queryFilterPreference.sorting,
                queryFilterPreference.filters
            )
            trackUpdateFilterSortEvent()
        }
        view.updateSpinnerPositionTag(position)
        // The dialog is rebuilt because its category filter depends on the newly selected
        // category.
        initFilterDialog(baseState.isEstimatedDeliveryTimeEnabled)
    }

    internal fun addCampaignBadgesToAdapter() {
        // Flattens the features of all running campaigns, in campaign order.
        restaurantBridge.badges = getFeaturesFromRunningCampaign()
    }

    /**
     * Emits only when all four sources succeed. A campaign error becomes an empty list, so it
     * alone cannot fail the zip. A missing address throws inside flatMap and fails it.
     */
    private fun initialStateRequest(): Single<State> =
        Single.zip(
            getCurrentAddress().flatMap(::getRestaurantListingContent),
            getRunningCampaign().onErrorReturn { emptyList() },
            getPaybackState(),
            isEstimatedDeliveryTimeEnabled(),
            Function4<List<ListingContent>, List<RunningCampaign>, PaybackState, Boolean, State> { availableCategories, campaigns, paybackState, estimatedDeliveryTimeEnabled ->
                State(
                    availableCategories = availableCategories,
                    runningCampaigns = campaigns,
                    paybackState = paybackState,
                    isEstimatedDeliveryTimeEnabled = estimatedDeliveryTimeEnabled
                )
            }
        )

    /**
     * The loading flag stays set from here through the restaurant fetch that follows.
     */
    private fun fetchInitialState(selectedCategory: ListingContent) {
        setLoadingRestaurantsList(true)
        disposables += initialStateRequest()
            .compose(threadTransformer.applySingleSchedulers())
            .subscribe({ state ->
                baseState = state
                // These steps read baseState, so it must be assigned first.
                addCampaignBadgesToAdapter()
                initFilterDialog(state.isEstimatedDeliveryTimeEnabled)
                setupCategorySpinner()
                requestRestaurantList(selectedCategory, restoreScrollState = true, state = state, clearCache = false) {
                    marketingTracker.trackDisplayRestaurantList(it, getSelectedCategory(), queryFilterPreference.sorting, queryFilterPreference.filters)
                }
            }, {
                // On failure the list stays empty and the spinner and dialog stay uninitialised.
                setLoadingRestaurantsList(false)
                Timber.w(it, "Something went wrong when requesting campaigns")
            })
    }


    private fun getFeaturesFromRunningCampaign() =
        baseState.runningCampaigns.flatMap { it.features }

    /**
     * The exception is thrown inside the flatMap mapper, so Rx delivers it as an error of the
     * zipped Single.
     */
    private fun getRestaurantListingContent(localAddress: LocalAddress): Single<List<ListingContent>> =
        when (localAddress) {
            is LocalAddress.Found -> getRestaurantsListingContent(localAddress.address.makeOrdinal())
            else -> throw IllegalStateException("No address found")
        }

    internal fun setupCategorySpinner() {
        categoriesAdapter.setAvailableCategories(baseState.availableCategories)
        // The same index marks the adapter selection and the spinner's initial position.
        val selectedViewModelIndex = categoriesAdapter.getPosition(queryFilterPreference.selectedCategory)
        categoriesAdapter.setSelected(selectedViewModelIndex)
        view.initCategoryDropDownSpinner(categoriesAdapter, selectedViewModelIndex)
    }

    private fun updateAdapters(position: Int) {
        // Assumes the adapter's order matches availableCategories, as set in setupCategorySpinner.
        categoriesAdapter.setSelected(position)
        baseState.availableCategories[position].also {
            queryFilterPreference.selectedCategory = it
            restaurantBridge.selectedListing = it
        }
    }

    internal fun initFilterDialog(estimatedDeliveryTimeEnabled: Boolean) {
        val selectedCategory = queryFilterPreference.selectedCategory
        // A category listing takes the "categories" parameter of its search URI. Favourites use a
        // fixed "favorites" value, and any other listing sends an empty list.
        val queryFilter = when (selectedCategory?.type) {
            // category listing
            ListingContent.TYPE_CATEGORY -> modelToQueryFilter(selectedCategory)
            // favourites listing
            ListingContent.TYPE_FAVORITE_RESTAURANTS -> CategoryQueryFilter(listOf("favorites"))
            else -> CategoryQueryFilter(listOf())
        }

        dialog.init(queryFilter, createFilterModels(), estimatedDeliveryTimeEnabled)

        // Called on the initial load and again on every spinner change, so the old subscription is
        // disposed to stop each apply from firing more than once.
        dialogEventsDisposable?.dispose()
        disposables += dialog.onUpdateListEvents
            .subscribe { (sorting, filters) -> onApplySortingAndFilters(sorting, filters) }
            .also { dialogEventsDisposable = it }
    }

    private fun modelToQueryFilter(model: ListingContent?): QueryFilter {
        // The cast throws for anything that is not CategoryContent. It is only reached for
        // TYPE_CATEGORY.
        val category = (model as CategoryContent).category
        val filterValue = uriParser.getParam(category.uriSearch, "categories")
        return CategoryQueryFilter(listOf(filterValue))
    }

    override fun onShowSortingFilteringDialog() {
        // Before the initial state loads the dialog is not initialised, so tapping does nothing
        // and nothing is tracked.
        if (dialog.isInitialized()) {
            marketingTracker.trackOpeningRestaurantFilter()
            dialog.show(queryFilterPreference.sorting,
                    queryFilterPreference.filters)
        }
    }

    private fun createFilterModels(): List<FilterModel> {
        // The three static filters always come first.
        val staticFilters = listOf(
                StaticFilterModel(
                        R.string.restaurant_filter_awards,
                        R.string.restaurant_filter_awards_description,
                        R.drawable.ic_award,
                        TagQueryFilter("lh_award")),
                StaticFilterModel(
                        R.string.restaurant_filter_offers,
                        R.string.restaurant_filter_offers_description,
                        R.drawable.ic_deal,
                        OffersQueryFilter()),
                StaticFilterModel(
                        R.string.restaurant_filter_online_payment,
                        R.string.restaurant_filter_online_payment_description,
                        R.drawable.ic_online_payment,
                        OnlinePaymentQueryFilter()))

        // Adds one dynamic filter per Filter feature of the running campaigns. Other feature kinds
        // are skipped.
        val campaignFilters = getFeaturesFromRunningCampaign()
            .filterIsInstance<CampaignFeature.Filter>()
            .map(::getDynamicFilters)

        return staticFilters + campaignFilters
    }

    private fun getDynamicFilters(filter: CampaignFeature.Filter): DynamicFilterModel {
        return DynamicFilterModel(
            filter.title,
            filter.description,
            uriParser.parse(filter.image),
            filter.showAlways,
            TagQueryFilter(filter.campaignTag))
    }

    private fun filterDisplayedRestaurants(restaurants: List<Restaurant>): List<Restaurant> {
        // When the offers filter is active, only restaurants with at least one offer that
        // priceCalculator reports as available are kept. A restaurant with no offers is dropped.
        return if (hasActiveDealsFilter()) {
            restaurants.filter { restaurant ->
                restaurant.offers.any { priceCalculator.isOfferAvailable(it) }
            }
        } else restaurants
    }

    private fun hasActiveDealsFilter(): Boolean = queryFilterPreference.filters.any { it is OffersQueryFilter }

    fun onApplySortingAndFilters(sorting: QueryFilter, filters: List<QueryFilter>) {
        // New sorting and filters are discarded, not queued, while a load is running.
        if (isLoadingRestaurantsList) return
        queryFilterPreference.sorting = sorting
        queryFilterPreference.clearFilters()
        queryFilterPreference.addFilterQueryFilters(filters)

        // Tracking reads the sorting string after the preference has been updated.
        marketingTracker.trackRestaurantSorting(queryFilterPreference.sortingStringForRestaurantListHeaderView)

        val selectedCategory = queryFilterPreference.selectedCategory
        restaurantBridge.selectedListing = selectedCategory
        requestRestaurantList(selectedCategory, restoreScrollState = false, state = baseState, clearCache = false)
        updateSortingFilteringHeader()
        trackUpdateFilterSortEvent()
    }

    private fun updateSortingFilteringHeader() {
        view.updateSortingFilteringHeader(
                queryFilterPreference.sortingStringForRestaurantListHeaderView,
                queryFilterPreference.filterStringForRestaurantListHeaderView)
    }

    override fun onRefresh() {
        // Not blocked by the loading flag. It forces a cache clear and does nothing when no
        // category is selected.
        queryFilterPreference.selectedCategory?.let {
            requestRestaurantList(it, restoreScrollState = false, state = baseState, clearCache = true)
        }
    }

    private fun requestRestaurantList(
        byCategory: ListingContent,
        restoreScrollState: Boolean,
        state: State,
        clearCache: Boolean = false,
        trackingCall: (List<Restaurant>) -> Unit = {}
    ) {
        setLoadingRestaurantsList(true)

        disposables += getRestaurantsStream(byCategory, clearCache)
            .map { it.data }
            .compose(threadTransformer.applySingleSchedulers())
            .subscribe({ restaurants ->
                setLoadingRestaurantsList(false)
                // The tracking call receives the restaurants as fetched, before the client-side
                // offers filter.
                trackingCall(restaurants)
                restaurantBridge.setContent(
                    filterDisplayedRestaurants(restaurants),
                    state.paybackState,
                    state.isEstimatedDeliveryTimeEnabled
                )
                // Only the initial load restores the saved scroll position; every later load
                // resets it.
                if (restoreScrollState) {
                    view.restoreScrollState()
                } else {
                    view.resetScrollState()
                }

                // Tested on the unfiltered result. For example, 5 restaurants with no available
                // offers show an empty list but do not open the dashboard.
                if (restaurants.isEmpty()) {
                    view.goToCategoryDashboard()
                }

            },
                {
                    setLoadingRestaurantsList(false)
                    Timber.d(it, "Unable to load restaurants")
                })
    }

    /**
     * clearCache is passed only to the category and all-restaurants queries. Favourites are
     * fetched by the listing's lat and lng.
     */
    private fun getRestaurantsStream(content: ListingContent, clearCache: Boolean): Single<RestaurantList> =
        when (content.type) {
            // category listing
            ListingContent.TYPE_CATEGORY -> getRestaurantsByCategory((content as CategoryContent).category, queryFilterPreference, clearCache)
            // all restaurants at a location
            ListingContent.TYPE_ALL_RESTAURANTS -> getRestaurantsByCategory((content as AllRestaurantsContent).let { Ordinal(it.lat, it.lng) }, queryFilterPreference, clearCache)
            // favourite restaurants
            ListingContent.TYPE_FAVORITE_RESTAURANTS -> (content as FavoriteRestaurantsContent).let { getAllFavoriteRestaurants(Ordinal(it.lat, it.lng), queryFilterPreference) }
            else -> Single.just(RestaurantList())
        }

    private fun trackUpdateFilterSortEvent() {
        marketingTracker.trackRestaurantFilterSortEvent(
                getSelectedCategory(),
                queryFilterPreference.sorting,
                queryFilterPreference.filters)
    }

    override fun onSaveInstanceState(viewState: RestaurantListSavedScreenState) {
        // Saves exactly the three values that onRestoreInstanceState passes back through
        // onBindData.
        viewState.run {
            selectedCategory = queryFilterPreference.selectedCategory
            filters = queryFilterPreference.filters
            sorting = queryFilterPreference.sorting
        }
    }


    override fun onRestoreInstanceState(viewState: RestaurantListSavedScreenState) {
        onBindData(viewState.selectedCategory, viewState.filters, viewState.sorting)
    }

    override fun onGoBack() {
        // Resets the filters and sorting to their defaults so they do not carry over after leaving
        // the screen.
        queryFilterPreference.clearFilters()
        queryFilterPreference.sorting = DefaultSortQueryFilter()
        view.goBack()
    }

    /**
     * Builds the Category handed to tracking. Favourites and all-restaurants get a Category with a
     * localised name and the listing's restaurant count.
     */
    internal fun getSelectedCategory(): Category? {
        val selectedCategory = queryFilterPreference.selectedCategory
        return when {
            selectedCategory is CategoryContent -> selectedCategory.category
            selectedCategory is FavoriteRestaurantsContent -> getFavoriteCategory(selectedCategory)
            selectedCategory is AllRestaurantsContent -> getAllRestaurantsCategory(selectedCategory)
            else -> null
        }
    }

    private fun getAllRestaurantsCategory(content: AllRestaurantsContent) = Category().apply {
        name = resourcesDelegate.getString(R.string.all_restaurants)
        count = content.numberOfRestaurants
    }

    private fun getFavoriteCategory(content: FavoriteRestaurantsContent) = Category().apply {
        name = resourcesDelegate.getString(R.string.favorite_restaurants)
        count = content.numberOfRestaurants
    }

    private fun trackScreenView(selectedCategory: ListingContent?) =
        selectedCategory?.run {
            // For example, a category named "Pizza Pasta" is tracked as
            // "restaurant_list_pizza_pasta". All-restaurants and any other listing type use "all",
            // and a null selection tracks nothing.
            val category = when (this) {
                is CategoryContent -> this.toTrackingName()
                is FavoriteRestaurantsContent -> CATEGORY_FAVORITES
                else -> CATEGORY_ALL
            }
            marketingTracker.trackScreenView("restaurant_list_$category", "shop_list")
        }

    private fun CategoryContent.toTrackingName() =
        this.category?.name?.toLowerCase()?.trim()?.replace(" ", "_") ?: CATEGORY_UNKNOWN

    /**
     * Snapshot from the initial zip. Later fetches reuse it for payback state and the
     * delivery-time flag.
     */
    data class State(
        val availableCategories: List<ListingContent>,
        val runningCampaigns: List<RunningCampaign>,
        val paybackState: PaybackState,
        val isEstimatedDeliveryTimeEnabled: Boolean
    )

}
