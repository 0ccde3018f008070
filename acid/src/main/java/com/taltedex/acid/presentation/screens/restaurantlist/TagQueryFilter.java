/*
 * Passes the fixed key "tags" and a given tag title to QueryFilter, one instance per tag.
 */
package com.taltedex.acid.presentation.screens.restaurantlist;

import com.taltedex.redpill.service.QueryFilter;

public class TagQueryFilter extends QueryFilter {
    /**
     * Key passed to QueryFilter for every tag filter.
     */
    private static final String TAG = "tags";

    public TagQueryFilter(final String tagTitle) {
        super(TAG, tagTitle);
    }
}
