/*
 * Fixed query filter that sets sort_by to minorder. It shares that key with the distance and
 * rating sort filters.
 */
package com.taltedex.redpill.service.filters;

import com.taltedex.redpill.service.QueryFilter;

public class MinimumOrderSortQueryFilter extends QueryFilter {

    private static final String KEY = "sort_by";
    private static final String VALUE = "minorder";

    public MinimumOrderSortQueryFilter() {
        super(KEY, VALUE);
    }
}
