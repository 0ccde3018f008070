/*
 * Serializable key/value pair used as one request parameter, compared and hashed by both key and
 * value with null-tolerant checks. The deprecated constructor joins several values with a
 * delimiter into one value string, then delegates to the two-argument constructor.
 */
package com.taltedex.redpill.service;

import com.taltedex.redpill.utils.FunctionalKt;

import java.io.Serializable;

public class QueryFilter implements Serializable {

    /**
     * Fixes the serialized form's version, so instances stay readable after compatible changes to
     * the class.
     */
    public static final long serialVersionUID = 1;

    private String key;
    private String value;

    public QueryFilter() {
    }

    /**
     * Creates a new filter whose value is the given values joined by the delimiter
     *
     * @param key       key
     * @param delimiter delimiter to join values
     * @param values    values to fill the value list (joined by the delimiter)
     */
    @Deprecated
    public QueryFilter(String key, String delimiter, String... values) {
        // Joining happens once, at construction; the filter stores only the resulting string and
        // keeps neither the delimiter nor the separate values.
        this(key, FunctionalKt.joinToString(values, delimiter));
    }

    public QueryFilter(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    protected boolean canEqual(Object other) {
        return other instanceof QueryFilter;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof QueryFilter)) return false;
        QueryFilter other = (QueryFilter) o;
        // The reverse canEqual check keeps equality symmetric if a subclass narrows it.
        if (!other.canEqual(this)) return false;
        String thisKey = getKey();
        String otherKey = other.getKey();
        if (thisKey == null ? otherKey != null : !thisKey.equals(otherKey)) return false;
        String thisValue = getValue();
        String otherValue = other.getValue();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String thisKey = getKey();
        // Matches equals: both key and value are mixed in with multiplier 59, and 43 stands in for
        // null.
        int result = (thisKey == null ? 43 : thisKey.hashCode()) + 59;
        String thisValue = getValue();
        return result * 59 + (thisValue == null ? 43 : thisValue.hashCode());
    }

}
