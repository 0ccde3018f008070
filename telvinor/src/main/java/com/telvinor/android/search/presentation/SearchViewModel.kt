/*
 * Holds the search screen's state as flows: the typed query, the last visible position of each
 * result list, and retry requests by page number. Restaurant and dish results each come from a
 * resource object that is given the raw query, a debounced copy of it, its own retry and position
 * flows, and the use cases and mappers. Both are exposed as LiveData in viewModelScope's context.
 * Recent searches are a separate LiveData, refreshed by reloading the whole list after every add,
 * remove or clear. Query, scroll and retry callbacks only write into these flows, and the
 * resources do the loading.
 */
package com.telvinor.android.search.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor
import com.telvinor.android.domain.analytics.usecase.SearchAnalyticsInteractor
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.experiments.usecase.IsOmnibusEnabled
import com.telvinor.android.domain.favorite.usecase.GetFavorites
import com.telvinor.android.domain.language.usecase.GetLanguage
import com.telvinor.android.domain.location.usecase.GetSelectedLocation
import com.telvinor.android.domain.ordermode.usecase.GetOrderMode
import com.telvinor.android.domain.recentsearch.usecase.AddRecentSearch
import com.telvinor.android.domain.recentsearch.usecase.ClearRecentSearches
import com.telvinor.android.domain.recentsearch.usecase.GetRecentSearches
import com.telvinor.android.domain.recentsearch.usecase.RemoveRecentSearch
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled
import com.telvinor.android.domain.search.usecase.GetDishesPage
import com.telvinor.android.domain.search.usecase.GetRestaurantsPage
import com.telvinor.android.domain.search.usecase.IsMinimumDeliveryCostFromEnabled
import com.telvinor.android.search.mapper.DishesPageUiMapper
import com.telvinor.android.search.mapper.RecentSearchUiMapper
import com.telvinor.android.search.mapper.SearchRestaurantsPageUiMapper
import com.telvinor.android.search.model.RecentSearchUiModel
import com.telvinor.android.search.presentation.analytics.DishItemTrackingMapper
import com.telvinor.android.search.presentation.analytics.RestaurantItemTrackingMapper
import com.telvinor.android.search.presentation.analytics.SearchTabTrackingEnumMapper
import com.telvinor.android.search.presentation.analytics.SelectDishTrackingMapper
import com.telvinor.android.search.presentation.analytics.SelectSearchRestaurantTrackingMapper
import com.telvinor.android.search.presentation.models.SearchInput
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Searches restaurants and dishes as the user types (results load for the debounced query, page
 * by page), and keeps the recent searches.
 */
@OptIn(FlowPreview::class)
class SearchViewModel @Inject constructor(
    domainConstants: DomainConstants,
    getRestaurantsPage: GetRestaurantsPage,
    getDishesPage: GetDishesPage,
    private val getRecentSearches: GetRecentSearches,
    private val addRecentSearch: AddRecentSearch,
    searchRestaurantsPageUiMapper: SearchRestaurantsPageUiMapper,
    dishesPageUiMapper: DishesPageUiMapper,
    private val commonAnalyticsInteractor: CommonAnalyticsInteractor,
    private val searchAnalyticsInteractor: SearchAnalyticsInteractor,
    private val searchTabTrackingEnumMapper: SearchTabTrackingEnumMapper,
    private val restaurantItemTrackingMapper: RestaurantItemTrackingMapper,
    private val dishItemTrackingMapper: DishItemTrackingMapper,
    private val searchQueryMapper: AnalyticsSearchQueryMapper,
    getCountry: GetCountry,
    getLanguage: GetLanguage,
    getOrderMode: GetOrderMode,
    private val clearRecentSearches: ClearRecentSearches,
    private val removeRecentSearch: RemoveRecentSearch,
    private val recentSearchUiMapper: RecentSearchUiMapper,
    private val getFavorites: GetFavorites,
    etaRangeEnabled: ETARangeEnabled,
    isMinimumDeliveryCostFromEnabled: IsMinimumDeliveryCostFromEnabled,
    private val getSelectedLocation: GetSelectedLocation,
    private val selectItemAnalyticsRepository: SelectItemAnalyticsRepository,
    private val selectSearchRestaurantTrackingMapper: SelectSearchRestaurantTrackingMapper,
    private val selectDishTrackingMapper: SelectDishTrackingMapper,
    private val isOmnibusEnabled: IsOmnibusEnabled
) : ViewModel() {

    // Starts with an empty query. A StateFlow drops a value equal to its current one, so setQuery
    // with an equal SearchInput sends nothing downstream.
    private val search = MutableStateFlow(SearchInput(""))
    // There is no replay and one extra buffer slot, so tryEmit in retryRestaurants does not
    // suspend while that slot is free. With no collector the value is simply dropped, so a retry
    // requested before the restaurant flow is collected is lost.
    private val retryRestaurantPage = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    // A StateFlow keeps only the latest value, so fast scrolling collapses to the newest position,
    // and posting the same position twice emits once.
    private val lastVisibleRestaurant = MutableStateFlow(0)
    // Has the same buffering as retryRestaurantPage. It is a separate flow, so retrying a dish
    // page never touches the restaurant pages.
    private val retryDishesPage = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    private val lastVisibleDish = MutableStateFlow(0)

    // The resource receives both the raw query and a debounced copy. If searchDebounce were 300
    // ms, typing p, pi and piz 100 ms apart would let only piz through the debounced flow, 300 ms
    // after the last key, while the raw flow carries every keystroke. asLiveData collects only
    // while the LiveData has active observers, and a short inactive spell within its timeout does
    // not restart collection.
    val restaurants = RestaurantResource(
        search, search.debounce(domainConstants.searchDebounce), retryRestaurantPage, lastVisibleRestaurant, getRestaurantsPage,
        searchRestaurantsPageUiMapper, getCountry, getLanguage, getOrderMode, domainConstants, etaRangeEnabled, isMinimumDeliveryCostFromEnabled
    ).restaurantsResourceFlow.asLiveData(viewModelScope.coroutineContext)

    // Builds its own debounced flow from search, so dishes and restaurants debounce independently
    // with the same delay.
    val dishes = DishesResource(
        search, search.debounce(domainConstants.searchDebounce), retryDishesPage, lastVisibleDish, getDishesPage,
        dishesPageUiMapper, getCountry, getLanguage, getOrderMode, domainConstants, etaRangeEnabled, isMinimumDeliveryCostFromEnabled
    ).dishesResourceFlow.asLiveData(viewModelScope.coroutineContext)

    // Declared as LiveData but created as MutableLiveData, which loadRecentSearches casts back in
    // order to write; it holds no value until the first load finishes.
    val recentSearches: LiveData<List<RecentSearchUiModel>> = MutableLiveData()

    fun setQuery(query: String) {
        search.value = SearchInput(query)
    }

    fun loadRecentSearches() {
        // Uses value rather than postValue, which is fine because viewModelScope runs on the main
        // dispatcher. Loads that overlap each set the list when they finish, so the last one to
        // complete is what stays shown.
        viewModelScope.launch { (recentSearches as MutableLiveData).value = recentSearchUiMapper.mapToUi(getRecentSearches.execute()) }
    }

    /** Keeps the current query as a recent search (done when a result is opened). */
    fun saveQuery() {
        // Reads the latest raw query rather than the debounced one, so text typed just before
        // opening a result is saved even if its results never loaded.
        val query = search.value.query
        // Empty or whitespace-only queries are never saved.
        if (query.isBlank()) return
        viewModelScope.launch {
            addRecentSearch.execute(query)
            // The reload starts only after the add has finished in this coroutine, so the
            // refreshed list includes the new entry.
            loadRecentSearches()
        }
    }

    fun removeRecentSearch(text: String) {
        viewModelScope.launch {
            // Reloads after the removal completes, so the shown list no longer contains the text.
            removeRecentSearch.execute(text)
            loadRecentSearches()
        }
    }

    fun clearRecentSearches() {
        viewModelScope.launch {
            // Reloading after the clear leaves the LiveData holding whatever getRecentSearches now
            // returns.
            clearRecentSearches.execute()
            loadRecentSearches()
        }
    }

    fun retryRestaurants(page: Int) {
        // The Boolean result of tryEmit is ignored. If a collector is still busy and the single
        // buffer slot is already taken, this request is dropped.
        retryRestaurantPage.tryEmit(page)
    }

    fun retryDishes(page: Int) {
        // The same rules apply as for restaurant retries: the request is dropped when no collector
        // is active or the buffer is full.
        retryDishesPage.tryEmit(page)
    }

    fun setLastVisibleRestaurant(position: Int) {
        // Feeds the restaurant resource's position flow; a position equal to the current one
        // produces no emission.
        lastVisibleRestaurant.value = position
    }

    fun setLastVisibleDish(position: Int) {
        lastVisibleDish.value = position
    }
}
