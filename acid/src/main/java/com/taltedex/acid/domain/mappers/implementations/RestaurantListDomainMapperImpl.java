/*
 * Enriches a RestaurantList in place before wrapping it for the domain layer. from appends two
 * synthetic categories to the list's aggregate categories, one counting all restaurants and one
 * counting non-promoted favourites. It then sorts the list returned by the sorting qualifier by
 * ascending value and wraps the mutated input. Titles come from string resources, and each
 * synthetic category gets a search string such as ?categories=all_restaurants.
 */
package com.taltedex.acid.domain.mappers.implementations;

import android.support.annotation.NonNull;

import com.taltedex.acid.R;
import com.taltedex.acid.domain.mappers.RestaurantListDomainMapper;
import com.taltedex.acid.domain.models.AvailableCategoryAndRestaurantList;
import com.taltedex.acid.presentation.helpers.dashboard.CategorySortingQualifier;
import com.taltedex.acid.presentation.wrappers.ResourcesDelegate;
import com.taltedex.redpill.model.restaurant.Category;
import com.taltedex.redpill.model.restaurant.Restaurant;
import com.taltedex.redpill.model.restaurant.RestaurantList;

import java.util.Collections;

import javax.inject.Inject;

public final class RestaurantListDomainMapperImpl implements RestaurantListDomainMapper {

    /**
     * Filled as key then value, e.g. "categories" and "favourite_restaurants" give
     * ?categories=favourite_restaurants.
     */
    private final static String LOCAL_URI = "?%s=%s";
    private ResourcesDelegate mResourcesDelegate;
    private final CategorySortingQualifier mSortingQualifier;

    @Inject
    public RestaurantListDomainMapperImpl(ResourcesDelegate resourcesDelegate,
                                          CategorySortingQualifier sortingQualifier) {
        mResourcesDelegate = resourcesDelegate;
        mSortingQualifier = sortingQualifier;
    }

    @Override
    public AvailableCategoryAndRestaurantList from(@NonNull RestaurantList data) {
        // The input is mutated, not copied: all-restaurants is appended before favourites, and
        // both are added before the qualifier receives the list.
        addAllRestaurantsCategory(data);
        addFavoriteRestaurants(data);
        // Sorts the qualifier's returned list in place, so that list must be mutable; values 7 and
        // 3 end up ordered 3, 7.
        Collections.sort(mSortingQualifier.qualify(data), (p1, p2) -> p1.getValue() - p2.getValue());
        return new AvailableCategoryAndRestaurantList(data);
    }

    private void addAllRestaurantsCategory(RestaurantList data) {
        // A null restaurant list yields a count of 0 rather than an exception.
        addCategory(data, "all_restaurants",
                data.getData() != null ? data.getData().size() : 0,
                mResourcesDelegate.getString(R.string.all_restaurants));
    }

    private void addCategory(RestaurantList data, String uriCategory, int total, String title) {
        Category category = new Category();
        category.setCount(total);
        category.setName(title);
        category.setUriSearch(String.format(LOCAL_URI, "categories", uriCategory));
        // With null aggregates or a null category list, the new category is built but dropped, and
        // no list is created for it.
        if (data.getAggregates() != null && data.getAggregates().getCategories() != null) {
            data.getAggregates().getCategories().add(category);
        }
    }

    private void addFavoriteRestaurants(RestaurantList data) {
        addCategory(data, "favourite_restaurants",
                getTotalFavoriteRestaurants(data),
                mResourcesDelegate.getString(R.string.favorite_restaurants));
    }

    private int getTotalFavoriteRestaurants(RestaurantList data) {
        int counter = 0;
        if (data.getData() == null) {
            return counter;
        }
        for (Restaurant restaurant : data.getData()) {
            // Promoted restaurants are skipped even when favourite: a favourite promoted
            // restaurant adds 0, a favourite non-promoted one adds 1.
            if (restaurant.isFavorite() && !restaurant.isPromoted()) {
                counter++;
            }
        }

        return counter;
    }
}
