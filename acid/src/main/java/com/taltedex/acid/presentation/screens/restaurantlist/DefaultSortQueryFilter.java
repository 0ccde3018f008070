/*
 * QueryFilter that always carries the key "sort_by" with the value "default", for use as the
 * default sort in restaurant list queries.
 */
package com.taltedex.acid.presentation.screens.restaurantlist;

import com.taltedex.redpill.service.QueryFilter;

public class DefaultSortQueryFilter extends QueryFilter {

    private static final String KEY = "sort_by";
    private static final String VALUE = "default";

    public DefaultSortQueryFilter() {
        super(KEY, VALUE);
    }
}
