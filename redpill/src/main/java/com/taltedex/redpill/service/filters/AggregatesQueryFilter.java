/*
 * Query filter under the aggregates key with a comma separator. The no-argument constructor asks
 * only for categories.
 */
package com.taltedex.redpill.service.filters;

import com.taltedex.redpill.service.QueryFilter;

public class AggregatesQueryFilter extends QueryFilter {

    private static final String KEY = "aggregates";

    public AggregatesQueryFilter() {
        this("categories");
    }

    public AggregatesQueryFilter(final String... aggregations) {
        super(KEY, ",", aggregations);
    }
}
