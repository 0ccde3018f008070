/*
 * Lists the two orderings GetRestaurantRatings accepts for its results.
 */
package com.taltedex.acid.domain.usecases.restaurants

enum class SortingType {
    NEWEST, MOST_HELPFUL
}
