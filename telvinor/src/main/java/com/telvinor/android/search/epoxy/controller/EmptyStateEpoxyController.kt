/*
 * Builds the list shown before a search is typed: recent searches when there are any, otherwise an
 * onboarding row. Assigning uiRecentSearches always requests a rebuild, while groceriesAvailable
 * requests one only when its value changes. When the list is not empty, a title row with a clear
 * action comes first, followed by one row per search in list order.
 */
package com.telvinor.android.search.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.telvinor.android.search.epoxy.models.OnboardingEpoxyModel
import com.telvinor.android.search.epoxy.models.RecentSearchEpoxyModel
import com.telvinor.android.search.epoxy.models.RecentSearchTitleEpoxyModel
import com.telvinor.android.search.model.RecentSearchUiModel
import com.telvinor.android.ui.widget.NoHashCallback
import kotlin.properties.Delegates

internal class EmptyStateEpoxyController(
    private val onRecentSearchClicked: (RecentSearchUiModel) -> Unit,
    private val onClearRecentSearches: () -> Unit,
    private val onRecentSearchLongPress: (RecentSearchUiModel) -> Unit
) : EpoxyController() {

    /**
     * Every assignment rebuilds, even with an equal list.
     */
    var uiRecentSearches: List<RecentSearchUiModel> by Delegates.observable(emptyList()) { _, _, _ ->
        requestModelBuild()
    }

    /**
     * A rebuild is requested only on change. The flag is used only by the onboarding row.
     */
    var groceriesAvailable: Boolean by Delegates.observable(false) { _, old, new ->
        if(new != old)
            requestModelBuild()
    }

    override fun buildModels() {
        if (uiRecentSearches.isNotEmpty()) {
            RecentSearchTitleEpoxyModel(
                NoHashCallback(onClearRecentSearches)
            ).id("recent_searches_title").addTo(this)
            // Each row uses its search text as the model id. Clicks and long presses pass that
            // same search back to the callbacks.
            uiRecentSearches.forEach { recentSearch ->
                RecentSearchEpoxyModel(
                    recentSearchUiModel = recentSearch,
                    onRecentSearchCallback = NoHashCallback { onRecentSearchClicked(recentSearch) },
                    onRecentSearchLongPress = NoHashCallback { onRecentSearchLongPress(recentSearch) }
                ).id(recentSearch.text).addTo(this)
            }
        } else {
            // The onboarding row replaces the title and rows entirely, whenever the list is empty.
            OnboardingEpoxyModel(groceriesAvailable).id("onboarding").addTo(this)
        }
    }
}
