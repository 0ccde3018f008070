/*
 * Fixed query filter that sets sort_by to rating. It shares that key with the distance and
 * minorder sort filters.
 */
package com.taltedex.redpill.service.filters;

import com.taltedex.redpill.service.QueryFilter;

public class RatingSortQueryFilter extends QueryFilter {
    private static final String KEY = "sort_by";
    private static final String VALUE = "rating";

    public RatingSortQueryFilter() {
        super(KEY, VALUE);
    }
}
