/*
 * Sits between search screens and SearchAnalyticsRepository, forwarding each event and adding
 * context that the caller does not pass. Events that need a delivery type read the current order
 * mode from OrderModeAndOrderFlowRepository at call time, and the list-view event also reads the
 * postcode from SelectedLocationRepository. The remaining methods pass their arguments through
 * unchanged.
 */
package com.telvinor.android.domain.analytics.usecase

import com.telvinor.android.domain.analytics.model.search.SearchItemTracking
import com.telvinor.android.domain.analytics.model.search.SearchTabTracking
import com.telvinor.android.domain.analytics.model.search.SearchTypeTracking
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import javax.inject.Inject

class SearchAnalyticsInteractor @Inject constructor(
    private val searchAnalyticsRepository: SearchAnalyticsRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    private val selectedLocationRepository: SelectedLocationRepository
) {

    fun trackHasSwitchedSearchTab(tabState: SearchTabTracking, searchString: String) {
        searchAnalyticsRepository.trackHasSwitchedSearchTab(tabState, searchString)
    }

    fun trackHasStartedSearching() {
        // The mode is read on every call, so the event reports whatever mode is current at that
        // moment; the enum constant's name is sent as the delivery type.
        val deliveryType = orderModeAndOrderFlowRepository.orderModeDomainEnum
        searchAnalyticsRepository.trackHasStartedSearching(deliveryType.name)
    }

    fun trackHasResetSearching(searchString: String) {
        val deliveryType = orderModeAndOrderFlowRepository.orderModeDomainEnum
        searchAnalyticsRepository.trackHasResetSearching(searchString, deliveryType.name)
    }

    @Suppress("LongParameterList")
    fun trackViewItemList(
        searchString: String,
        countsAvailable: Int,
        countsUnavailable: Int,
        countsTotal: Int,
        objectType: SearchTypeTracking,
        eventId: String,
        items: List<SearchItemTracking>
    ) {
        val deliveryType = orderModeAndOrderFlowRepository.orderModeDomainEnum
        // With no selected location, or a location without a postcode, the zip code is sent as an
        // empty string. A location with postcode "1011 AB" sends "1011 AB".
        val deliveryAreaZipCode = selectedLocationRepository.getSelectedLocation()?.postcode ?: ""

        searchAnalyticsRepository.trackSearchViewItemList(
            searchString = searchString,
            countsAvailable = countsAvailable,
            countsUnavailable = countsUnavailable,
            countsTotal = countsTotal,
            objectType = objectType,
            eventId = eventId,
            items = items,
            orderMode = deliveryType,
            zipCode = deliveryAreaZipCode
        )
    }

    fun trackHasClickedRecentSearch(searchString: String, position: Int) {
        searchAnalyticsRepository.trackHasClickedRecentSearch(searchString, position)
    }

    fun trackHasDeletedRecentSearchKeyword(position: Int) {
        searchAnalyticsRepository.trackHasDeletedRecentSearchKeyword(position)
    }

    fun trackHasClearedAllSearchKeywords() {
        searchAnalyticsRepository.trackHasClearedAllSearchKeywords()
    }
}
