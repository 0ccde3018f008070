/*
 * Fixed query filter with no options that sets has_offers to the string true.
 */
package com.taltedex.redpill.service.filters;

import com.taltedex.redpill.service.QueryFilter;

public class OffersQueryFilter extends QueryFilter {

    private static final String KEY = "has_offers";
    private static final String VALUE = "true";

    public OffersQueryFilter() {
        super(KEY, VALUE);
    }
}
