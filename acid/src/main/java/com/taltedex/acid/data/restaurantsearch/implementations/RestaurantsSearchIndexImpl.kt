/*
 * Holds an in-memory list of restaurants that set() replaces as a whole; callers then read it
 * back, check whether it is empty, or count it, with or without RxJava 1 predicates.
 */
package com.taltedex.acid.data.restaurantsearch.implementations

import com.taltedex.acid.data.restaurantsearch.RestaurantsSearchIndex
import com.taltedex.redpill.model.restaurant.Restaurant
import rx.functions.Func1

class RestaurantsSearchIndexImpl : RestaurantsSearchIndex {
    /**
     * Starts empty, so isEmpty() is true and both counts are zero until set() is called.
     */
    private var restaurantIndexList: List<Restaurant> = listOf()

    override fun set(restaurants: List<Restaurant>) {
        restaurantIndexList = restaurants
    }

    override fun get(): List<Restaurant> = restaurantIndexList

    override fun isEmpty(): Boolean {
        return restaurantIndexList.isEmpty()
    }

    override fun count(): Int {
        return restaurantIndexList.size
    }

    /**
     * A restaurant is counted only if every matcher returns true; with an empty matcher list every
     * restaurant matches, so the result equals count().
     */
    override fun count(matchers: List<Func1<Restaurant, Boolean>>): Int {
        return restaurantIndexList.count { restaurant ->
            matchers.all { matcher -> matcher.call(restaurant) }
        }
    }
}
