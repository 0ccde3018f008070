/*
 * Implements OpeningTimesProvider by delegating to DeliveryTimeHelper and formatting the result
 * with DateTimeUtility.
 */
package com.taltedex.acid.presentation.screens.pastorders

import com.taltedex.acid.domain.helpers.DateTimeUtility
import com.taltedex.acid.domain.helpers.DeliveryTimeHelper
import com.taltedex.redpill.model.restaurant.Restaurant
import javax.inject.Inject

internal class OpeningTimesProviderImpl @Inject constructor() : OpeningTimesProvider {

    /**
     * A null from openNextDate yields an empty string, so callers always get text.
     */
    override fun getOpeningTime(restaurant: Restaurant): String = DeliveryTimeHelper.openNextDate(restaurant)?.let {
        DateTimeUtility.hoursToString(it)
    } ?: ""

    override fun daysToOpening(restaurant: Restaurant): Int =
        DeliveryTimeHelper.opensIn(restaurant)
}
