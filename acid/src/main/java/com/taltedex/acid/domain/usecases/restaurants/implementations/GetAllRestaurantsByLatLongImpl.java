/*
 * Loads every restaurant near a location with favorites applied, and updates the search index
 * before handing the list on. call builds a Page with no limit whose query asks for availability,
 * only the closest restaurant of each chain, a fixed set of fields and the given location. It
 * passes the Page to the favorites loader. Each list that loader emits is given to the index
 * updater, and the same list is emitted again once the update emits.
 */
package com.taltedex.acid.domain.usecases.restaurants.implementations;

import com.taltedex.acid.domain.helpers.QueryBuilder;
import com.taltedex.acid.domain.helpers.QueryFields;
import com.taltedex.acid.domain.usecases.favorites.GetRestaurantsWithFavorites;
import com.taltedex.acid.domain.usecases.restaurants.GetAllRestaurantsByLatLong;
import com.taltedex.acid.domain.usecases.restaurants.UpdateRestaurantListSearchIndex;
import com.taltedex.redpill.model.restaurant.RestaurantList;
import com.taltedex.redpill.service.Page;

import javax.inject.Inject;

import rx.Observable;

public final class GetAllRestaurantsByLatLongImpl implements GetAllRestaurantsByLatLong {
    /**
     * 0 means we're not limiting the amount of data we request from data layer.
     */
    private static final int REQUEST_ALL_LIMIT = 0;

    private final GetRestaurantsWithFavorites mGetRestaurantsWithFavorites;
    private final UpdateRestaurantListSearchIndex mUpdateRestaurantListSearchIndex;

    @Inject
    public GetAllRestaurantsByLatLongImpl(GetRestaurantsWithFavorites restaurants,
                                          UpdateRestaurantListSearchIndex searchIndex) {

        this.mGetRestaurantsWithFavorites = restaurants;
        this.mUpdateRestaurantListSearchIndex = searchIndex;
    }

    @Override
    public Observable<RestaurantList> call(String lat, String lng) {
        // The list is emitted once for each item the index update emits, and that integer is
        // discarded. If the update completes without emitting, the list is dropped, and an update
        // error becomes the stream's error.
        return mGetRestaurantsWithFavorites.call(createPage(lat, lng))
                .flatMap(result -> mUpdateRestaurantListSearchIndex.call(result)
                        .map(integer -> result));
    }

    private Page createPage(String latValue, String lngValue) {
        Page page = new Page();
        page.setLimit(REQUEST_ALL_LIMIT);

        // All of these query parts are combined into the filters of this single page. The location
        // strings are passed through unchanged.
        page.addQueryFilters(new QueryBuilder()
                .withAvailability()
                .onlyClosestPerChain()
                .withFields(QueryFields.NAME, QueryFields.CATEGORIES, QueryFields.TAGS, QueryFields.OFFERS,
                        QueryFields.PAYMENT_METHODS)
                .forLocation(latValue, lngValue)
                .build());
        return page;
    }
}
