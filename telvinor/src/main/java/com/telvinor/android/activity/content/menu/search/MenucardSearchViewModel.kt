/*
 * Holds the full product list and the current query, and recomputes filteredMenucard in a
 * coroutine whenever either one changes. An empty or blank query returns every product. Otherwise,
 * depending on a feature flag read on each run, either a fuzzy score picks and orders the matches
 * or every typed word must appear in the product's text.
 */
package com.telvinor.android.activity.content.menu.search

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.optimizely.usecase.IsFuzzyWuzzySearchEnabled
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.utils.StringScore
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

/**
 * Searches the products of the menu by name and description: fuzzy, best matches first, when the
 * fuzzy search feature is on, else by the words typed.
 */
class MenucardSearchViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val isFuzzyWuzzySearchEnabled: IsFuzzyWuzzySearchEnabled,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Starts as an empty string, so a list set before any query is shown unfiltered.
     */
    val searchFilter: LiveData<String> = MutableLiveData("")
    val filteredMenucard: LiveData<List<ProductGroup>> = MutableLiveData()
    private var menucard: List<ProductGroup> = emptyList()

    fun setMenucard(productList: List<ProductGroup>) {
        menucard = productList
        applyFilter()
    }

    @MainThread
    fun updateSearchQuery(query: String) {
        searchFilter.mutable().value = query
        applyFilter()
    }

    private fun applyFilter() {
        // The trimmed query and the current list are captured before launching, so a later change
        // does not alter this run.
        val filter = searchFilter.value.orEmpty().trim()
        val products = menucard
        launch {
            // Without the fuzzy flag, the query is lowercased with Locale.ROOT and split on single
            // spaces, dropping blank parts. "Pizza  chicken" becomes two words that must each
            // occur as substrings, in any order.
            val result = when {
                filter.isEmpty() -> products
                // Spaces are stripped from both sides, so "fish burger" scores against
                // "fishburger". Scores are written onto the shared ProductGroup objects, only
                // scores strictly above 0.2 survive, and the stable sort keeps menu order for
                // ties.
                isFuzzyWuzzySearchEnabled.execute().value -> products.onEach {
                    it.searchScore = StringScore.score(searchText(it).replace(" ", ""), filter.replace(" ", ""), SEARCH_FUZZINESS)
                }.filter { it.searchScore > SEARCH_MINIMUM_SCORE }.sortedByDescending { it.searchScore }
                else -> filter.lowercase(Locale.ROOT).split(" ").filter { it.isNotBlank() }.let { words ->
                    products.filter { product -> searchText(product).lowercase(Locale.ROOT).let { text -> words.all { text.contains(it) } } }
                }
            }
            filteredMenucard.mutable().postValue(result)
        }
    }

    /**
     * Name and description are joined with no separator, and a null description adds nothing. With
     * name "Cola" and description "Large" the text is "ColaLarge", which the query "colal"
     * matches.
     */
    private fun searchText(product: ProductGroup) = "${product.name}${product.defaultSize.description ?: ""}"

    private companion object {
        const val SEARCH_FUZZINESS = 0.1
        const val SEARCH_MINIMUM_SCORE = 0.2
    }
}
