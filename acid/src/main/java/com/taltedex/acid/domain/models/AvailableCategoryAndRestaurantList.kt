/*
 * Deprecated wrapper around a RestaurantList whose only behaviour is returning that list's
 * non-empty categories.
 */
package com.taltedex.acid.domain.models

import com.taltedex.redpill.model.restaurant.Category
import com.taltedex.redpill.model.restaurant.RestaurantList

// Can be replaced with RestaurantList
@Deprecated("Can be replaced with RestaurantList")
data class AvailableCategoryAndRestaurantList(
    val restaurantList: RestaurantList
) {
    fun getNonEmptyCategoriesList(): List<Category> = restaurantList.nonEmptyCategoriesList
}
