/*
 * Contract for telling when a restaurant next opens, both as display text and as a day count.
 */
package com.taltedex.acid.presentation.screens.pastorders

import com.taltedex.redpill.model.restaurant.Restaurant

interface OpeningTimesProvider {
    fun getOpeningTime(restaurant: Restaurant): String
    fun daysToOpening(restaurant: Restaurant): Int
}
