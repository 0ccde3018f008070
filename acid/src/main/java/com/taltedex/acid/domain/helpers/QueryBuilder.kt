/*
 * Collects query filters through chained calls and returns them as a list. Each method appends one
 * or more filters to a private list and returns the same builder, and build then returns a copy.
 * Filters stay in the order they were added. Nothing removes or deduplicates them, so calling a
 * method twice adds its filter twice. Several flags are plain name/value filters whose value is
 * the string "true".
 */
package com.taltedex.acid.domain.helpers

import com.taltedex.acid.presentation.screens.restaurantlist.DefaultSortQueryFilter
import com.taltedex.redpill.service.QueryFilter
import com.taltedex.redpill.service.filters.AggregatesQueryFilter
import com.taltedex.redpill.service.filters.CategoryQueryFilter
import com.taltedex.redpill.service.filters.FieldsQueryFilter
import com.taltedex.redpill.service.filters.RestaurantIdsQueryFilter

class QueryBuilder {
    /**
     * Only the builder changes this list. Because build copies it, later chained calls don't alter
     * lists that were already returned.
     */
    private val queryFilters = mutableListOf<QueryFilter>()

    fun useDefaultSort(): QueryBuilder {
        queryFilters.add(DefaultSortQueryFilter())
        return this
    }

    fun forRestaurantIds(ids: List<String>): QueryBuilder {
        queryFilters.add(RestaurantIdsQueryFilter(ids))
        return this
    }

    fun withAggregation(): QueryBuilder {
        queryFilters.add(AggregatesQueryFilter())
        return this
    }

    fun withAvailability(): QueryBuilder {
        queryFilters.add(QueryFilter(ParamName.AVAILABLE, ExpectedValue.TRUE))
        return this
    }

    fun forCategories(names: List<String>): QueryBuilder {
        queryFilters.add(CategoryQueryFilter(names))
        return this
    }

    fun onlyClosestPerChain(): QueryBuilder {
        queryFilters.add(QueryFilter(ParamName.CLOSEST_PER_CHAIN, ExpectedValue.TRUE))
        return this
    }

    fun withFields(vararg fields: QueryFields): QueryBuilder {
        // Maps each QueryFields value to its queryField and spreads the results into a single
        // FieldsQueryFilter, so two fields give one filter with two values.
        queryFilters.add(FieldsQueryFilter(*fields.map { it.queryField }.toTypedArray()))
        return this
    }

    fun onlyOpen(): QueryBuilder {
        queryFilters.add(QueryFilter(ParamName.OPEN, ExpectedValue.TRUE))
        return this
    }

    /**
     * Adds two filters, latitude first and then longitude, passing both strings through unchecked.
     */
    fun forLocation(lat: String, lon: String): QueryBuilder {
        queryFilters.add(QueryFilter(ParamName.LATITUDE, lat))
        queryFilters.add(QueryFilter(ParamName.LONGITUDE, lon))
        return this
    }

    fun withCustom(customQueryFilters: Collection<QueryFilter>): QueryBuilder {
        queryFilters.addAll(customQueryFilters)
        return this
    }

    fun withCustom(vararg customQueryFilters: QueryFilter): QueryBuilder {
        queryFilters.addAll(customQueryFilters)
        return this
    }

    fun build(): List<QueryFilter> {
        return queryFilters.toList()
    }

    private object ParamName {
        const val LONGITUDE = "lon"
        const val LATITUDE = "lat"
        const val OPEN = "open"
        const val AVAILABLE = "available"
        const val CLOSEST_PER_CHAIN = "closest_per_chain"
    }

    private object ExpectedValue {
        const val TRUE = "true"
    }
}
