/*
 * Looks up a restaurant by id at the given coordinates by passing the arguments to
 * RestaurantDataSource.getById in (id, latitude, longitude) order and returning its RxJava 1
 * Single as is.
 */
package com.taltedex.acid.domain.usecases.restaurants.implementations

import com.taltedex.acid.data.source.RestaurantDataSource
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantByIdAndLatLongUseCase
import com.taltedex.redpill.model.restaurant.Restaurant

import javax.inject.Inject

class GetRestaurantByIdAndLatLongImpl @Inject constructor(
  private val restaurantDataSource: RestaurantDataSource
) : GetRestaurantByIdAndLatLongUseCase {

  override fun get(latitude: String, longitude: String, id: String): rx.Single<Restaurant> =
    restaurantDataSource.getById(id, latitude, longitude)
}
