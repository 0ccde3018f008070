/*
 * Contract for loading the restaurant list for a latitude and longitude that are passed as
 * strings.
 */
package com.taltedex.acid.domain.usecases.restaurants;

import com.taltedex.redpill.model.restaurant.RestaurantList;

import rx.Observable;

public interface GetAllRestaurantsByLatLong {
    Observable<RestaurantList> call(String lat, String lng);
}
