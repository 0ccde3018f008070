/*
 * Holds the average star rating and total review count for the header row.
 */
package com.taltedex.acid.presentation.screens.ratings.delegates

data class AverageRatingData(
        val rating: Double,
        val reviewCount: Int)
