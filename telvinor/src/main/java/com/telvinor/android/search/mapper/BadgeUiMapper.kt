/*
 * Returns the translated new label for a restaurant flagged isNew, and null otherwise.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.search.models.SearchRestaurantDomainModel
import javax.inject.Inject

class BadgeUiMapper @Inject constructor() {

    fun mapToUi(restaurant: SearchRestaurantDomainModel) =
        if (restaurant.isNew) {
            TextProviderImpl["restaurants", "restaurant", "new"]
        } else
            null
}
