/*
 * Contract for a filter option: its query filter and how it fills its view.
 */
package com.taltedex.acid.presentation.screens.restaurantlist

import com.taltedex.redpill.service.QueryFilter

interface FilterModel {
    val queryFilter: QueryFilter
    fun load(into: RestaurantFilterItemView)
}
