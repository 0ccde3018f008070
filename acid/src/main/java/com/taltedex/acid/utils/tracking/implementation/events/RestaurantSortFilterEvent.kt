/*
 * Event holding an optional Category, an optional sorting QueryFilter and a non-null, possibly
 * empty list of filter QueryFilters.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.restaurant.Category
import com.taltedex.redpill.service.QueryFilter

internal data class RestaurantSortFilterEvent(
        val category: Category?,
        val sorting: QueryFilter?,
        val filters: List<QueryFilter>
    ) : Event
