package com.telvinor.android.search.mapper

import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.search.models.Status
import com.telvinor.android.search.model.RecentSearchUiModel
import com.telvinor.android.search.model.SearchItemStatus
import com.telvinor.android.ui.widget.SearchTabLayout.SearchTabState
import java.util.Locale
import javax.inject.Inject

class SearchItemStatusUiMapper @Inject constructor() {
    fun mapToUi(status: Status): SearchItemStatus = when (status) {
        Status.Opened -> SearchItemStatus.Open
        is Status.PreOrder -> SearchItemStatus.PreOrder(status.nextAvailableHour)
        Status.Closed -> SearchItemStatus.Closed
    }
}

/** A distance as shown: metres below a kilometre, else kilometres with one decimal. */
class DistanceMetresUiMapper @Inject constructor() {
    fun mapToUi(distanceMetres: Int, languageCode: String): String =
        if (distanceMetres < 1000) "$distanceMetres m"
        else String.format(Locale(languageCode), "%.1f km", distanceMetres / 1000.0)
}

class RecentSearchUiMapper @Inject constructor() {
    fun mapToUi(recentSearches: List<String>) = recentSearches.map { RecentSearchUiModel(it) }
}

/** The search tab to show first: dishes when the last search was for dishes, else restaurants. */
class TabStateUiMapper @Inject constructor() {
    fun mapToUi(showDishes: Boolean) = if (showDishes) SearchTabState.DISHES else SearchTabState.RESTAURANTS

    fun title(state: SearchTabState) = TextProviderImpl.get("search", "header", state.name.lowercase(Locale.ROOT))
}
