/*
 * Loads restaurants for a location after first clearing the restaurant list data source, and
 * returns the result as a Single.
 */
package com.taltedex.acid.domain.usecases.restaurants.implementations;

import com.taltedex.acid.data.source.RestaurantListDataSource;
import com.taltedex.acid.domain.usecases.restaurants.GetAllRestaurantsByLatLong;
import com.taltedex.acid.domain.usecases.restaurants.GetUpdatedRestaurantsByLatLong;
import com.taltedex.redpill.model.restaurant.RestaurantList;

import javax.inject.Inject;

import rx.Single;

public class GetUpdatedRestaurantsByLatLongImpl implements GetUpdatedRestaurantsByLatLong {
    private final GetAllRestaurantsByLatLong mGetAllRestaurantsByLatLong;
    private final RestaurantListDataSource mRestaurantListDataSource;

    @Inject
    public GetUpdatedRestaurantsByLatLongImpl(GetAllRestaurantsByLatLong getAllRestaurantsByLatLong,
                                              RestaurantListDataSource restaurantListDataSource) {

        this.mGetAllRestaurantsByLatLong = getAllRestaurantsByLatLong;
        this.mRestaurantListDataSource = restaurantListDataSource;
    }

    @Override
    public Single<RestaurantList> call(String lat, String lng) {
        // mGetAllRestaurantsByLatLong.call runs while this method runs, but its Observable is
        // subscribed only after flush completes, and never if flush fails. toSingle fails unless
        // the load emits exactly one list.
        return mRestaurantListDataSource.flush()
                .andThen(mGetAllRestaurantsByLatLong.call(lat, lng))
                .toSingle();
    }
}
