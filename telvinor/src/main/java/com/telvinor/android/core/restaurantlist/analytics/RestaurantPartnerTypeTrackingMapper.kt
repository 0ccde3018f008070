/*
 * Turns an optional partner type into its type string for tracking.
 */
package com.telvinor.android.core.restaurantlist.analytics

import com.telvinor.android.domain.config.model.PartnerType
import javax.inject.Inject

class RestaurantPartnerTypeTrackingMapper @Inject constructor() {

    /**
     * A null partner type gives null.
     */
    fun map(partnerType: PartnerType?): String? = partnerType?.type
}
