/*
 * Fixed query filter that sets sort_by to distance. It shares that key with the rating and
 * minorder sort filters.
 */
package com.taltedex.redpill.service.filters;

import com.taltedex.redpill.service.QueryFilter;

public class DistanceSortQueryFilter extends QueryFilter {
    private static final String KEY = "sort_by";
    private static final String VALUE = "distance";

    public DistanceSortQueryFilter() {
        super(KEY, VALUE);
    }
}
