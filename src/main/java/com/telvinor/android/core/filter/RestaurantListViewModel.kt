/*
 * Keeps the state of a restaurant list screen: it loads restaurants for a location and exposes the
 * full list, a candidate filtered list and the committed filtered list as LiveData.
 * loadRestaurants writes allRestaurants. The mediator sources set up in init then recompute the
 * candidate list whenever the list or the filters change, and rebuild the default committed list
 * whenever the list or the config changes. The candidate reaches filteredRestaurants only through
 * confirmFilters. A country change resets the filters and clears the list and the address, and the
 * order mode picks which restaurants, sortings and filters apply; only DELIVERY and PICKUP are
 * accepted.
 */
package com.telvinor.android.core.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.RxViewModel
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.getFilterConfiguration
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListAddress
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.location.model.PostcodeNominatim
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import com.telvinor.android.repositories.restaurant.RestaurantListRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListParameters
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import com.telvinor.android.repositories.restaurant.model.emptyRestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RestaurantListViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val restaurantsRepository: RestaurantListRepository,
    private val historyRepository: LocationHistoryRepository,
    val dispatchers: CoroutineContextProvider
) : RxViewModel(configRepository, dispatchers) {

    /**
     * Decides which restaurants, default sorting and filter set apply; changing it goes through
     * setOrderMode so the filters are rebuilt for the new mode.
     */
    private var orderMode = OrderMode.DELIVERY
    /**
     * Used to move favorite restaurants ahead of the others; with this default nothing is
     * reordered until a caller assigns a real check.
     */
    var isFavorite: (RestaurantListItem) -> Boolean = { false }

    /**
     * Ordered list of the active transformations; they are applied in this order, so the sorting
     * transformation that resetFilters puts first runs before the filters.
     */
    val filters: LiveData<List<RestaurantListTransformation<*>>> = MediatorLiveData()

    /**
     * Size of the candidate list, so the filter screen can show how many results confirming would
     * give before anything is applied.
     */
    val filterResultCount: LiveData<Int> = MediatorLiveData()
    val filterSortingValueChanged = SingleLiveEvent<Boolean>()
    /**
     * Last sorting value seen, compared in setFilterValue so that filterSortingValueChanged fires
     * only on a real change of sorting.
     */
    private var currentFilterSortingValue: SortingValue = DEFAULT_SORTING_DELIVERY

    /**
     * Candidate result of the current filters; it stays separate from filteredRestaurants until
     * confirmFilters copies it over.
     */
    private val prefilteredRestaurantList: LiveData<RestaurantList> = MediatorLiveData()

    val allRestaurants: LiveData<RestaurantList> = MediatorLiveData()

    val filteredRestaurants: LiveData<RestaurantList> = MediatorLiveData()

    val filtersActive: LiveData<Boolean> = MediatorLiveData()

    val requestError: SingleLiveEvent<RequestError> = SingleLiveEvent()

    val emergencyMessage: SingleLiveEvent<EmergencyMessage> = SingleLiveEvent()

    val restaurantListAddress: MediatorLiveData<RestaurantListAddress> = MediatorLiveData()

    val locationText: MediatorLiveData<String> = MediatorLiveData()

    val filterFragmentVisible: LiveData<Boolean> = MutableLiveData()

    val subAreaRequired: LiveData<List<RestaurantListSubArea>> = SingleLiveEvent()

    /**
     * As MediatorLiveData sources, these lambdas run only while the mediator in question has an
     * active observer, so each chain depends on something observing its end.
     */
    init {
        // Every country emission rebuilds the filters, because the delivery filters take their
        // price steps from the country's filter configuration.
        mediator(filters).addSource(configRepository.country) { resetFilters() }

        // Both the list and the filters feed the candidate list, so changing either one reruns
        // filterRestaurants.
        mediator(prefilteredRestaurantList).addSource(allRestaurants) { filterRestaurants() }
        mediator(prefilteredRestaurantList).addSource(filters) { filterRestaurants() }

        // A new list or config replaces the committed list with the unfiltered default, which
        // drops any filters confirmed earlier.
        mediator(filteredRestaurants).addSource(allRestaurants) {
            mediator(filteredRestaurants).postValue(getDefaultList())
        }
        mediator(filteredRestaurants).addSource(configRepository.config) {
            mediator(filteredRestaurants).postValue(getDefaultList())
        }

        mediator(filterResultCount).addSource(prefilteredRestaurantList) {
            mediator(filterResultCount).postValue(it.size)
        }

        // True while the committed list differs in size from the whole list for the current mode;
        // watching both sources keeps it right whichever one changes.
        mediator(filtersActive).addSource(filteredRestaurants) {
            updateFiltersActive()
        }
        mediator(filtersActive).addSource(allRestaurants) {
            updateFiltersActive()
        }

        // The non-empty check avoids posting an empty list again when the list is already empty.
        mediator(allRestaurants).addSource(configRepository.country) {
            // Clear restaurants when country is changed
            if (!allRestaurants.value.isNullOrEmpty()) {
                mutable(allRestaurants).postValue(emptyRestaurantList())
            }
        }

        mediator(restaurantListAddress).addSource(configRepository.country) {
            // Clear restaurant list address when country is changed
            mutable(restaurantListAddress).postValue(null)
        }

        mediator(locationText).addSource(configRepository.config) {
            // Clear location text when config changes
            mutable(locationText).postValue(null)
        }
    }

    /**
     * Filters by order mode, sorts by the mode's default sorting, then moves favorites (true)
     * ahead of non-favorites (false); a missing list gives an empty list, and any mode other than
     * DELIVERY or PICKUP throws.
     */
    private fun getDefaultList(): RestaurantList =
        allRestaurants
            .value
            ?.filter(orderMode)
            ?.sortedBy(
                when (orderMode) {
                    OrderMode.DELIVERY -> DEFAULT_SORTING_DELIVERY
                    OrderMode.PICKUP -> DEFAULT_SORTING_PICKUP
                    else -> throw IllegalStateException("order mode should be DELIVERY or PICKUP")
                }
            )
            ?.sortedByDescending(isFavorite)
            ?.toRestaurantList()
            ?: emptyRestaurantList()

    /**
     * Rebuilds the candidate list and refreshes each radio and checkbox filter's option counters;
     * setting value directly makes the result readable at once, which notifyFavoritesChanged
     * depends on, and it requires the main thread.
     */
    private fun filterRestaurants() {
        val initiallyFilteredList = (allRestaurants.value ?: RestaurantList()).filter(orderMode)
        // Update the counters of each radio and checkbox filter with the list
        // produced by all the other filters
        filters.value?.let { filterList ->
            filterList.filterIsInstance<RadioTransformation<*>>().forEach { current ->
                var restaurantList = RestaurantList(initiallyFilteredList)
                // rebuild other filters (except current) that are included
                filters.value?.let { otherFilters ->
                    otherFilters.filter { it != current }.forEach { filter ->
                        restaurantList = filter.transform(restaurantList)
                    }
                }
                // For example, the rating filter's counters come from the list already narrowed by
                // the sorting, minimum order, delivery cost and discount filters, so each count
                // shows the results that option would leave.
                current.updateCounters(restaurantList)
            }
        }

        filters.value?.let { filterList ->
            filterList.filterIsInstance<CheckboxTransformation<*>>().forEach { current ->
                var restaurantList = RestaurantList(initiallyFilteredList)
                // rebuild other filters (except current) that are included
                filters.value?.let { otherFilters ->
                    otherFilters.filter { it != current }.forEach { filter ->
                        restaurantList = filter.transform(restaurantList)
                    }
                }
                current.updateCounters(restaurantList)
            }
        }

        // apply filters
        var filterApplied = initiallyFilteredList
        // Each transformation takes the previous one's output, so the sorting runs before the
        // filters that come after it.
        filters.value?.forEach { filterApplied = it.transform(filterApplied) }
        // order favorites first
        mediator(prefilteredRestaurantList).value = filterApplied
            .sortedByDescending(isFavorite)
            .toRestaurantList()
    }

    /**
     * Reset all filters to the defaults of the current order mode
     */
    fun resetFilters() {
        // Read before the switch; with no country yet, the delivery filters get empty price lists.
        val country = configRepository.country.value
        // Reset the filtered restaurants to the default list
        mutable(filteredRestaurants).postValue(getDefaultList())
        // Posting the new list reruns filterRestaurants through the filters source, and the
        // filters start from fresh instances with default values.
        mutable(filters).postValue(
            when (orderMode) {
                OrderMode.DELIVERY -> {
                    currentFilterSortingValue = DEFAULT_SORTING_DELIVERY
                    val minimumOrderAmountPrices =
                        country?.getFilterConfiguration()?.minimumOrderAmount ?: emptyList()
                    val deliveryCosts =
                        country?.getFilterConfiguration()?.deliveryCosts ?: emptyList()
                    listOf(
                        SortingTransformation(
                            DELIVERY_SORTING_OPTIONS,
                            DEFAULT_SORTING_DELIVERY
                        ),
                        MinimumOrderAmountFilterTransformation(minimumOrderAmountPrices),
                        DeliveryCostFilterTransformation(deliveryCosts),
                        RatingFilterTransformation(),
                        DiscountFilterTransformation()
                    )
                }
                OrderMode.PICKUP -> {
                    currentFilterSortingValue = DEFAULT_SORTING_PICKUP
                    listOf(
                        SortingTransformation(PICKUP_SORTING_OPTIONS, DEFAULT_SORTING_PICKUP),
                        RatingFilterTransformation(),
                        DiscountFilterTransformation()
                    )
                }
                // Combined mode has no filter set and is rejected here, as it is in
                // getDefaultList.
                OrderMode.DELIVERY_AND_PICKUP -> throw IllegalStateException("Ordermode should not be DELIVERY_AND_PICKUP")
            }
        )
    }

    private fun updateFiltersActive() {
        // Elvis binds tighter than !=, so this is (committed size or 0) != (mode-filtered total or
        // 0); for example, 12 committed out of 40 delivery restaurants gives true.
        mediator(filtersActive).postValue(
            filteredRestaurants.value?.size
                ?: 0 != allRestaurants.value?.filter(orderMode)?.size
                ?: 0
        )
    }

    /**
     * Commits the candidate list to the screen and logs each filter's class, label and current
     * value.
     */
    fun confirmFilters() {
        mutable(filteredRestaurants).postValue(prefilteredRestaurantList.value)
        TakeawayLog.log(
            "Applied restaurant filters. All restaurants: ${allRestaurants.value?.size}, " +
                "filtered restaurants: ${prefilteredRestaurantList.value?.size}, " +
                "filters: [${filters.value?.joinToString {
                    "${it::class.java.name}: ${it.label} = ${it.currentValue}"
                }}]"
        )
    }

    /**
     * The request is sent with the current country and no order mode, and all results are handled
     * on the main dispatcher.
     */
    fun loadRestaurants(location: RestaurantListLocation) {
        launch {
            val country = configRepository.country.value
            val requestResponse = restaurantsRepository.get(
                RestaurantListParameters(
                    location = location,
                    countryFlavor = country,
                    orderMode = null
                )
            )

            withContext(dispatchers.main) {
                requestResponse.successBody?.let { response ->
                    val address = response.searchedLocation
                        ?.takeIf { requestResponse.successBody?.subareas.isNullOrEmpty() }
                    address?.let { addressValue ->
                        restaurantListAddress.postValue(addressValue)
                        // For a postcode search the address text is used only when it has a city;
                        // otherwise, and for every other search, the formatted address given by
                        // the caller is shown.
                        locationText.postValue(
                            if (location.nominatim is PostcodeNominatim) {
                                if (addressValue.city != null) {
                                    addressValue.toString()
                                } else {
                                    location.formattedAddress
                                }
                            } else {
                                location.formattedAddress
                            }
                        )
                    }
                    response.restaurantsList?.let { restaurantList: RestaurantList ->
                        val restaurantListWithCuisines =
                            restaurantList.withCuisines(country?.cuisines ?: emptyList())
                        // Compared before posting; postValue is asynchronous, so
                        // allRestaurants.value still holds the old list here.
                        val newRestaurantList = (allRestaurants.value != restaurantListWithCuisines)
                        mutable(allRestaurants).postValue(restaurantListWithCuisines)
                        // Shows the new list unfiltered at once; resetFilters below then posts the
                        // default sorted list for the current mode.
                        mediator(filteredRestaurants).postValue(restaurantListWithCuisines)
                        // reset filters when a different restaurant list was received
                        if (newRestaurantList) {
                            resetFilters()
                        }
                        // Add the searched location to the location history.
                        val address =
                            requestResponse.successBody?.searchedLocation
                                ?.takeIf { it.city != null }?.toString()
                                ?: location.formattedAddress
                        val postcode =
                            location.postcode?.let { country?.matchPostcode(it) }
                        location.nominatim?.asLocationHistoryNominatim(
                            location.latitude,
                            location.longitude,
                            postcode,
                            address,
                            location.postcode,
                            location.deliveryAreaName
                        )?.let { historyRepository.add(it) }
                    }
                    // A successful response with no restaurant list empties the current list.
                    if (response.restaurantsList == null) {
                        clearRestaurants()
                    }
                    response.subareas?.let { subareas: List<RestaurantListSubArea> ->
                        mutable(subAreaRequired).postValue(subareas)
                    }
                }
                // Errors and emergency messages are posted whether or not a success body was
                // present.
                requestResponse.requestError?.let { requestError.postValue(it) }
                requestResponse.emergencyMessage?.let { emergencyMessage.postValue(it) }
            }
        }
    }

    /**
     * Posts an empty list, which in turn resets the committed list to empty through the sources in
     * init.
     */
    fun clearRestaurants() {
        mutable(allRestaurants).postValue(emptyRestaurantList())
    }

    /**
     * Favorite changes need only a re-sort, so the filters are kept and the candidate is rebuilt
     * and committed again.
     */
    fun notifyFavoritesChanged() {
        // Re-sort so that favorite restaurants are pushed to the top of the restaurant list
        filterRestaurants()
        // Nothing to apply if the restaurants list didn't change
        if (prefilteredRestaurantList.value == filteredRestaurants.value) return

        confirmFilters()
    }

    /**
     * Setting the same mode does nothing, so the filters the user chose survive repeated calls.
     */
    fun setOrderMode(orderMode: OrderMode) {
        if (this.orderMode != orderMode) {
            this.orderMode = orderMode
            resetFilters()
            // Remember the default sorting of the new order mode, so the reset isn't seen as a sorting change
            currentFilterSortingValue =
                if (orderMode == OrderMode.DELIVERY) DEFAULT_SORTING_DELIVERY else DEFAULT_SORTING_PICKUP
        }
    }

    /**
     * Values for a filter that is not in the current list, such as one held from before a reset,
     * are ignored.
     */
    fun <T> setFilterValue(filter: RestaurantListTransformation<T>, value: T) {
        if (filters.value?.contains(filter) == true) {
            filter.currentValue = value
            if (filter is SortingTransformation &&
                currentFilterSortingValue != filter.currentValue
            ) {
                filterSortingValueChanged()
                currentFilterSortingValue = filter.currentValue
            }
            // Posting the same list again notifies observers, which reruns filterRestaurants with
            // the changed value.
            mutable(filters).postValue(filters.value)
        }
    }

    /**
     * Sets the value directly, so it must be called on the main thread.
     */
    fun setFilterFragmentVisible(visible: Boolean) {
        mutable(filterFragmentVisible).value = visible
    }

    companion object {

        /**
         * The numbered comments give each option's position in the list; RELEVANT at 0 is also the
         * delivery default.
         */
        val DELIVERY_SORTING_OPTIONS: List<SortingValue> = listOf(
            /* 0 */
            SortingValue.RELEVANT,
            /* 1 */
            SortingValue.REVIEW,
            /* 2 */
            SortingValue.DISTANCE,
            /* 3 */
            SortingValue.DELIVERY_COST,
            /* 4 */
            SortingValue.ESTIMATED_DELIVERY_TIME,
            /* 5 */
            SortingValue.AVERAGE_PRICE,
            /* 6 */
            SortingValue.MINIMAL_ORDER,
            /* 7 */
            SortingValue.ALPHABETICAL
        )

        /**
         * DISTANCE at 0 is also the pickup default, and pickup offers no delivery-related
         * sortings.
         */
        val PICKUP_SORTING_OPTIONS: List<SortingValue> = listOf(
            /* 0 */
            SortingValue.DISTANCE,
            /* 1 */
            SortingValue.RELEVANT,
            /* 2 */
            SortingValue.REVIEW,
            /* 3 */
            SortingValue.AVERAGE_PRICE,
            /* 4 */
            SortingValue.ALPHABETICAL
        )

        val DEFAULT_SORTING_DELIVERY: SortingValue = SortingValue.RELEVANT
        val DEFAULT_SORTING_PICKUP: SortingValue = SortingValue.DISTANCE
    }
}
