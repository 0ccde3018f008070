/*
 * Supplies, as a singleton named "default.order", a map from category identifier strings to
 * integer ranks that give a default ordering.
 */
package com.taltedex.acid.domain.modules;

import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Named;
import javax.inject.Singleton;

@Module(complete = false, library = true)
public class SortingDomainMapperModule {

    @Provides
    @Named("default.order")
    @Singleton
    public Map<String, Integer> providesKnownQualifications() {
        // A HashMap keeps no insertion order, so the ranking lives in the integer values, not in
        // the order of iteration.
        Map<String, Integer> defaultQualificationsOrder = new HashMap<>();
        defaultQualificationsOrder.put("favourite_restaurants", 0);
        defaultQualificationsOrder.put("all_restaurants", 1);

        defaultQualificationsOrder.put("pizza-pasta", 2);
        defaultQualificationsOrder.put("schnitzel-steaks", 3);
        defaultQualificationsOrder.put("burger", 4);
        defaultQualificationsOrder.put("baguette", 5);
        defaultQualificationsOrder.put("vegetarisch", 6);
        defaultQualificationsOrder.put("asiatisch", 7);
        defaultQualificationsOrder.put("fisch", 8);
        defaultQualificationsOrder.put("indisch", 9);

        defaultQualificationsOrder.put("griechisch", 10);
        defaultQualificationsOrder.put("doner", 11);
        defaultQualificationsOrder.put("sushi", 12);
        defaultQualificationsOrder.put("mexikanisch", 13);
        defaultQualificationsOrder.put("desserts-snacks", 14);
        defaultQualificationsOrder.put("amerikanisch", 15);
        defaultQualificationsOrder.put("orientalisch", 16);

        defaultQualificationsOrder.put("getrankelieferservice", 17);
        defaultQualificationsOrder.put("h\u00e4hnchen", 18);
        // The map holds 19 distinct keys ranked 0 through 18, with no rank repeated. For example,
        // a lookup of "burger" yields 4, while any key not listed yields null from get.
        return defaultQualificationsOrder;
    }

}
