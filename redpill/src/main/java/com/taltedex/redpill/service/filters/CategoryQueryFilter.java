/*
 * Query filter under the categories key that passes the list's entries with a comma separator. A
 * null list throws NullPointerException.
 */
package com.taltedex.redpill.service.filters;

import com.taltedex.redpill.service.QueryFilter;

import java.util.List;

public class CategoryQueryFilter extends QueryFilter {

    public static final String KEY = "categories";

    public CategoryQueryFilter(final List<String> categories) {
        super(KEY, ",", categories.toArray(new String[categories.size()]));
    }
}
