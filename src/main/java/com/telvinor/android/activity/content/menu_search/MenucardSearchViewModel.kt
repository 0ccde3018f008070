/*
 * Holds a menu's product groups and a search query, and publishes a filtered list, sorted by
 * score, whenever either one changes. The init block makes the filtered list a mediator over both
 * the full list and the query. As a result, setMenucard, updateSearchQuery and resetFilters all
 * lead to applyFilters. Separately, loadMenu fetches a menu in a coroutine. It then switches to
 * the main dispatcher to post the menu, any request error and any emergency message.
 */
package com.telvinor.android.activity.content.menu_search

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.core.RxViewModel
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.datasources.MenuResponse
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.time.ServerTime
import com.telvinor.android.repositories.utils.StringScore
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * [IMenucardSearchViewModel] VM implementation
 */
class MenucardSearchViewModel @Inject constructor(
    configRepository: ConfigRepository,
    val menuRepository: MenuRepository,
    val serverTime: ServerTime,
    private val dispatchers: CoroutineContextProvider,
) : RxViewModel(configRepository, dispatchers), IMenucardSearchViewModel {

    /**
     * Written only through setMenucard, which uses postValue so callers on any thread can supply
     * the list.
     */
    override val menucard: LiveData<List<ProductGroup>> = MutableLiveData()

    override val filteredMenucard: LiveData<List<ProductGroup>> = MediatorLiveData()

    /**
     * Starts as an empty string rather than null, so applyFilters can run as soon as the first
     * menucard arrives.
     */
    override val searchFilter: LiveData<String> =
        MutableLiveData<String>().apply { value = "" }

    override val menu: LiveData<Menu> = MutableLiveData()

    override val requestError: SingleLiveEvent<RequestError> = SingleLiveEvent()

    override val emergencyMessage: SingleLiveEvent<EmergencyMessage> = SingleLiveEvent()

    init {
        // Re-filter whenever the menucard or the search query changes
        mediator(filteredMenucard).addSource(menucard) { applyFilters() }
        mediator(filteredMenucard).addSource(searchFilter) { applyFilters() }
    }

    override fun setMenucard(productList: List<ProductGroup>) {
        mutable(menucard).postValue(productList)
    }

    /**
     * Does nothing until both the list and the query are non-null. Every group gets its
     * searchScore overwritten, even when the query is blank.
     */
    private fun applyFilters() {
        val menucard = menucard.value
        val filter = searchFilter.value

        if (menucard != null && filter != null) {
            // Search by name and default size description
            mutable(filteredMenucard).postValue(menucard.filter {
                // Spaces are stripped from both this text and the query before scoring, so queries
                // typed with or without spaces match the same way.
                val field = "${it.name}${it.defaultSize.description ?: ""}"
                it.searchScore =
                    StringScore.score(field.replace(" ", ""), filter.replace(" ", ""), SEARCH_FUZZINESS)

                // A blank query keeps every group. Otherwise a group must score strictly above
                // SEARCH_MINIMUM_SCORE; a score of exactly 0.2 is dropped.
                filter.trim().isEmpty() || it.searchScore > SEARCH_MINIMUM_SCORE
            }.sortedByDescending { it.searchScore })
        }
    }

    @MainThread
    override fun resetFilters() {
        // Uses setValue, which needs the main thread, rather than postValue.
        mutable(searchFilter).value = ""
    }

    @MainThread
    override fun updateSearchQuery(query: String) {
        mutable(searchFilter).value = query
    }

    fun loadMenu(id: String, location: RestaurantListLocation, cacheKey: String): Job = launch {

        val response = menuRepository.get(
            MenuParameters(
                id = id,
                location = location,
                cacheKey = cacheKey,
            )
        )

        // The server time is updated before validateCategoriesOrderTime so that validation uses
        // the response's time when one is present. Success, error and emergency message are
        // checked independently, so one response can post several of them.
        withContext(dispatchers.main) {
            response.successBody?.let { menuResponse: MenuResponse ->
                val menu = menuResponse.menu
                menuResponse.serverTime?.let {
                    serverTime.createFromServerTime(it)
                }

                menu.validateCategoriesOrderTime(serverTime)
                mutable(this@MenucardSearchViewModel.menu).postValue(menu)
            }

            response.requestError?.let {
                requestError.postValue(it)
            }

            response.emergencyMessage?.let {
                emergencyMessage.postValue(it)
            }
        }
    }

    companion object {
        private const val SEARCH_FUZZINESS = 0.1
        private const val SEARCH_MINIMUM_SCORE = 0.2
    }
}
