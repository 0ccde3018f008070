package com.telvinor.android.search.presentation

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.paging.PageState
import com.telvinor.android.commonkotlin.paging.Pages
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.search.models.DishesPageDomainModel
import com.telvinor.android.domain.search.models.SearchRestaurantsPageDomainModel
import com.telvinor.android.domain.search.usecase.GetDishesPage
import com.telvinor.android.domain.search.usecase.GetRestaurantsPage
import com.telvinor.android.search.presentation.models.SearchInputsCombined
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** How close (in items) the last visible position may come to the loaded end before the next page loads. */
private const val PREFETCH_DISTANCE = 5

/**
 * Pages of one search: page 1 at once, the next page when the last visible position comes within
 * PREFETCH_DISTANCE of the loaded items and [hasMore] says more exist, and a failed page again when
 * [retry] names its number. Every change is emitted as the whole list of pages.
 */
private fun <D> pagesFlow(
    lastVisiblePosition: Flow<Int>,
    retry: Flow<Int>,
    size: (D) -> Int,
    hasMore: (loaded: Int, lastPage: D) -> Boolean,
    load: suspend (page: Int) -> TResult<D, CommonError>
): Flow<Pages<D, CommonError>> = channelFlow {
    val pages = mutableListOf<PageState<D, CommonError>>()
    val lock = Mutex()
    var position = 0

    suspend fun fetch(number: Int) {
        if (number > pages.size) pages += PageState.Loading(number) else pages[number - 1] = PageState.Loading(number)
        send(Pages(pages.toList()))
        pages[number - 1] = when (val result = load(number)) {
            is TResult.Success -> PageState.Success(number, result.value)
            is TResult.Error -> PageState.Error(number, result.error)
        }
        send(Pages(pages.toList()))
    }

    suspend fun fetchNextIfNeeded() {
        while (true) {
            val last = pages.lastOrNull() as? PageState.Success ?: return
            val loaded = pages.sumOf { (it as? PageState.Success)?.page?.let(size) ?: 0 }
            if (!hasMore(loaded, last.page) || position < loaded - PREFETCH_DISTANCE) return
            fetch(pages.size + 1)
        }
    }

    launch {
        retry.collect { number ->
            lock.withLock {
                if (pages.getOrNull(number - 1) is PageState.Error) {
                    fetch(number)
                    fetchNextIfNeeded()
                }
            }
        }
    }
    lock.withLock { fetch(1) }
    lastVisiblePosition.collect {
        position = it
        lock.withLock { fetchNextIfNeeded() }
    }
}

/** The dish pages for the debounced query, loaded as the list scrolls. */
fun GetDishesPage.execute(
    inputs: SearchInputsCombined,
    lastVisiblePosition: Flow<Int>,
    retry: Flow<Int>
): Flow<Pages<DishesPageDomainModel, CommonError>> = pagesFlow(
    lastVisiblePosition, retry, { it.dishes.size }, { loaded, last -> loaded < last.totalDishes }
) { execute(GetDishesPage.Params(inputs.debouncedSearch.query, it)) }

/**
 * The restaurant pages for the debounced query. Loading starts at once in [scope]; a page shorter
 * than the page size is the last one.
 */
operator fun GetRestaurantsPage.invoke(
    inputs: SearchInputsCombined,
    retry: Flow<Int>,
    lastVisiblePosition: Flow<Int>,
    domainConstants: DomainConstants,
    scope: CoroutineScope
): Flow<Pages<SearchRestaurantsPageDomainModel, CommonError>> = pagesFlow(
    lastVisiblePosition, retry, { it.restaurants.size },
    { loaded, last -> loaded < last.totalRestaurants && last.restaurants.size >= domainConstants.searchPageSize }
) { execute(GetRestaurantsPage.Params(inputs.debouncedSearch.query, it)) }
    .stateIn(scope, SharingStarted.Eagerly, Pages(emptyList()))
