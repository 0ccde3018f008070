/*
 * Turns search input into a stream of restaurant result pages ready for display. Live input and
 * debounced input are combined, and each new pair cancels the page loading started for the
 * previous pair. The pages come from getRestaurantsPage, driven by the retry and
 * last-visible-position flows. Each page emission re-reads country, language, order mode and two
 * feature flags, maps the pages to UI models and wraps the result in a success state.
 */
package com.telvinor.android.search.presentation

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.paging.mapSuccessPages
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.language.usecase.GetLanguage
import com.telvinor.android.domain.ordermode.usecase.GetOrderMode
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled
import com.telvinor.android.domain.search.usecase.GetRestaurantsPage
import com.telvinor.android.domain.search.usecase.IsMinimumDeliveryCostFromEnabled
import com.telvinor.android.search.mapper.SearchRestaurantsPageUiMapper
import com.telvinor.android.search.model.RestaurantPageUiModel
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.presentation.models.SearchInput
import com.telvinor.android.search.presentation.models.SearchInputsCombined
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

@Suppress("LongParameterList")
class RestaurantResource(
    private val inputSearch: Flow<SearchInput>,
    private val inputSearchDebounced: Flow<SearchInput>,
    internal val inputRetryRestaurantPage: Flow<Int>,
    internal val inputLastVisibleRestaurantPosition: Flow<Int>,
    internal val getRestaurantsPage: GetRestaurantsPage,
    internal val searchRestaurantsPageUiMapper: SearchRestaurantsPageUiMapper,
    internal val getCountry: GetCountry,
    internal val getLanguage: GetLanguage,
    internal val getOrderMode: GetOrderMode,
    internal val domainConstants: DomainConstants,
    internal val etaRangeEnabled: ETARangeEnabled,
    internal val isMinimumDeliveryCostFromEnabled: IsMinimumDeliveryCostFromEnabled,
) {

    /**
     * combine emits only once both sources have emitted, and blank debounced queries are dropped,
     * so nothing is produced until a non-blank debounced query arrives; later blank ones leave the
     * last non-blank debounced value in the pair.
     */
    val restaurantsResourceFlow: Flow<SearchResourceState<RestaurantPageUiModel, CommonError>> =
        combine(
            inputSearch,
            inputSearchDebounced.filterNot { it.query.isBlank() }
        ) { search, debouncedSearch ->
            SearchInputsCombined(search, debouncedSearch)
        }.transformLatest { combined ->
            coroutineScope {
                // The coroutineScope is passed in, so any work getRestaurantsPage launches belongs
                // to this block and is cancelled when transformLatest receives a new input pair.
                val restaurantPages = getRestaurantsPage(
                    combined,
                    inputRetryRestaurantPage,
                    inputLastVisibleRestaurantPosition,
                    domainConstants,
                    this
                ).map { value ->
                    // A failed country lookup is not expected here; the cast fails loudly if it happens.
                    val country = (getCountry.execute() as TResult.Success<Country>).value

                    // These lookups run on every page emission rather than once per search, so a
                    // changed language or order mode shows up on the next page update.
                    val selectedLanguageCode = getLanguage.execute().iso

                    val selectedOrderMode = getOrderMode
                        .execute()

                    // A failed or null flag result counts as disabled.
                    val isETARangeEnabled = etaRangeEnabled.execute().getSuccessValueOrNull() ?: false
                    val isMinimumDeliveryCostFromEnabled =
                        isMinimumDeliveryCostFromEnabled.execute().getSuccessValueOrNull() ?: false

                    // The country's ISO code and its default language code are passed alongside
                    // the selected language.
                    mapSuccessPages(value) {
                        searchRestaurantsPageUiMapper.mapToUi(
                            it,
                            country.isoCode,
                            country.defaultLanguage.iso,
                            selectedLanguageCode,
                            selectedOrderMode,
                            isETARangeEnabled,
                            isMinimumDeliveryCostFromEnabled
                        )
                    }
                }
                // Every page collection is wrapped as Success; this flow emits no other
                // SearchResourceState variant.
                emitAll(restaurantPages.map { pages -> SearchResourceState.Success(pages) })
            }
        }

}
