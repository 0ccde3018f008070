/*
 * Shows two search tabs, restaurants and dishes, each tagged with its SearchTabState so selection
 * and listener callbacks translate between tabs and the enum through that tag. Counter updates
 * rewrite a tab's label as localized text plus a count in parentheses, choosing the places/items
 * wording when groceriesAvailable is true, then reapply the typeface that matches the tab's
 * selection state.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.telvinor.android.common.TextProviderImpl

class SearchTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TakeawayTabLayout(context, attrs, defStyleAttr) {

    private val restaurantsTabText = Triple("search", "header", "restaurants")
    private val dishesTabText = Triple("search", "header", "dishes")
    private val placesTabText = Triple("search", "header", "places")
    private val itemsTabText = Triple("search", "header", "items")

    /**
     * Only the counter updates read this, so the labels set at construction stay as they are until
     * a counter arrives.
     */
    var groceriesAvailable = false

    private val restaurantsTab = newTab().apply {
        text = TextProviderImpl.get(restaurantsTabText)
        tag = SearchTabState.RESTAURANTS
    }
    private val dishesTab = newTab().apply {
        text = TextProviderImpl.get(dishesTabText)
        tag = SearchTabState.DISHES
    }

    /**
     * Runs after the tab properties above are initialized, so both tabs exist when added.
     */
    init {
        addTab(restaurantsTab)
        addTab(dishesTab)
    }

    fun selectSearchMode(modeState: SearchTabState) {
        val tab = when (modeState) {
            SearchTabState.RESTAURANTS -> restaurantsTab
            SearchTabState.DISHES -> dishesTab
        }
        selectTab(tab)
    }

    fun setOnSearchTabSelectedListener(searchTabSelectedListener: (SearchTabState) -> Unit) {
        // Each tab carries its SearchTabState as tag
        setOnTabSelectedListener { tab ->
            searchTabSelectedListener(tab.tag as SearchTabState)
        }
    }

    fun updateRestaurantsCounter(counter: Int) {
        // For example, counter 12 with groceriesAvailable true gives the places text followed by "
        // (12)".
        restaurantsTab.text =
            if (groceriesAvailable) "${TextProviderImpl.get(placesTabText)} ($counter)" else "${TextProviderImpl.get(restaurantsTabText)} ($counter)"
        val tabFont = if (restaurantsTab.isSelected) typefaceTabSelected else typefaceTabDefault
        // If the chosen typeface is null, no text style is applied.
        tabFont?.let { setTabTextStyle(restaurantsTab, it) }
    }

    fun updateDishesCounter(counter: Int) {
        dishesTab.text =
            if (groceriesAvailable) "${TextProviderImpl.get(itemsTabText)} ($counter)" else "${TextProviderImpl.get(dishesTabText)} ($counter)"
        val tabFont = if (dishesTab.isSelected) typefaceTabSelected else typefaceTabDefault
        tabFont?.let { setTabTextStyle(dishesTab, it) }
    }

    enum class SearchTabState {
        RESTAURANTS,
        DISHES
    }
}
