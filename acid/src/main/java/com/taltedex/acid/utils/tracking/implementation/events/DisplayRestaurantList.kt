/*
 * Event value holding a list of restaurants, a nullable category, a nullable sorting filter and a
 * non-null list of further filters that may be empty.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.restaurant.Category
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.service.QueryFilter

data class DisplayRestaurantList(val restaurants: List<Restaurant>, val category: Category?,
                                 val sorting: QueryFilter?, val filters: List<QueryFilter>) : Event
