/*
 * Keeps the restaurant list screen's state in LiveData fields that the view observes and that this
 * class writes through mutable(). loadRestaurants fetches a location's restaurants into
 * allRestaurants and then runs updateOrderModeState, which rebuilds the filters for the current
 * order mode and calls publishCuisines and publishRestaurants to derive the cuisine bar, cuisine
 * sheet and card rows. Later actions such as cuisine clicks, filter confirmation, favorite reloads
 * and order mode changes rerun one or both publishers from that list, so filtering never rewrites
 * allRestaurants. Filter page edits sit in pendingValues until confirmFilters copies them into the
 * filters.
 */
package com.telvinor.android.core.restaurantlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsAddressType
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsListScrollDepthMapper
import com.telvinor.android.analytics.AnalyticsRestaurantListType
import com.telvinor.android.analytics.DialogActionTracking
import com.telvinor.android.analytics.DialogButtonTextTracking
import com.telvinor.android.analytics.DialogComponentNameTracking
import com.telvinor.android.analytics.DialogComponentTypeTracking
import com.telvinor.android.analytics.DialogTypeTracking
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.location.GetSelectedLocation
import com.telvinor.android.core.restaurantlist.analytics.SelectRestaurantItemEventParamsMapper
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.experiments.usecase.ActivateAToAExperiment
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled
import com.telvinor.android.domain.restaurantlist.usecase.IsHighlightGroceriesEnabled
import com.telvinor.android.optimizely.feature.DineIn
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.usecase.IsBackPressEnabled
import com.telvinor.android.optimizely.usecase.IsMinimumDeliveryCostFromEnabled
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.favorite.FavoriteRepository
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.location.model.Nominatim
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetReverseGeocodeResult
import com.telvinor.android.usecase.ReloadInbox
import com.telvinor.android.usecase.SetDineInBadgeClicked
import com.telvinor.android.usecase.SetDynamicDeliveryDetails
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow
import com.telvinor.android.usecase.ShouldShowDineInBadge
import com.telvinor.android.util.Result
import com.telvinor.android.util.successValue
import com.telvinor.android.util.SingleLiveEvent
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The home screen's restaurant list: loads the restaurants of a location, and filters, sorts and
 * narrows them by cuisine for the current order mode.
 */
@Suppress("LongParameterList", "TooManyFunctions")
class RestaurantListViewModel @Inject constructor(
    dispatchers: CoroutineContextProvider,
    configRepository: ConfigRepository,
    historyRepository: LocationHistoryRepository,
    private val favoriteRepository: FavoriteRepository,
    private val getRestaurantList: GetRestaurantList,
    formatAddress: AddressFormatter,
    private val getSelectedLocation: GetSelectedLocation,
    private val featureManager: FeatureManager,
    private val setOrderModeAndOrderFlow: SetOrderModeAndOrderFlow,
    private val loadPaymentMethods: LoadPaymentMethods,
    getOrderFlow: GetOrderFlow,
    getReverseGeocodeResult: GetReverseGeocodeResult,
    inboxRepository: InboxRepository,
    reloadInbox: ReloadInbox,
    private val analyticsDeliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val basketRepository: BasketRepository,
    private val analyticsListScrollDepthMapper: AnalyticsListScrollDepthMapper,
    private val setDineInBadgeClicked: SetDineInBadgeClicked,
    private val shouldShowDineInBadge: ShouldShowDineInBadge,
    isBackPressEnabled: IsBackPressEnabled,
    private val isMinimumDeliveryCostFromEnabled: IsMinimumDeliveryCostFromEnabled,
    private val isEtaRangeEnabled: ETARangeEnabled,
    private val highlightGroceriesEnabled: IsHighlightGroceriesEnabled,
    private val activateAToAExperiment: ActivateAToAExperiment,
    private val selectItemEventParamsMapper: SelectRestaurantItemEventParamsMapper,
    private val omnibusEnabled: IsOmnibusEnabled,
    setDynamicDeliveryDetails: SetDynamicDeliveryDetails
) : BaseViewModel(configRepository, dispatchers) {

    // Payload of the kitchen type filter event; clickedItemId is null and cuisineItemName is ALL
    // when Select all was clicked, and both counts are taken after filters and cuisine.
    data class KitchenTypeTracking(
        val clickedItemId: Int?,
        val cuisineItemName: String,
        val position: Int,
        val restaurantCount: Int,
        val openRestaurantCount: Int,
        val deliveryType: String
    )

    // Total shown restaurants and how many of them are not CLOSED in the current order mode.
    data class FilterButtonText(val resultCount: Int, val openRestaurantCount: Int)

    val requestError: LiveData<RequestError?> = SingleLiveEvent()
    val selectedCountry get() = configRepository.countryLiveData
    // The fetched list for the location, covering every order mode and no filters; every publisher
    // starts from it.
    val allRestaurants: LiveData<RestaurantList> = MutableLiveData()
    val restaurantList: LiveData<List<RestaurantListCard>> = MutableLiveData()
    val showLoadingState: LiveData<Boolean> = MutableLiveData(false)
    val subAreaRequired: LiveData<List<RestaurantListSubArea>> = MutableLiveData()
    val locationText: LiveData<String?> = MutableLiveData()
    val bannerMessage: LiveData<String?> = MutableLiveData()
    val pickupSupported: LiveData<Boolean> = MutableLiveData()
    val dineInTabVisible: LiveData<Boolean> = MutableLiveData()
    val dineInBadgeVisible: LiveData<Boolean> = MutableLiveData()
    val isPromotionBannerDisplayed: LiveData<Boolean> = MutableLiveData()
    val isOmnibusEnabled: LiveData<Boolean> = MutableLiveData(false)
    val filterFragmentVisible: LiveData<Boolean> = MutableLiveData(false)
    val cuisineFragmentVisible: LiveData<Boolean> = MutableLiveData(false)
    val filtersActive: LiveData<Boolean> = MutableLiveData(false)
    val filterPageFilters: LiveData<List<RestaurantListTransformation<*>>> = MutableLiveData()
    val filterButtonText: LiveData<FilterButtonText> = MutableLiveData()
    val filterSortingValueChanged: LiveData<String> = SingleLiveEvent()
    val visibleCuisines: LiveData<List<CuisineListItem>> = MutableLiveData()
    val popupCuisines: LiveData<List<CuisineListItem>> = MutableLiveData()
    val cuisineSearchQuery: LiveData<String?> = MutableLiveData()
    val trackCuisineSearchedQuery: LiveData<String> = SingleLiveEvent()
    val trackHasClickedMoreKitchenTypes: LiveData<Unit> = SingleLiveEvent()
    val trackHasFilteredKitchenType: LiveData<KitchenTypeTracking> = SingleLiveEvent()
    val trackHasNoKitchenTypeSearchResults: LiveData<Unit> = SingleLiveEvent()

    var isReOrder = false
    // Position of the selected chip in visibleCuisines, SelectAll being 0; publishCuisines sets
    // it, e.g. a bar of A, B selected, C gives 2.
    var selectedCuisinePosition = 0
        private set
    // Read by publishRestaurants to put a GroceriesBanner card first; loadRestaurants resets it to
    // false before each load.
    internal var shouldShowGroceriesBanner = false

    // Read from the use case on every access, not cached here.
    val orderMode: OrderMode get() = setOrderModeAndOrderFlow.orderMode

    // Rebuilt with default values by updateOrderModeState on each successful load and order mode
    // change, so earlier filter choices are dropped then.
    private var filters: List<RestaurantListTransformation<*>> = emptyList()
    // Filter page draft: taken from the current values when the page opens, edited by
    // setFilterValue, copied into filters by confirmFilters.
    private var pendingValues: MutableMap<RestaurantListTransformation<*>, Any?> = mutableMapOf()
    // Null means no cuisine narrowing.
    private var selectedCuisineId: Int? = null
    // Int.MAX_VALUE until the view sets a limit, so the bar then holds every cuisine and no
    // ShowMoreButton.
    private var maxVisibleCuisines = Int.MAX_VALUE
    // Modes whose banner message was dismissed; never cleared here, so a later location's message
    // stays hidden in those modes.
    private var hiddenBannerOrderModes = mutableSetOf<OrderMode>()
    private var bannerText: String? = null
    // Once true, loadRestaurants no longer calls updateGroceriesBanner for this ViewModel.
    private var groceriesBannerDismissed = false
    private var showFreeDeliveryFrom = false
    private var showEtaRanges = false
    // Depths already reported; loadRestaurants clears it so each depth is sent at most once per
    // load.
    private var trackedScrollDepths = mutableSetOf<AnalyticsListScrollDepthMapper.ScrollDepth>()
    // Pending debounced search report, cancelled by every new tracking call.
    private var cuisineSearchJob: Job? = null

    // Runs once per ViewModel; the badge shows only for Result.Success(true), so an error or false
    // hides it.
    init {
        launch {
            activateAToAExperiment.execute()
            isOmnibusEnabled.mutable().postValue(omnibusEnabled.execute().value)
            dineInBadgeVisible.mutable().postValue(shouldShowDineInBadge.execute() == Result.Success(true))
        }
    }

    fun trackScreenName(screenName: Int) = trackingManager.trackScreenName(screenName)

    // Counts cover allRestaurants narrowed to the order mode only, ignoring filters and cuisine;
    // RestaurantList() is used before anything loads.
    fun trackRestaurantListPage(title: AnalyticsEventTitle) {
        val restaurants = allRestaurants.value?.filter(orderMode) ?: RestaurantList()
        trackingManager.trackRestaurantListPage(
            title, AnalyticsRestaurantListType.V1, restaurants.size,
            restaurants.count { it.getOpeningStatus(orderMode) != OpeningStatus.CLOSED },
            analyticsDeliveryTypeMapper.map(orderMode)
        )
    }

    fun trackHasClearedAddressBar() = trackingManager.trackHasClearedAddressBar()

    fun trackHasCanceledAddressBar() = trackingManager.trackHasCanceledAddressBar()

    // A null location maps to NONE; any Nominatim that is neither a current location nor a history
    // entry counts as searched.
    fun trackHasClickedOnAddressBar(nominatim: Nominatim?) = trackingManager.trackHasClickedOnAddressBar(
        when (nominatim) {
            null -> AnalyticsAddressType.NONE
            is UserLocationNominatim -> AnalyticsAddressType.CURRENT_LOCATION
            is LocationHistoryNominatim -> AnalyticsAddressType.RECENT_ADDRESS
            else -> AnalyticsAddressType.SEARCHED_ADDRESS
        }
    )

    fun trackDialog(
        title: AnalyticsEventTitle,
        componentName: DialogComponentNameTracking,
        componentType: DialogComponentTypeTracking,
        action: DialogActionTracking,
        type: DialogTypeTracking
    ) = trackingManager.trackDialog(title, componentName, componentType, action, type, DialogButtonTextTracking(""))

    // INVALID depths are dropped, and Set.add returns false for a depth already in the set, so
    // reaching the same depth again sends nothing.
    fun trackScreenScrolled(lastVisiblePosition: Int, itemCount: Int) {
        val depth = analyticsListScrollDepthMapper.mapToDomain(lastVisiblePosition, itemCount)
        if (depth != AnalyticsListScrollDepthMapper.ScrollDepth.INVALID && trackedScrollDepths.add(depth)) {
            trackingManager.trackHasScrolledService(
                analyticsTitleManager.hasScrolledService, depth.percentage, itemCount, analyticsDeliveryTypeMapper.map(orderMode)
            )
        }
    }

    // The first event is always sent; the detailed one needs the card's restaurant in
    // allRestaurants and stops quietly otherwise. Its counts use visibleRestaurants, so filters
    // and cuisine apply, unlike trackRestaurantListPage, and sorting falls back to RELEVANT before
    // any filters exist.
    fun trackSelectItem(title: AnalyticsEventTitle, restaurant: RestaurantListCard.Restaurant, position: Int) {
        trackingManager.trackHasSelectedRestaurant(title, AnalyticsRestaurantListType.V1)
        val item = allRestaurants.value?.firstOrNull { it.id == restaurant.id } ?: return
        val shown = visibleRestaurants()
        selectItemAnalyticsRepository.trackSelectItem(
            selectItemEventParamsMapper.createSelectItemEventParams(
                item, position, item.getOpeningStatus(orderMode),
                selectedLocationAreaId(), item.estimatedDeliveryTimeRange, orderMode,
                country.cuisines.firstOrNull { it.id == selectedCuisineId }, filters.filter { it.isActive },
                sorting()?.currentValue ?: SortingValue.RELEVANT, shown.size,
                shown.count { it.getOpeningStatus(orderMode) != OpeningStatus.CLOSED }
            )
        )
    }

    // Loading shows skeleton rows until the restaurants arrive.
    fun initializeLoading() {
        showLoadingState.mutable().value = true
        // One header skeleton plus SKELETON_COUNT rows: 7 cards with the current value of 6.
        restaurantList.mutable().value = listOf(RestaurantListCard.SkeletonHeader) + List(SKELETON_COUNT) { RestaurantListCard.Skeleton }
        // Skeleton chips ignore clicks in onCuisineListItemClicked.
        visibleCuisines.mutable().value = List(SKELETON_COUNT) { CuisineListItem.Skeleton }
    }

    fun loadRestaurants(location: RestaurantListLocation?) {
        // A null location leaves the screen as it is, without the loading state.
        location ?: return
        initializeLoading()
        trackedScrollDepths.clear()
        launch {
            // Any non-success result of these flag checks counts as off, since only a true value
            // passes == true.
            showFreeDeliveryFrom = isMinimumDeliveryCostFromEnabled.execute().successValue() == true
            showEtaRanges = isEtaRangeEnabled.execute().successValueOrNull == true
            val showGroceriesBanner = highlightGroceriesEnabled.execute().successValueOrNull?.showBanner == true
            // On error allRestaurants is left as before, so the previous list stays available to
            // every publisher.
            when (val result = getRestaurantList.execute(location)) {
                is Result.Success -> {
                    val listResult = result.value
                    // A null list is replaced by RestaurantList().
                    val restaurants = listResult.restaurantList ?: RestaurantList()
                    // Subareas are posted only when there is at least one.
                    listResult.subareas?.takeIf { it.isNotEmpty() }?.let { subAreaRequired.mutable().postValue(it) }
                    bannerText = listResult.bannerMessage
                    // Joins the searched location's non-blank street, postcode and city with
                    // spaces, e.g. only postcode and city give those two; with none of them, or no
                    // searched location, the location's formattedAddress is used.
                    locationText.mutable().postValue(
                        listResult.searchedLocation?.let { listOf(it.street, it.postcode, it.city).filter(String::isNotBlank).joinToString(" ") }
                            ?.ifBlank { null } ?: location.formattedAddress
                    )
                    // Reset first so a banner from the previous load is not carried over when the
                    // feature is off or dismissed.
                    shouldShowGroceriesBanner = false
                    if (showGroceriesBanner && !groceriesBannerDismissed) updateGroceriesBanner(restaurants)
                    allRestaurants.mutable().postValue(restaurants)
                    // Takes the list directly because postValue sets allRestaurants later, on the
                    // main thread; reading allRestaurants.value here could still give the previous
                    // list.
                    updateOrderModeState(restaurants)
                    loadPaymentMethods.execute()
                }
                is Result.Error -> requestError.mutable().postValue(result.requestError)
            }
            // Reached after both branches, so the loading state ends on error too.
            showLoadingState.mutable().postValue(false)
        }
    }

    // A new location starts with empty baskets.
    fun clearBasket() = allRestaurants.value?.forEach { basketRepository.setBasket(it.id, Basket()) }

    // The filled baskets of the listed restaurants, by restaurant id.
    fun getBaskets(): Map<String, Basket> = allRestaurants.value.orEmpty()
        .associate { it.id to basketRepository.getBasket(it.id) }
        .filterValues { !it.isEmpty }

    // False when nothing is loaded, since null == true is false.
    fun containsGroceries(): Boolean = allRestaurants.value?.any { it.partnerType == PartnerType.GROCERY } == true

    // Dine-in also records the badge click and hides the badge. updateOrderModeState then runs
    // after the use case call, rebuilding filters for whatever mode it stored, which resets filter
    // choices.
    fun setOrderModeAndOrderFlow(orderMode: OrderMode, orderFlow: OrderFlow) {
        launch {
            setOrderModeAndOrderFlow.execute(SetOrderModeAndOrderFlow.Parameters(orderMode, orderFlow))
            if (orderMode == OrderMode.DINE_IN) {
                setDineInBadgeClicked.execute()
                dineInBadgeVisible.mutable().postValue(false)
            }
            allRestaurants.value?.let { updateOrderModeState(it) }
        }
    }

    fun notifyFavoritesChanged() = updateSearchRestaurants()

    // Reloads the favorite flags, which the restaurant screen may have changed.
    fun updateSearchRestaurants() {
        // No-op before the first load.
        val restaurants = allRestaurants.value ?: return
        launch {
            val favoriteIds = favoriteRepository.get(country.countryInternalCode).map { it.id }.toSet()
            // Every restaurant's flag is set from the fetched ids, so ones no longer in favorites
            // become false.
            val updated = restaurants.map { it.copy(isFavorite = it.id in favoriteIds) }.toRestaurantList()
            allRestaurants.mutable().postValue(updated)
            // Publishes updated directly, as the postValue above lands later.
            publishRestaurants(updated)
        }
    }

    // The message stays hidden for this mode only; updateOrderModeState shows it again in a mode
    // not in the set.
    fun hideBannerMessage(orderMode: OrderMode) {
        hiddenBannerOrderModes += orderMode
        bannerMessage.mutable().value = null
    }

    fun groceriesBannerClicked() = setGroceriesFilterSelection()

    fun hideGroceriesBanner() {
        groceriesBannerDismissed = true
        shouldShowGroceriesBanner = false
        // Republishes so the GroceriesBanner card leaves the rows.
        allRestaurants.value?.let(::publishRestaurants)
    }

    // Narrows the list to the groceries cuisine.
    fun setGroceriesFilterSelection() {
        // Does nothing until restaurants are loaded.
        val restaurants = allRestaurants.value ?: return
        selectedCuisineId = GROCERY_CUISINE_ID
        publishCuisines(restaurants)
        publishRestaurants(restaurants)
    }

    // Does not republish; the new limit applies on the next publishCuisines.
    fun setMaxVisibleCuisines(count: Int) {
        maxVisibleCuisines = count
    }

    fun onCuisineListItemClicked(clickedItem: CuisineListItem, viaSearch: Boolean, itemPosition: Int) {
        // RestaurantList() stands in when nothing is loaded, so the publishers still run.
        val restaurants = allRestaurants.value ?: RestaurantList()
        when (clickedItem) {
            is CuisineListItem.ShowMoreButton -> {
                trackHasClickedMoreKitchenTypes.mutable().value = Unit
                cuisineFragmentVisible.mutable().value = true
                // The show-more chip only opens the sheet; the selection and lists stay as they
                // are.
                return
            }
            is CuisineListItem.SelectAll -> selectedCuisineId = null
            is CuisineListItem.Cuisine -> selectedCuisineId = clickedItem.id.takeIf { it != selectedCuisineId }
            CuisineListItem.Skeleton -> return
        }
        closeCuisineSheet()
        publishCuisines(restaurants)
        // The returned list gives the counts for the tracking event below.
        val shown = publishRestaurants(restaurants)
        trackHasFilteredKitchenType.mutable().value = KitchenTypeTracking(
            (clickedItem as? CuisineListItem.Cuisine)?.id, (clickedItem as? CuisineListItem.Cuisine)?.name ?: ALL,
            itemPosition, shown.size,
            shown.count { it.getOpeningStatus(orderMode) != OpeningStatus.CLOSED },
            analyticsDeliveryTypeMapper.map(orderMode)
        )
    }

    fun closeCuisineSheet() {
        cuisineFragmentVisible.mutable().value = false
        setCuisineSearchVisible(false)
    }

    // Both values leave the query null or blank, which publishCuisines treats alike, so the sheet
    // lists SelectAll and every cuisine.
    fun setCuisineSearchVisible(visible: Boolean) {
        cuisineSearchQuery.mutable().value = if (visible) "" else null
        allRestaurants.value?.let(::publishCuisines)
    }

    fun onCuisineSearchQueryChanged(query: CharSequence) {
        cuisineSearchQuery.mutable().value = query.toString()
        // The sheet is recomputed on every change of the query.
        allRestaurants.value?.let(::publishCuisines)
    }

    fun trackCuisineSearch(text: String) {
        // A direct call drops any pending debounced report, and blank text is not reported.
        cuisineSearchJob?.cancel()
        if (text.isNotBlank()) trackCuisineSearchedQuery.mutable().postValue(text)
    }

    fun trackCuisineSearchWithDebounce(text: String) {
        cuisineSearchJob?.cancel()
        // Each call restarts the wait, so calls a few hundred ms apart with pi, piz, pizza report
        // only pizza, one SEARCH_TRACKING_DELAY after the last.
        cuisineSearchJob = launch {
            delay(SEARCH_TRACKING_DELAY)
            trackCuisineSearch(text)
        }
    }

    fun trackHasNoKitchenTypeSearchResults() {
        trackHasNoKitchenTypeSearchResults.mutable().value = Unit
    }

    fun setFilterFragmentVisible(visible: Boolean) {
        // Opening takes a fresh snapshot, discarding unconfirmed edits; closing leaves the draft
        // as it is.
        if (visible) pendingValues = filters.associateWith { it.currentValue }.toMutableMap()
        filterFragmentVisible.mutable().value = visible
    }

    // A filter value chosen on the filter page; it applies on confirmFilters.
    fun <T> setFilterValue(filter: RestaurantListTransformation<T>, value: T) {
        pendingValues[filter] = value
        // The draft is kept even before a load; only the preview needs restaurants.
        val restaurants = allRestaurants.value ?: return
        // Swaps the draft into the filters just for this computation; the count covers order mode
        // and filters but not the selected cuisine.
        val preview = withValues(pendingValues) { applyFilters(restaurants) }
        filterButtonText.mutable().value = FilterButtonText(
            preview.size,
            preview.count { it.getOpeningStatus(orderMode) != OpeningStatus.CLOSED }
        )
    }

    fun confirmFilters() {
        // Kept to tell whether the confirmed values change the sorting.
        val sortingBefore = sorting()?.currentValue
        pendingValues.forEach { (filter, value) -> @Suppress("UNCHECKED_CAST") (filter as RestaurantListTransformation<Any?>).currentValue = value }
        // Posts the new sorting's description only when it differs from before.
        sorting()?.currentValue?.takeIf { it != sortingBefore }?.let { filterSortingValueChanged.mutable().value = it.description }
        // Only non-sorting filters count, so changing the sorting alone leaves this false.
        filtersActive.mutable().value = filters.any { it !is SortingTransformation && it.isActive }
        allRestaurants.value?.let(::publishRestaurants)
    }

    private fun updateOrderModeState(restaurants: RestaurantList) {
        // Without a country nothing is updated.
        val country = configRepository.country ?: return
        // Dine-in needs pickup enabled in the country and the DineIn feature on.
        val dineInEnabled = country.pickupEnabled && featureManager.get(DineIn()).value
        pickupSupported.mutable().postValue(country.pickupEnabled)
        dineInTabVisible.mutable().postValue(dineInEnabled)
        bannerMessage.mutable().postValue(bannerText?.takeIf { orderMode !in hiddenBannerOrderModes })
        filters = createFilters(country.filterConfiguration.minimumOrderAmount)
        filterPageFilters.mutable().postValue(filters)
        // New filters hold defaults, so none is active.
        filtersActive.mutable().postValue(false)
        // Drops a selected cuisine no restaurant offers any more, checked over all modes, e.g.
        // after a new location loads without cuisine 7.
        if (selectedCuisineId != null && restaurants.none { r -> r.cuisines.any { it.id == selectedCuisineId } }) selectedCuisineId = null
        publishCuisines(restaurants)
        publishRestaurants(restaurants)
    }

    // DELIVERY gets sorting and six filters; any other mode gets sorting, rating, discount and
    // stamp card only, each at its default value.
    private fun createFilters(minimumOrderAmounts: List<BigDecimal>): List<RestaurantListTransformation<*>> =
        if (orderMode == OrderMode.DELIVERY) listOf(
            SortingTransformation(DELIVERY_SORTING, SortingValue.BEST_MATCH_DELIVERY),
            MinimumOrderAmountFilterTransformation(minimumOrderAmounts),
            FreeDeliveryTransformation(), RatingFilterTransformation(), DiscountFilterTransformation(),
            StampCardFilterTransformation(), SodexoFilterTransformation()
        ) else listOf(
            SortingTransformation(PICKUP_SORTING, SortingValue.BEST_MATCH_PICKUP),
            RatingFilterTransformation(), DiscountFilterTransformation(), StampCardFilterTransformation()
        )

    // Null only while filters is still empty.
    private fun sorting() = filters.filterIsInstance<SortingTransformation>().firstOrNull()

    // Narrows to the order mode, then passes through each transformation in list order; the
    // sorting always applies, other filters only while active.
    private fun applyFilters(restaurants: RestaurantList): RestaurantList =
        filters.fold(restaurants.filter(orderMode)) { list, filter -> filter.transform(list) }

    // The same rows publishRestaurants shows, computed without posting anything.
    private fun visibleRestaurants(): RestaurantList = applyFilters(allRestaurants.value ?: RestaurantList())
        .filter { restaurant -> selectedCuisineId == null || restaurant.cuisines.any { it.id == selectedCuisineId } }
        .toRestaurantList()

    private fun <R> withValues(values: Map<RestaurantListTransformation<*>, Any?>, block: () -> R): R {
        // Restores every filter afterwards, including ones absent from values.
        val saved = filters.associateWith { it.currentValue }
        @Suppress("UNCHECKED_CAST")
        values.forEach { (filter, value) -> (filter as RestaurantListTransformation<Any?>).currentValue = value }
        return block().also {
            @Suppress("UNCHECKED_CAST")
            saved.forEach { (filter, value) -> (filter as RestaurantListTransformation<Any?>).currentValue = value }
        }
    }

    private fun publishRestaurants(restaurants: RestaurantList): RestaurantList {
        val shown = applyFilters(restaurants)
            .filter { restaurant -> selectedCuisineId == null || restaurant.cuisines.any { it.id == selectedCuisineId } }
            .toRestaurantList()
        // Without a country the shown list is still returned for callers, but nothing is posted.
        val country = configRepository.country ?: return shown
        val cards = shown.toCardList(
            country, language, orderMode, country.cuisines.firstOrNull { it.id == selectedCuisineId }?.name?.get(language),
            showFreeDeliveryFrom, showEtaRanges, restaurants.any { it.partnerType == PartnerType.GROCERY }
        )
        restaurantList.mutable().postValue(if (shouldShowGroceriesBanner) listOf(RestaurantListCard.GroceriesBanner) + cards else cards)
        // Based on the restaurant cards only, so a GroceriesBanner card alone does not count.
        isPromotionBannerDisplayed.mutable().postValue(cards.isNotEmpty())
        filterButtonText.mutable().postValue(
            FilterButtonText(shown.size, shown.count { it.getOpeningStatus(orderMode) != OpeningStatus.CLOSED })
        )
        return shown
    }

    // The cuisines of the listed restaurants, most common first; the bar shows the first ones.
    private fun publishCuisines(restaurants: RestaurantList) {
        // Counts restaurants per cuisine id over the mode's restaurants, ignoring filters; two
        // with cuisine 7 and one with 9 give 7 to 2 and 9 to 1, so 7 sorts first.
        val available = restaurants.filter(orderMode).flatMap { it.cuisines }.groupingBy { it.id }.eachCount()
        // Only cuisines known to the country appear, named in the current language.
        val cuisines = country.cuisines.filter { it.id in available }.sortedByDescending { available[it.id] }
            .map { CuisineListItem.Cuisine(it.id, it.name[language], it.id == selectedCuisineId) }
        val selectAll = CuisineListItem.SelectAll(selectedCuisineId == null)
        val bar = cuisines.take(maxVisibleCuisines).toMutableList<CuisineListItem>()
        // A selected cuisine beyond the limit replaces the last chip: limit 3, cuisines A, B, C, D
        // with D selected gives A, B, D plus ShowMoreButton, as 4 > 3.
        cuisines.firstOrNull { it.selected }?.takeIf { it !in bar }?.let { bar[bar.lastIndex] = it }
        visibleCuisines.mutable().postValue(listOf(selectAll) + bar + if (cuisines.size > bar.size) listOf(CuisineListItem.ShowMoreButton) else emptyList())
        // indexOfFirst plus one skips SelectAll; a selected id missing from the bar gives -1 + 1 =
        // 0.
        selectedCuisinePosition = if (selectedCuisineId == null) 0 else bar.indexOfFirst { it is CuisineListItem.Cuisine && it.selected } + 1
        val query = cuisineSearchQuery.value
        // A search matches the trimmed query anywhere in the name, ignoring case, and leaves out
        // SelectAll.
        popupCuisines.mutable().postValue(
            if (query.isNullOrBlank()) listOf(selectAll) + cuisines else cuisines.filter { it.name.contains(query.trim(), true) }
        )
    }

    // Empty when no location is selected or it has no delivery area id.
    private fun selectedLocationAreaId(): String = getSelectedLocation.execute().value?.deliveryAreaId.orEmpty()

    private companion object {
        const val SKELETON_COUNT = 6
        // Milliseconds, as kotlinx delay takes them.
        const val SEARCH_TRACKING_DELAY = 1000L
        // Cuisine name sent in tracking when Select all is clicked.
        const val ALL = "all"
        const val GROCERY_CUISINE_ID = 2500
        // Sorting choices for delivery; PICKUP_SORTING is the set for every other mode.
        val DELIVERY_SORTING = listOf(
            SortingValue.BEST_MATCH_DELIVERY, SortingValue.REVIEW, SortingValue.DISTANCE, SortingValue.DELIVERY_COST,
            SortingValue.ESTIMATED_DELIVERY_TIME, SortingValue.MINIMAL_ORDER, SortingValue.ALPHABETICAL
        )
        val PICKUP_SORTING = listOf(SortingValue.BEST_MATCH_PICKUP, SortingValue.REVIEW, SortingValue.DISTANCE, SortingValue.ALPHABETICAL)
    }
}
