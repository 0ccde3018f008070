/*
 * Declares a restaurant index: set takes a non-null list, get returns the restaurants, and count
 * can take a list of Func1 predicate filters.
 */
package com.taltedex.acid.data.restaurantsearch;

import android.support.annotation.NonNull;

import com.taltedex.redpill.model.restaurant.Restaurant;

import java.util.List;

import rx.functions.Func1;

public interface RestaurantsSearchIndex {
    List<Restaurant> get();

    int count();

    int count(List<Func1<Restaurant, Boolean>> filters);

    void set(@NonNull List<Restaurant> restaurantList);

    boolean isEmpty();
}
