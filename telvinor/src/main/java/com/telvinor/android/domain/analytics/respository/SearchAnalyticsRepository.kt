/*
 * Declares the search analytics events: tab switches, starting and resetting a search, clicks and
 * deletions on recent searches, clearing all keywords, and a list-view event with result counts.
 */
package com.telvinor.android.domain.analytics.respository

import com.telvinor.android.domain.analytics.model.search.SearchItemTracking
import com.telvinor.android.domain.analytics.model.search.SearchTabTracking
import com.telvinor.android.domain.analytics.model.search.SearchTypeTracking
import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum

interface SearchAnalyticsRepository {

    fun trackHasSwitchedSearchTab(searchTab: SearchTabTracking, searchString: String)

    fun trackHasStartedSearching(deliveryType: String)

    fun trackHasResetSearching(searchString: String, deliveryType: String)

    fun trackHasDeletedRecentSearchKeyword(position: Int)

    fun trackHasClearedAllSearchKeywords()

    fun trackHasClickedRecentSearch(searchString: String, position: Int)

    /**
     * The start and reset events take the delivery type as a string, but this one takes the order
     * mode as an enum and also needs a zip code.
     */
    @Suppress("LongParameterList")
    fun trackSearchViewItemList(
        searchString: String,
        countsAvailable: Int,
        countsUnavailable: Int,
        countsTotal: Int,
        objectType: SearchTypeTracking,
        eventId: String,
        items: List<SearchItemTracking>,
        orderMode: OrderModeDomainEnum,
        zipCode: String
    )
}
