/*
 * Builds the dish search results as a flow of SearchResourceState updates. The immediate and
 * debounced search inputs are combined, and blank debounced queries are dropped. Through
 * transformLatest, each new combination cancels the running page load and starts a new one. Loaded
 * domain pages pass through DishesPagesCollector, which reads this class's internal use cases and
 * mapper. Each mapped set is emitted as a PagesUpdate tagged with the debounced input.
 */
package com.telvinor.android.search.presentation

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.paging.Pages
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.language.usecase.GetLanguage
import com.telvinor.android.domain.ordermode.usecase.GetOrderMode
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled
import com.telvinor.android.domain.search.usecase.GetDishesPage
import com.telvinor.android.domain.search.usecase.IsMinimumDeliveryCostFromEnabled
import com.telvinor.android.search.mapper.DishesPageUiMapper
import com.telvinor.android.search.model.DishesPageUiModel
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.presentation.models.SearchInput
import com.telvinor.android.search.presentation.models.SearchInputsCombined
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

/**
 * The opt-in is required by transformLatest.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DishesResource(
    private val inputSearch: Flow<SearchInput>,
    private val inputSearchDebounced: Flow<SearchInput>,
    internal val inputRetryDishesPage: Flow<Int>,
    internal val inputLastVisibleDishPosition: Flow<Int>,
    internal val getDishesPage: GetDishesPage,
    internal val dishPageUiMapper: DishesPageUiMapper,
    internal val getCountry: GetCountry,
    internal val getLanguage: GetLanguage,
    internal val getOrderMode: GetOrderMode,
    internal val domainConstants: DomainConstants,
    internal val etaRangeEnabled: ETARangeEnabled,
    internal val isMinimumDeliveryCostFromEnabled: IsMinimumDeliveryCostFromEnabled
) {
    /**
     * Combine waits until both inputs have emitted, so nothing loads before the first non-blank
     * debounced query. After that, a new immediate input alone also restarts the load, reusing the
     * last debounced value.
     */
    val dishesResourceFlow: Flow<SearchResourceState<DishesPageUiModel, CommonError>> = combine(
        inputSearch, inputSearchDebounced.filterNot { it.query.isBlank() }
    ) { search, searchDebounced ->
        SearchInputsCombined(search, searchDebounced)
    }.transformLatest { combined ->
        coroutineScope {
            // Loads the dish pages for the latest inputs and maps them to UI models
            flow<Pages<DishesPageUiModel, CommonError>> {
                // The last visible position and retry inputs are passed on as flows, not as single
                // values.
                getDishesPage.execute(combined, inputLastVisibleDishPosition, inputRetryDishesPage)
                    .collect(DishesPagesCollector(this, this@DishesResource))
            }.collect { pages ->
                emit(SearchResourceState.PagesUpdate(pages, combined.debouncedSearch))
            }
        }
    }
}
