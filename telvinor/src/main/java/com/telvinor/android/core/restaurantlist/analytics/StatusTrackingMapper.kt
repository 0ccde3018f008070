/*
 * Maps a restaurant's opening status one-to-one onto the analytics opening-status value used in
 * the select-item event. Unlike the list-name mapper, order mode plays no part here.
 */
package com.telvinor.android.core.restaurantlist.analytics

import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.RestaurantOpeningStatusTracking.Closed
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.RestaurantOpeningStatusTracking.Opened
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.RestaurantOpeningStatusTracking.Preorder
import com.telvinor.android.repositories.enums.OpeningStatus

import javax.inject.Inject

class StatusTrackingMapper @Inject constructor() {

    fun map(openingStatus: OpeningStatus) =
        when (openingStatus) {
            // OPEN maps to Opened, the only case whose tracking name differs from the status name.
            OpeningStatus.OPEN -> {
                Opened
            }

            OpeningStatus.PREORDER -> {
                Preorder
            }

            OpeningStatus.CLOSED -> {
                Closed
            }
        }
}
