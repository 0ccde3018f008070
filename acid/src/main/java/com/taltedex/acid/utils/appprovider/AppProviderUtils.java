/*
 * Supplies order statistics as string key-value pairs; PLATFORM labels the platform entry.
 */
package com.taltedex.acid.utils.appprovider;

import java.util.Map;

public interface AppProviderUtils {
    String PLATFORM = "Android";

    Map<String, String> getOrderStatistics();
}
