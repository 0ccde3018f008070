/*
 * Turns a restaurant list's non-empty categories into QualifiedCategory entries that carry a sort
 * rank. Each category's search URI is parsed. The value of its categories query parameter is
 * looked up in the injected default order map; when parsing yields null, the favourites key is
 * looked up instead. Keys the map does not hold get Integer.MAX_VALUE.
 */
package com.taltedex.acid.presentation.helpers.dashboard;

import android.net.Uri;

import com.taltedex.acid.utils.FunctionalKt;
import com.taltedex.acid.utils.UriParser;
import com.taltedex.redpill.model.restaurant.RestaurantList;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class CategorySortingQualifierImpl implements CategorySortingQualifier {

    public static final String ALL_RESTAURANTS_KEY = "all_restaurants";
    public static final String FAVORITE_RESTAURANTS_KEY = "favourite_restaurants";
    private final Map<String, Integer> mDefaultOrder;
    private final UriParser mUriParser;

    @Inject
    public CategorySortingQualifierImpl(@Named("default.order") Map<String, Integer> defaultOrder, final UriParser uriParser) {
        mDefaultOrder = defaultOrder;
        mUriParser = uriParser;
    }

    @Override
    public List<QualifiedCategory> qualify(final RestaurantList restaurants) {

        return FunctionalKt.toList(FunctionalKt.map(restaurants.getNonEmptyCategoriesList(), category -> {
            final Uri uri = mUriParser.parse(category.getUriSearch());

            // A parsed URI without a categories parameter gives a null key, which normally misses
            // the map and so ends up with the last-place rank.
            final String categoryKey = uri != null ? uri.getQueryParameter("categories") : FAVORITE_RESTAURANTS_KEY;
            Integer order = mDefaultOrder.get(categoryKey);

            // makes sure that it will at least be last
            if (order == null) {
                order = Integer.MAX_VALUE;
            }

            return new QualifiedCategory(order, category);
        }));
    }

}
