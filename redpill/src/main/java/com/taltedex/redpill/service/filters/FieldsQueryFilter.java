/*
 * Query filter under the fields key that passes the given names with a comma separator. Lombok
 * equality here skips QueryFilter's own state.
 */
package com.taltedex.redpill.service.filters;

import com.taltedex.redpill.service.QueryFilter;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
public class FieldsQueryFilter extends QueryFilter {
    private static final String KEY = "fields";

    public FieldsQueryFilter(final String... aggregations) {
        super(KEY, ",", aggregations);
    }

}
