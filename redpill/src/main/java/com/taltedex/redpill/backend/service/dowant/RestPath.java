/*
 * Holds the URL path pieces shared by the Retrofit service interfaces. They are compile-time
 * constants, so they can be joined inside annotation values. Pieces with a leading slash start a
 * path.
 */
package com.taltedex.redpill.backend.service.dowant;

public final class RestPath {
    private RestPath() {

    }

    public static final String USER = "/user/";
    public static final String USERS = "/users/";
    public static final String CONFIG = "/config/android-";
    public static final String DEPRECATION = "/config/deprecation/";
    /**
     * This has no leading slash because it is appended after a segment such as "{userID}/", which
     * already ends in one.
     */
    public static final String ADDRESSES = "addresses/";
    public static final String COMMENTS = "comments/";
    public static final String NEWSLETTER = "/newsletter-subscription/";
    public static final String COUPONS = "coupons/";
    public static final String RESTAURANTS = "/restaurants/";
    public static final String AUTHORIZATION = "/authorization/";
    public static final String ORDERS = "orders/";
    public static final String HTML_SNIPPETS = "/htmlsnippets/";
}
