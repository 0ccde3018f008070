/*
 * Fixed query filter that sets online_payment to the string true. Its constructor takes no
 * arguments.
 */
package com.taltedex.redpill.service.filters;

import com.taltedex.redpill.service.QueryFilter;

public class OnlinePaymentQueryFilter extends QueryFilter {
    private static final String KEY = "online_payment";
    private static final String VALUE = "true";

    public OnlinePaymentQueryFilter() {
        super(KEY, VALUE);
    }
}
