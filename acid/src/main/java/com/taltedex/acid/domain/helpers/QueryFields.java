/*
 * Maps each constant to a fixed query key string, which callers read through getQueryField rather
 * than the enum name.
 */
package com.taltedex.acid.domain.helpers;

public enum QueryFields {
    TAGS("general:tags"),
    GENERAL("general"),
    DISTANCE("distance"),
    MIN_ORDER_VALUE("min_order_value"),
    DELIVERY_FEES("delivery_fees"),
    RATING("rating"),
    OFFERS("offers"),
    PAYMENT_METHODS("payment_methods"),
    AVAILABILITY("availability"),
    NAME("general:name"),
    CATEGORIES("general:categories"),
    DELIVERY_TIME_ESTIMATION("deliveryTimeEstimation");

    private final String queryField;

    QueryFields(final String queryField) {
        this.queryField = queryField;
    }

    public String getQueryField() {
        return queryField;
    }
}
