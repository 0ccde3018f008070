/*
 * Fixed query filter that sets submitted to the string true. Its constructor takes no arguments.
 */
package com.taltedex.redpill.service.filters;

import com.taltedex.redpill.service.QueryFilter;

public class SubmittedOrdersQueryFilter extends QueryFilter {
    private static final String KEY = "submitted";
    private static final String VALUE = "true";

    public SubmittedOrdersQueryFilter() {
        super(KEY, VALUE);
    }
}
