package com.taltedex.acid.domain.usecases.restaurants;

import com.taltedex.redpill.model.restaurant.RestaurantList;

import rx.Single;

/**
 * Returns a Single, so the caller gets exactly one list or an error.
 */
public interface GetUpdatedRestaurantsByLatLong {
    /**
     * Get all the updated restaurant data by latitude and longitude
     */
    Single<RestaurantList> call(String lat, String lng);
}
