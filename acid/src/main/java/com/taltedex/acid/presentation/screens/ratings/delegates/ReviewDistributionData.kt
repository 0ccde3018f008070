/*
 * Maps each star rating to the number of reviews that gave it.
 */
package com.taltedex.acid.presentation.screens.ratings.delegates

data class ReviewDistributionData(val ratingToCount: Map<Int, Int>)
